/*
 * Declares the binding contract for an order list item: subclasses hold the ItemAKGBOrderViewModel
 * in the bindable mViewModel field and implement setViewModel to store it and refresh the views.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.akgb.ItemAKGBOrderViewModel;

public abstract class ItemAkgbOrderBinding extends ViewDataBinding {

    @Bindable
    protected ItemAKGBOrderViewModel mViewModel;

    protected ItemAkgbOrderBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        ) {
        super(bindingComponent, root_, localFieldCount);
    }

    public abstract void setViewModel (@Nullable ItemAKGBOrderViewModel viewModel);

}
