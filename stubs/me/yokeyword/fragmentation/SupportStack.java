// Stand-in for Fragmentation (me.yokeyword:fragmentation, not on Maven Central): the fragment stack operations.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Start and pop on a FragmentManager's back stack. A started fragment is added over the one that
 * started it, which is hidden; popping removes it again, shows the one below, and hands a result
 * back when the fragment was started for one.
 */
final class SupportStack {
    private SupportStack() {
    }

    static String tagOf(Object fragment) {
        return fragment.getClass().getName();
    }

    /** The topmost added, visible fragment of {@code fm}, or null. */
    static Fragment topFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    static void start(FragmentManager fm, Fragment from, ISupportFragment to, int requestCode, boolean forResult) {
        Fragment toFragment = (Fragment) to;
        if (to instanceof SupportFragment) {
            SupportFragment target = (SupportFragment) to;
            target.startedFrom = from;
            target.resultRequestCode = forResult ? requestCode : 0;
            target.resultWanted = forResult;
            target.resultCode = ISupportFragment.RESULT_CANCELED;
            target.resultData = null;
            target.pendingTransition = FragmentAnimator.ENTER;
        }
        if (from instanceof SupportFragment) {
            ((SupportFragment) from).pendingTransition = FragmentAnimator.EXIT;
        }
        String tag = tagOf(to);
        FragmentTransaction transaction = fm.beginTransaction().add(from.getId(), toFragment, tag);
        transaction.hide(from);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /** Pops the fragment started last; returns false when nothing was started on {@code fm}. */
    static boolean pop(FragmentManager fm) {
        int count = fm.getBackStackEntryCount();
        if (count == 0) {
            return false;
        }
        // run any pending start first, so the fragment popped is the one started last
        fm.executePendingTransactions();
        count = fm.getBackStackEntryCount();
        Fragment top = fm.findFragmentByTag(fm.getBackStackEntryAt(count - 1).getName());
        SupportFragment popped = top instanceof SupportFragment ? (SupportFragment) top : null;
        if (popped != null) {
            popped.pendingTransition = FragmentAnimator.POP_EXIT;
            if (popped.startedFrom instanceof SupportFragment) {
                ((SupportFragment) popped.startedFrom).pendingTransition = FragmentAnimator.POP_ENTER;
            }
        }
        fm.popBackStackImmediate();
        if (popped != null && popped.resultWanted && popped.startedFrom instanceof ISupportFragment) {
            popped.resultWanted = false;
            ((ISupportFragment) popped.startedFrom).onFragmentResult(
                    popped.resultRequestCode, popped.resultCode, popped.resultData);
        }
        return true;
    }
}
