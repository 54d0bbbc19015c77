/*
 * Declares the views of the vaccine booking layout as public final fields, plus the bindable
 * VaccinePurchaseViewModel, and leaves the view model setter and rebinding to a subclass. The
 * subclass maps the inflated views into slots and passes them to the constructor in its parameter
 * order, which is alphabetical by field name and not by position in the layout. The toolbar
 * binding is registered as contained so that its rebind requests go through this binding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.home.function.vaccine.VaccinePurchaseViewModel;

/**
 * Base binding for the vaccine booking form: vaccine, price and age limit, area, site and date
 * rows, the people to vaccinate with the add button, the submit button and a loading view.
 */
public abstract class ActivityVaccinePurchaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddMember;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final LinearLayout layoutBindPhone;
    @NonNull
    public final LinearLayout layoutDate;
    @NonNull
    public final LinearLayout layoutSite;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final RecyclerView rvSelectedPeople;
    /**
     * The included toolbar, held as its own binding rather than as a view.
     */
    @NonNull
    public final ToolbarBinding titleBar;
    @NonNull
    public final TextView tvAgeLimit;
    @NonNull
    public final TextView tvAppointmentDate;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSiteName;
    @NonNull
    public final TextView tvVaccineName;
    // variables
    @Bindable
    protected VaccinePurchaseViewModel viewModel;

    /**
     * Arguments must line up one for one with the subclass's casts. Seven of them are TextViews,
     * so swapping two of those would still compile but would put the wrong view in a field.
     */
    protected ActivityVaccinePurchaseBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , Button btnAddMember
        , Button btnSubmit
        , LinearLayout layoutBindPhone
        , LinearLayout layoutDate
        , LinearLayout layoutSite
        , ProgressBar loadingView
        , RecyclerView rvSelectedPeople
        , ToolbarBinding titleBar
        , TextView tvAgeLimit
        , TextView tvAppointmentDate
        , TextView tvArea
        , TextView tvDate
        , TextView tvPrice
        , TextView tvSiteName
        , TextView tvVaccineName
    ) {
        // _localFieldCount comes from the subclass, which counts the view model and the toolbar as
        // its observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddMember = btnAddMember;
        this.btnSubmit = btnSubmit;
        this.layoutBindPhone = layoutBindPhone;
        this.layoutDate = layoutDate;
        this.layoutSite = layoutSite;
        this.loadingView = loadingView;
        this.rvSelectedPeople = rvSelectedPeople;
        this.titleBar = titleBar;
        // Contained, so a rebind request from the toolbar is routed up through this binding.
        setContainedBinding(this.titleBar);
        this.tvAgeLimit = tvAgeLimit;
        this.tvAppointmentDate = tvAppointmentDate;
        this.tvArea = tvArea;
        this.tvDate = tvDate;
        this.tvPrice = tvPrice;
        this.tvSiteName = tvSiteName;
        this.tvVaccineName = tvVaccineName;
    }

    /**
     * Implemented by the subclass, which decides whether a new view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable VaccinePurchaseViewModel viewModel);
}
