/*
 * GridView that measures itself to its full content height, so it can sit inside a scrolling
 * parent and let that parent scroll.
 */
package com.nordaria.guohuibao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在可滚动页面里的 GridView：按全部格子的高度测量，不自己滚动。
 */
public class HealthCustomGridView extends GridView {

    public HealthCustomGridView(Context context) {
        super(context);
    }

    public HealthCustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HealthCustomGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits MeasureSpec's size bits. With
        // AT_MOST the grid measures every row and takes their total height instead of a scrollable
        // window.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
