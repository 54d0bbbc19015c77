/*
 * Declares the view references and the bindable view model of the my-appointment screen: a tab
 * layout and a view pager for the content, plus the included toolbar and no-permission layouts.
 * The implementing class supplies the mapped views through the constructor and implements
 * setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordaria.guohuibao.personal.appointment.MyAppointmentViewModel;

/**
 * 我的预约 ActivityMyAppointmentBinding
 */
public abstract class ActivityMyAppointmentBinding extends ViewDataBinding {

    @Bindable
    protected MyAppointmentViewModel viewModel;

    /**
     * 无权限界面布局
     */
    @NonNull
    public final LayoutNoPermissionBinding layoutNoPermission;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * 标题布局
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * 滑动内容
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Both included bindings are registered with setContainedBinding right after they are
     * assigned; the tab layout and view pager are plain views and skip that step.
     */
    protected ActivityMyAppointmentBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, LayoutNoPermissionBinding layoutNoPermission, TabLayout tabLayout, ToolbarBinding toolbar, ViewPager viewPager) {
        super(dataBindingComponent, view, localFieldCount);
        this.layoutNoPermission = layoutNoPermission;
        setContainedBinding(this.layoutNoPermission);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MyAppointmentViewModel viewModel);

}
