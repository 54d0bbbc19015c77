// Stand-in for Fragmentation (me.yokeyword:fragmentation, not on Maven Central): the transition animator.
package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;

/**
 * Animations for the four fragment transitions: a started fragment entering, the one below it
 * leaving, and the reverse two when it is popped. This base animates nothing.
 */
public class FragmentAnimator {
    public static final int ENTER = 1;
    public static final int EXIT = 2;
    public static final int POP_ENTER = 3;
    public static final int POP_EXIT = 4;

    public FragmentAnimator() {
    }

    /** The animation for one of {@link #ENTER}, {@link #EXIT}, {@link #POP_ENTER}, {@link #POP_EXIT}; null for none. */
    public Animation createAnimation(int transition) {
        return null;
    }
}
