/*
 * Declares the typed binding for the gene order payment screen. A subclass looks the views up and
 * passes them in once, after which they stay fixed as public final fields. That subclass also
 * implements setViewModel, storing into the bindable mViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.nordaria.guohuibao.home.function.gene.GeneOrderPayViewModel;

public abstract class ActivityGeneOrderPayBinding extends ViewDataBinding{

    @NonNull
    public final Button payButton;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView couponText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView payAmountText;
    @NonNull
    public final TextView sendCode;

    @Bindable
    protected GeneOrderPayViewModel mViewModel;

    protected ActivityGeneOrderPayBinding(DataBindingComponent bindingComponent, View root,
                                          int localFieldCount, Button payButton, CheckBox agreeCheckBox, TextView priceText, TextInputEditText nameInput, TextInputEditText phoneInput, ToolbarBinding toolbar, TextView couponText, TextView totalText, TextView discountText, TextView payAmountText, TextView sendCode) {
        super(bindingComponent, root, localFieldCount);
        this.payButton = payButton;
        this.agreeCheckBox = agreeCheckBox;
        this.priceText = priceText;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.toolbar = toolbar;
        // setContainedBinding makes this binding the container of the toolbar binding, so the
        // toolbar's rebind requests are routed through this one. It runs right after the
        // assignment because it uses the stored field.
        setContainedBinding(this.toolbar);
        this.couponText = couponText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.payAmountText = payAmountText;
        this.sendCode = sendCode;
    }
    public abstract void setViewModel(@Nullable GeneOrderPayViewModel viewModel);

}
