/*
 * Supplies the five order-status tabs: each position builds a VaccineOrderFragment with a status
 * filter, and the matching title labels its tab once TabLayout.setupWithViewPager links to it.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class VaccineOrderContainViewPagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles = {"全部订单", "待支付", "已支付", "已完成", "已取消"};

    public VaccineOrderContainViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // The count comes from the titles array, so positions stay in the range 0 to 4 handled by
        // getItem.
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Position 0 passes a null status, meaning no status filter (all orders);
                // positions 1 to 4 pass their own index as the status code.
                return new VaccineOrderFragment(null);
            case 1:
                return new VaccineOrderFragment(1);
            case 2:
                return new VaccineOrderFragment(2);
            case 3:
                return new VaccineOrderFragment(3);
            case 4:
                return new VaccineOrderFragment(4);
        }
        return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
