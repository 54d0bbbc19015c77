// Stand-in for TSnackbar (com.trycatch.android:mysnackbar, not on Maven Central): the top message bar.
package com.trycatch.mysnackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A message bar that slides in at the top (or bottom) of the screen and goes away after its
 * duration, or on {@link #dismiss()} when it is indefinite. A new bar replaces the one showing.
 */
public final class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public static final int APPEAR_FROM_TOP_TO_DOWN = 0;
    public static final int APPEAR_FROM_BOTTOM_TO_TOP = 1;

    private static TSnackbar showing;

    private final ViewGroup parent;
    private final LinearLayout view;
    private final TextView messageView;
    private final int appearDirection;
    private int duration;

    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    private TSnackbar(ViewGroup parent, int appearDirection) {
        this.parent = parent;
        this.appearDirection = appearDirection;
        Context context = parent.getContext();
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        view.setBackgroundColor(0xFF323232);
        view.setClickable(true);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        view.addView(messageView);
    }

    public static TSnackbar make(View view, CharSequence text, int duration, int appearDirection) {
        TSnackbar snackbar = new TSnackbar(findSuitableParent(view), appearDirection);
        snackbar.messageView.setText(text);
        snackbar.duration = duration;
        return snackbar;
    }

    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }

    public TSnackbar setPromptThemBackground(Prompt prompt) {
        view.setBackgroundColor(prompt.getBackgroundColor());
        return this;
    }

    public TSnackbar setBackgroundColor(int color) {
        view.setBackgroundColor(color);
        return this;
    }

    public TSnackbar setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /** Adds a spinning progress icon before ({@code left}) and/or after ({@code right}) the message. */
    public TSnackbar addIconProgressLoading(int resId, boolean left, boolean right) {
        Context context = view.getContext();
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        if (left) {
            view.addView(newProgress(context, resId), 0, new LinearLayout.LayoutParams(size, size));
            messageView.setPadding(size / 2, 0, 0, 0);
        }
        if (right) {
            view.addView(newProgress(context, resId), new LinearLayout.LayoutParams(size, size));
        }
        return this;
    }

    private static ProgressBar newProgress(Context context, int resId) {
        ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        if (resId != 0) {
            progress.setIndeterminateDrawable(context.getResources().getDrawable(resId, context.getTheme()));
        }
        return progress;
    }

    public void show() {
        if (parent == null) {
            return;
        }
        if (showing != null && showing != this) {
            showing.dismiss();
        }
        showing = this;
        if (view.getParent() == null) {
            int gravity = appearDirection == APPEAR_FROM_BOTTOM_TO_TOP ? Gravity.BOTTOM : Gravity.TOP;
            ViewGroup.LayoutParams params;
            if (parent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = gravity;
                params = lp;
            } else {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            }
            parent.addView(view, params);
            view.post(new Runnable() {
                @Override
                public void run() {
                    float from = appearDirection == APPEAR_FROM_BOTTOM_TO_TOP ? view.getHeight() : -view.getHeight();
                    view.setTranslationY(from);
                    view.animate().translationY(0f).setDuration(250).start();
                }
            });
        }
        view.removeCallbacks(hide);
        if (duration != LENGTH_INDEFINITE) {
            view.postDelayed(hide, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void dismiss() {
        view.removeCallbacks(hide);
        if (showing == this) {
            showing = null;
        }
        if (view.getParent() != null) {
            parent.removeView(view);
        }
    }
}
