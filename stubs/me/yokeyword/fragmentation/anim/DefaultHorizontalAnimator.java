// Stand-in for Fragmentation (me.yokeyword:fragmentation, not on Maven Central): the horizontal slide animator.
package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * A started fragment slides in from the right while the one below moves left; popping slides
 * them back.
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {
    private static final long DURATION = 300L;

    public DefaultHorizontalAnimator() {
    }

    @Override
    public Animation createAnimation(int transition) {
        float from;
        float to;
        switch (transition) {
            case ENTER:
                from = 1f;
                to = 0f;
                break;
            case EXIT:
                from = 0f;
                to = -0.3f;
                break;
            case POP_ENTER:
                from = -0.3f;
                to = 0f;
                break;
            case POP_EXIT:
                from = 0f;
                to = 1f;
                break;
            default:
                return null;
        }
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }
}
