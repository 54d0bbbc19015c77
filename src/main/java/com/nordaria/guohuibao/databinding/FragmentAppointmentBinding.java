/*
 * Declares the views of the appointment list screen and holds two included layout bindings, a
 * toolbar and a no-permission panel. Both included bindings are registered as contained bindings
 * so that the parent binding manages them. The view model is left to a subclass through
 * setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.home.function.appointment.AppointmentFragmentViewModel;

public abstract class FragmentAppointmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView appointmentList;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView noDataReason;

    /**
     * This is a child binding for an included layout rather than a plain view, so it has its own
     * views and bindings.
     */
    @NonNull
    public final LayoutNoPermissionBinding noPermissionLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @Bindable
    protected AppointmentFragmentViewModel viewModel;

    /**
     * The parameter order differs from the field order, so a subclass must pass arguments in
     * exactly this sequence.
     */
    protected FragmentAppointmentBinding(DataBindingComponent bindingComponent, View root,
                                         int localFieldCount, ImageView statusImage,
                                         LayoutNoPermissionBinding noPermissionLayout,
                                         RelativeLayout contentLayout, RecyclerView appointmentList,
                                         SwipeRefreshLayout refreshLayout, ToolbarBinding toolbarBinding,
                                         TextView noDataReason) {
        super(bindingComponent, root, localFieldCount);
        this.statusImage = statusImage;
        this.noPermissionLayout = noPermissionLayout;
        // Registering the child as contained links it to this binding as its parent. This is done
        // immediately after each included binding is stored.
        setContainedBinding(this.noPermissionLayout);
        this.contentLayout = contentLayout;
        this.appointmentList = appointmentList;
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
        this.noDataReason = noDataReason;
    }

    public abstract void setViewModel(@Nullable AppointmentFragmentViewModel viewModel);
}
