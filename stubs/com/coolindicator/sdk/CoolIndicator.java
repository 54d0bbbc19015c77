// Stand-in for CoolIndicator (com.coolindicator.sdk, no public artifact found): the thin page-loading bar.
package com.coolindicator.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

/**
 * A thin horizontal bar above a loading page: {@link #show()} makes it visible and creeps the
 * progress towards the end while the page loads; {@link #hide()} runs it to the end and hides it.
 */
public class CoolIndicator extends ProgressBar {
    private ObjectAnimator animator;

    public CoolIndicator(Context context) {
        this(context, null);
    }

    public CoolIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }

    public void show() {
        cancelAnimation();
        setVisibility(VISIBLE);
        setProgress(0);
        animator = ObjectAnimator.ofInt(this, "progress", 0, getMax() * 9 / 10);
        animator.setDuration(8000);
        animator.setInterpolator(new DecelerateInterpolator(2f));
        animator.start();
    }

    public void hide() {
        cancelAnimation();
        animator = ObjectAnimator.ofInt(this, "progress", getProgress(), getMax());
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animation == animator) {
                    setVisibility(GONE);
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            ObjectAnimator running = animator;
            animator = null;
            running.cancel();
        }
    }
}
