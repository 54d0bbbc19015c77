/*
 * Declares the views of the change-date screen that code can reach, plus the view model variable
 * and its abstract setter. The constructor stores each view passed in and links the included
 * toolbar.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.personal.appointment.ReviceDateViewModel;

/**
 * Base binding for the change-appointment-date screen: the booked package, shop and date, the
 * remaining places and the confirm button.
 */
public abstract class ActivityReviceDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirmModify;
    @NonNull
    public final LinearLayout llAppointmentHumanNum;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvUpdateDate;
    @NonNull
    public final TextView tvAppointmentNum;
    @NonNull
    public final TextView tvVisitDate;
    @NonNull
    public final TextView tvVisitTime;
    // variables
    @Bindable
    protected ReviceDateViewModel mViewModel;

    /**
     * The arguments are stored as they are, in this order, with no null checks.
     */
    protected ActivityReviceDateBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , TextView tvConfirmModify
        , LinearLayout llAppointmentHumanNum
        , ToolbarBinding toolbar
        , TextView tvUpdateDate
        , TextView tvAppointmentNum
        , TextView tvVisitDate
        , TextView tvVisitTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirmModify = tvConfirmModify;
        this.llAppointmentHumanNum = llAppointmentHumanNum;
        this.toolbar = toolbar;
        // Makes this binding the container of the toolbar binding, so rebinds the toolbar requests
        // pass through this one.
        setContainedBinding(this.toolbar);
        this.tvUpdateDate = tvUpdateDate;
        this.tvAppointmentNum = tvAppointmentNum;
        this.tvVisitDate = tvVisitDate;
        this.tvVisitTime = tvVisitTime;
    }

    public abstract void setViewModel(@Nullable ReviceDateViewModel viewModel);
}
