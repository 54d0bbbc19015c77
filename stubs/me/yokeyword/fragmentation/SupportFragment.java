// Stand-in for Fragmentation (me.yokeyword:fragmentation, not on Maven Central): the fragment base.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Fragment that starts other fragments over itself (optionally for a result), pops itself, and
 * gets {@link #onLazyInitView} the first time it is shown.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;

    private boolean lazyInitDone;
    private Bundle savedState;

    /** Set by the stack: the fragment this one was started from, and the result it hands back. */
    Fragment startedFrom;
    boolean resultWanted;
    int resultRequestCode;
    int resultCode = RESULT_CANCELED;
    Bundle resultData;
    /** The FragmentAnimator transition to run with the next show or hide of this fragment. */
    int pendingTransition;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            dispatchLazyInit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            dispatchLazyInit();
        }
    }

    private void dispatchLazyInit() {
        if (lazyInitDone || isHidden() || !getUserVisibleHint()) {
            return;
        }
        lazyInitDone = true;
        onLazyInitView(savedState);
    }

    /** Called once, the first time this fragment is visible to the user. */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        int transition = pendingTransition;
        pendingTransition = 0;
        if (transition != 0 && _mActivity instanceof ISupportActivity) {
            FragmentAnimator animator = ((ISupportActivity) _mActivity).getFragmentAnimator();
            if (animator != null) {
                Animation animation = animator.createAnimation(transition);
                if (animation != null) {
                    return animation;
                }
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /** Starts {@code toFragment} over this one, in the same container. */
    public void start(ISupportFragment toFragment) {
        SupportStack.start(requireFragmentManager(), this, toFragment, 0, false);
    }

    /** Like {@link #start}; when it is popped, this fragment's {@link #onFragmentResult} gets its result. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportStack.start(requireFragmentManager(), this, toFragment, requestCode, true);
    }

    /** Pops the fragment started last in this fragment's stack (normally this one). */
    public void pop() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            SupportStack.pop(fm);
        }
    }

    /** The result handed to the starting fragment when this one is popped. */
    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Return true to consume the back press before the activity pops or finishes. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
