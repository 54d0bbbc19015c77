/*
 * Declares the view references and the bindable view model of the hospital appointment list
 * screen: a swipe-refresh layout and a recycler view, plus the included toolbar and no-permission
 * layouts. The implementing class supplies the mapped views through the constructor and implements
 * setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.personal.order.MyHospitalAppointmentViewModel;

/**
 * 我的预约-医院预约 ActivityMyHospitalAppointmentBinding
 */
public abstract class ActivityMyHospitalAppointmentBinding extends ViewDataBinding {

    @Bindable
    protected MyHospitalAppointmentViewModel viewModel;

    /**
     * 无权限界面布局
     */
    @NonNull
    public final LayoutNoPermissionBinding layoutNoPermission;

    /**
     * 预约列表
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * 医院预约
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * 标题布局
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * The two included bindings are registered with setContainedBinding as soon as they are
     * assigned; the recycler view and swipe-refresh layout are plain views and skip that step.
     */
    protected ActivityMyHospitalAppointmentBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, LayoutNoPermissionBinding layoutNoPermission, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar) {
        super(dataBindingComponent, view, localFieldCount);
        this.layoutNoPermission = layoutNoPermission;
        setContainedBinding(this.layoutNoPermission);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(@Nullable MyHospitalAppointmentViewModel viewModel);

}
