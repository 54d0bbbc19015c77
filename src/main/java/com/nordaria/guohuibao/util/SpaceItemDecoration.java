/*
 * Adds space pixels to the left, right and bottom of every item, and above the first item only, so
 * the gap between rows is not doubled.
 */
package com.nordaria.guohuibao.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    int space;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        // Compares the adapter position, not the on-screen child index, so only the item at
        // adapter index 0 gets top space.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
