/*
 * Declares the views of the hospital appointment screen: left and right panels, a refreshable
 * hospital list, a status image, an empty-reason text, a divider, and two included bindings for
 * the toolbar and the no-permission panel. The constructor stores each view and registers both
 * included bindings as contained ones. The view model is left to a subclass through setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalFragmentViewModel;

public abstract class FragmentAppointmentHospitalBinding extends ViewDataBinding {

    @NonNull
    public final View vDivider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final TextView noDataReason;

    @NonNull
    public final LayoutNoPermissionBinding noPermissionBinding;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Filled from the constructor's statusImage parameter.
     */
    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @Bindable
    protected AppointmentHospitalFragmentViewModel mViewModel;

    /**
     * Several parameters are stored under different field names: hospitalList becomes
     * recyclerView, refreshLayout becomes swipeRefreshLayout, noPermissionLayout becomes
     * noPermissionBinding, and dividerView becomes vDivider. A subclass must follow this parameter
     * order.
     */
    protected FragmentAppointmentHospitalBinding(DataBindingComponent bindingComponent, View root,
                                                 int localFieldCount, ImageView statusImage,
                                                 LayoutNoPermissionBinding noPermissionLayout,
                                                 LinearLayout leftLayout, LinearLayout rightLayout,
                                                 RecyclerView hospitalList,
                                                 SwipeRefreshLayout refreshLayout, ToolbarBinding toolbarBinding,
                                                 TextView noDataReason, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.actionImage = statusImage;
        this.noPermissionBinding = noPermissionLayout;
        // Links the included no-permission binding to this one as its parent. The toolbar gets the
        // same treatment below.
        setContainedBinding(this.noPermissionBinding);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.recyclerView = hospitalList;
        this.swipeRefreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
        this.noDataReason = noDataReason;
        this.vDivider = dividerView;
    }

    public abstract void setViewModel(@Nullable AppointmentHospitalFragmentViewModel viewModel);
}
