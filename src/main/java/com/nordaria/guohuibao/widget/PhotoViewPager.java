/*
 * ViewPager that treats an IllegalArgumentException thrown while it decides whether to intercept a
 * touch as "don't intercept".
 */
package com.nordaria.guohuibao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 放 PhotoView 的 ViewPager。双指缩放时 ViewPager 拦截触摸会抛 IllegalArgumentException
 * (pointerIndex out of range)，这里吞掉，当作不拦截。
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // false leaves the event with the child, such as a zooming PhotoView, instead of
            // crashing the page.
            return false;
        }
    }
}
