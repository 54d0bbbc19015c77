/*
 * Declares the order button and the nested toolbar binding of the vaccine purchase done page,
 * together with its bindable view model. The concrete subclass supplies both views from its mapped
 * array.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.vaccine.VaccineBuyDoneViewModel;

/**
 * Base binding for the vaccine purchase done page: the toolbar and the button that opens the
 * vaccine orders.
 */
public abstract class ActivityVaccineBuyDoneBinding extends ViewDataBinding {
    @NonNull
    public final Button btnViewOrder;
    @NonNull
    public final ToolbarBinding includeToolbar;
    // variables
    @Bindable
    protected VaccineBuyDoneViewModel viewModel;

    protected ActivityVaccineBuyDoneBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , Button btnViewOrder
        , ToolbarBinding includeToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewOrder = btnViewOrder;
        this.includeToolbar = includeToolbar;
        // Makes the toolbar binding a child of this one, so it is refreshed through this binding.
        setContainedBinding(this.includeToolbar);
    }

    /**
     * Implementations decide what setting the view model does. Null is allowed.
     */
    public abstract void setViewModel(@Nullable VaccineBuyDoneViewModel viewModel);
}
