/*
 * Declares the views of the vaccine order detail screen, the nested toolbar binding and the
 * bindable view model. Each text, layout, list, progress bar and button is exposed as a public
 * final reference. The concrete subclass passes all eighteen views from its mapped array. The
 * constructor stores each one and registers the toolbar as a child binding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.home.function.vaccine.VaccineOrderViewModel;

/**
 * Base binding for the vaccine order detail: order status and fields, the single-dose dates or
 * the dose time line, the cancel, pay and call buttons and a progress bar.
 */
public abstract class ActivityVaccineOrderBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCall;
    @NonNull
    public final Button btnCancelOrder;
    @NonNull
    public final Button btnPay;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rvTimeLine;
    @NonNull
    public final LinearLayout singleDoseAppointLayout;
    @NonNull
    public final LinearLayout singleDoseFirstLayout;
    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final TextView tvAppointTime;
    @NonNull
    public final TextView tvFirstDoseTime;
    @NonNull
    public final TextView tvOrderCode;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvPersonMobile;
    @NonNull
    public final TextView tvPersonName;
    @NonNull
    public final TextView tvSite;
    @NonNull
    public final TextView tvVaccineName;
    // variables
    @Bindable
    protected VaccineOrderViewModel viewModel;

    /**
     * Parameters arrive in alphabetical field order, not layout order, so a subclass must pass
     * each view in the matching position. The types give no check between views of the same class,
     * such as the three buttons, the two linear layouts or the nine text views.
     */
    protected ActivityVaccineOrderBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , Button btnCall
        , Button btnCancelOrder
        , Button btnPay
        , ProgressBar progressBar
        , RelativeLayout rootLayout
        , RecyclerView rvTimeLine
        , LinearLayout singleDoseAppointLayout
        , LinearLayout singleDoseFirstLayout
        , ToolbarBinding toolbarLayout
        , TextView tvAppointTime
        , TextView tvFirstDoseTime
        , TextView tvOrderCode
        , TextView tvOrderStatus
        , TextView tvOrderTime
        , TextView tvPersonMobile
        , TextView tvPersonName
        , TextView tvSite
        , TextView tvVaccineName
    ) {
        // The local field count goes straight to the base class, which sizes its observer slots
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnCancelOrder = btnCancelOrder;
        this.btnPay = btnPay;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.rvTimeLine = rvTimeLine;
        this.singleDoseAppointLayout = singleDoseAppointLayout;
        this.singleDoseFirstLayout = singleDoseFirstLayout;
        this.toolbarLayout = toolbarLayout;
        // Registers the toolbar binding as a child right after it is stored, so refreshes of this
        // binding reach it.
        setContainedBinding(this.toolbarLayout);
        this.tvAppointTime = tvAppointTime;
        this.tvFirstDoseTime = tvFirstDoseTime;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTime = tvOrderTime;
        this.tvPersonMobile = tvPersonMobile;
        this.tvPersonName = tvPersonName;
        this.tvSite = tvSite;
        this.tvVaccineName = tvVaccineName;
    }

    /**
     * Null is accepted. The subclass chooses whether setting the view model changes any view.
     */
    public abstract void setViewModel(@Nullable VaccineOrderViewModel viewModel);
}
