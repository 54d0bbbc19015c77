/*
 * Feeds a view pager three pages, pairing fragments.get(i) with titles[i] by index.
 */
package com.nordaria.guohuibao.personal.appointment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class AppointmentPagerAdapter extends FragmentPagerAdapter {
    private String[] titles = {"处理中", "预约成功", "逾期预约"};
    private List<MyAppointmentFragment> fragments;

    public AppointmentPagerAdapter(FragmentManager fm, List<MyAppointmentFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The count is fixed by the three titles, so the supplied list needs at least three
        // fragments or getItem fails for a missing index.
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
