/*
 * Draws the line_divider drawable below every visible RecyclerView child and reserves
 * dividerHeight pixels under each item to hold it. getItemOffsets opens that gap, and onDrawOver
 * then paints the drawable into it across the padded width.
 */
package com.nordaria.guohuibao.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int dividerHeight;

    public SimpleDividerItemDecoration(Context context, int height) {
        divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        dividerHeight = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom gets space. For example, a height of 2 leaves a 2-pixel band under each
        // item, including the last one.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The line spans between the parent's left and right padding, not its full width.
        int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just past the child's bottom margin, which is where the gap reserved in
            // getItemOffsets begins.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerHeight;

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
