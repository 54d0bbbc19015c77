/*
 * Pages a ViewPager through two caller-supplied views. Page 0 takes the given title and page 1 a
 * fixed subway-route title. The page objects are the views themselves: added on instantiate,
 * removed on destroy and matched by identity.
 */
package com.nordaria.guohuibao.home.inquiry;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 店铺周边地铁路线视图适配器
 */
public class StoreLocationAdapter extends PagerAdapter {
    private String title;
    private List<View> views;

    public StoreLocationAdapter(List<View> views, String title) {
        this.views = views;
        this.title = title;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // Fixed at two, so views needs at least two entries or instantiateItem fails with an index
        // error.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return title;
        } else {
            return "地铁路线";
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
