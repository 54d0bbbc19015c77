// Stand-in for Fragmentation (me.yokeyword:fragmentation, not on Maven Central): the activity base.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Activity that loads root fragments into a container, switches between sibling roots, and on
 * back first asks the top fragment, then pops a started fragment, then finishes.
 */
public class SupportActivity extends AppCompatActivity implements ISupportActivity {
    private FragmentAnimator fragmentAnimator = new FragmentAnimator();

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return fragmentAnimator;
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    /** Adds {@code toFragment} to {@code containerId} as a root. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, (Fragment) toFragment, SupportStack.tagOf(toFragment))
                .commit();
    }

    /** Adds all {@code toFragments} to {@code containerId}; only the one at {@code showPosition} is shown. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            transaction.add(containerId, fragment, SupportStack.tagOf(fragment));
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    /** Shows {@code showFragment} and hides every other fragment in its container. */
    public void showHideFragment(ISupportFragment showFragment) {
        Fragment show = (Fragment) showFragment;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction().show(show);
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != show && fragment != null && fragment.isAdded() && !fragment.isHidden()
                    && fragment.getId() == show.getId()) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    /** The added fragment of exactly this class, or null. */
    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.getClass() == fragmentClass) {
                return (T) fragment;
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        Fragment top = SupportStack.topFragment(getSupportFragmentManager());
        if (top instanceof ISupportFragment && ((ISupportFragment) top).onBackPressedSupport()) {
            return;
        }
        onBackPressedSupport();
    }

    /** Pops the fragment started last, or finishes the activity when none was started. */
    @Override
    public void onBackPressedSupport() {
        if (!SupportStack.pop(getSupportFragmentManager())) {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
