// Stand-in for Fragmentation (me.yokeyword:fragmentation, not on Maven Central): the activity side.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * An activity that hosts {@link ISupportFragment}s: it owns the animator for fragment
 * transitions and the back handling that pops started fragments.
 */
public interface ISupportActivity {
    FragmentAnimator getFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    void onBackPressedSupport();
}
