/*
 * Drives the guide screen: three full-bleed images in a ViewPager, a row of static dots, and one
 * selected dot that slides along the row as the user swipes. initData builds the page views, sets
 * the adapter, adds the dots, schedules a one-time layout measurement of the dot spacing, and then
 * attaches the scroll listener and the depth transformer. The scroll listener depends on dotOffset
 * from that measurement to place the selected dot, and it asks the activity to show the guide text
 * only while the last page is in view. onStartClick ends the guide by opening login and recording
 * the flag.
 */
package com.nordaria.guohuibao.home.guide;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityGuideBinding;
import com.nordaria.guohuibao.login.LoginActivity;
import com.nordaria.guohuibao.util.SharedPrefsUtils;

import java.util.ArrayList;

public class GuideViewModel extends BaseViewModel<GuideActivity,ActivityGuideBinding> {

    public GuideViewModel(GuideActivity guideActivity, ActivityGuideBinding guideActivityActivityGuideBinding) {
        super(guideActivity,guideActivityActivityGuideBinding);
    }

    /**
     * Built once in initData and shared with the adapter, which hands out these same view
     * instances rather than creating new ones.
     */
    private ArrayList<ImageView> pageViews;
    /**
     * Pixel distance between the left edges of two neighbouring dots. It stays 0 until the first
     * layout pass, so the selected dot sits at its 20px start until then.
     */
    private int dotOffset;

    /**
     * 当前布局没什么数据需要请求成功与刷新
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The order of pages here sets page indices 0 to 2, and the scroll listener treats index 2
        // as the last page.
        pageViews = new ArrayList<>();

        ImageView imageView;

        imageView = new ImageView(context);
        imageView.setBackgroundResource(R.mipmap.splash_guide_one);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        pageViews.add(imageView);

        imageView = new ImageView(context);
        imageView.setBackgroundResource(R.mipmap.splash_guide_two);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        pageViews.add(imageView);

        imageView = new ImageView(context);
        imageView.setBackgroundResource(R.mipmap.splash_guide_three);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        pageViews.add(imageView);

        // The adapter reads pageViews, so the list must be filled before the adapter is set.
        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter();
        ((ActivityGuideBinding)binding).viewPager.setAdapter(pagerAdapter);

        // Dots are added before the measurement is scheduled, because the layout listener reads
        // the first two children of indicatorLayout.
        addIndicatorDots();
        measureDotOffset();
        ((ActivityGuideBinding)binding).viewPager.addOnPageChangeListener(new GuidePageChangeListener());
        ((ActivityGuideBinding)binding).viewPager.setPageTransformer(true, new DepthPageTransformer());
    }

    /**
     * 添加引导页的小圆点
     */
    private void addIndicatorDots() {
        //初始化选中状态的点
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // This 20px start matches the +20 added in onPageScrolled, so the selected dot lines up
        // with the first static dot at scroll position 0.
        params.leftMargin = 20;
        ((ActivityGuideBinding)binding).selectedDot.setLayoutParams(params);

        //添加指示点
        ImageView greenDot = new ImageView(context);
        greenDot.setImageResource(R.drawable.light_dot);
        LinearLayout.LayoutParams linlayoutparams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 20px left and right margins put 40px plus one dot width between neighbouring dots.
        // All three dots share these params.
        linlayoutparams.setMargins(20, 0, 20, 0);
        ((ActivityGuideBinding)binding).indicatorLayout.addView(greenDot, linlayoutparams);

        ImageView greenDot1 = new ImageView(context);
        greenDot1.setImageResource(R.drawable.light_dot);
        ((ActivityGuideBinding)binding).indicatorLayout.addView(greenDot1, linlayoutparams);


        ImageView greenDot2 = new ImageView(context);
        greenDot2.setImageResource(R.drawable.light_dot);
        ((ActivityGuideBinding)binding).indicatorLayout.addView(greenDot2, linlayoutparams);
    }


    /**
     * 计算选中点应该滚动的距离
     */
    private void measureDotOffset() {

        // Left positions are only known after layout, so the offset is read in a global layout
        // callback rather than computed right away.
        final ViewTreeObserver vto = ((ActivityGuideBinding)binding).selectedDot.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(
                //保证事件只被触发一次
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Example: if the dots are 20px wide, they sit at lefts 20 and 80, giving
                        // a dotOffset of 60. The listener then removes itself so the value is set
                        // only once.
                        dotOffset = ((ActivityGuideBinding)binding).indicatorLayout.getChildAt(1).getLeft() -
                                ((ActivityGuideBinding)binding).indicatorLayout.getChildAt(0).getLeft();
                        ((ActivityGuideBinding)binding).selectedDot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
    }

    /**
     * 跳转到登录页面继续使用应用
     */
    public void onStartClick(View v) {
        // The flag is stored and the guide is finished after navigating, so back from login does
        // not return to this screen.
        context.navigateTo(LoginActivity.class);
        SharedPrefsUtils.putSharedPreference(context, "isFirstTime", true);
        context.finish();
    }

    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Always 3, which matches the three dots added in addIndicatorDots.
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page object is the ImageView itself, so identity comparison is enough.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the cached view by position. The view is kept in pageViews so it can be
            // re-added later.
            container.removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reuses the prebuilt view. This works because ViewPager removes a view through
            // destroyItem before it asks for that page again.
            ImageView imageView = pageViews.get(position);
            container.addView(imageView);
            return imageView;
        }
    }

    private class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Example: with dotOffset 60, swiping halfway from page 1 to page 2 gives position 1
            // and offset 0.5, so the margin is 60 × 1.5 + 20 = 110px.
            float leftMargin = dotOffset * (position + positionOffset);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((ActivityGuideBinding)binding).selectedDot.getLayoutParams();
            params.leftMargin = (int) (leftMargin + 20);
            ((ActivityGuideBinding)binding).selectedDot.setLayoutParams(params);

            // Position 2 is the last page. Dragging back from it drops position to 1, which hides
            // the text again, and the visibility check skips redundant hide calls.
            if (position == 2) {
                ((GuideActivity)context).setSkipVisible(true);
            } else if (((ActivityGuideBinding)binding).guideText.getVisibility() == View.VISIBLE) {
                ((GuideActivity)context).setSkipVisible(false);
            }
        }

        @Override
        public void onPageSelected(int position) {
        }
    }
}
