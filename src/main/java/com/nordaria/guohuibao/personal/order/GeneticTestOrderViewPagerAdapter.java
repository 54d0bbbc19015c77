/*
 * Supplies the five order tabs. titles labels them, and getItem builds an AllOrderFragment for
 * each: null for the all-orders tab and 0 to 3 for the four status tabs in title order.
 */
package com.nordaria.guohuibao.personal.order;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * 基因GeneticTestOrder ViewPager Adapter
 */

public class GeneticTestOrderViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The length and order of this array define the pages; getItem's cases must follow the same
     * order.
     */
    private String[] titles = {"全部订单", "待支付", "已支付", "已完成", "已取消"};

    public GeneticTestOrderViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            // Example: position 2, the paid tab, gets filter 1; position 0 passes null for no
            // filter.
            case 0:
                fragment = new AllOrderFragment(null);
                break;
            case 1:
                fragment = new AllOrderFragment(0);
                break;
            case 2:
                fragment = new AllOrderFragment(1);
                break;
            case 3:
                fragment = new AllOrderFragment(2);
                break;
            case 4:
                fragment = new AllOrderFragment(3);
                break;
            // getCount limits the pager to positions 0-4, so this branch is not reached through
            // it.
            default:
                fragment = null;
                break;
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
