/*
 * Animates guide-page swipes using each page's position relative to the centre, where -1 is fully
 * left, 0 is centred and 1 is fully right.
 */
package com.nordaria.guohuibao.home.guide;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 引导页翻页效果：左滑出去的页照常移动，右边进来的页从后面淡入放大。
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        if (position < -1) {
            // 已完全移出左边
            page.setAlpha(0f);
        } else if (position <= 0) {
            // 向左移出：默认的滑动
            page.setAlpha(1f);
            // These are reset here because a reused page can still carry the translation and scale
            // set by the branch below.
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else if (position <= 1) {
            // 从右边进来：抵消滑动，淡入并放大
            page.setAlpha(1 - position);
            // This cancels the pager's slide so the incoming page stays in place. For example, at
            // position 0.5 on a 1080-wide page it is shifted by -540.
            page.setTranslationX(pageWidth * -position);
            // The scale runs from 0.75 at position 1 up to 1 at position 0. For example, position
            // 0.5 gives 0.75 + 0.25 × 0.5 = 0.875.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else {
            // 已完全移出右边
            page.setAlpha(0f);
        }
    }
}
