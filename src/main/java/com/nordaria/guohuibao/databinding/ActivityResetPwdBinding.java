/*
 * Holds the included mobile-form binding and the presenter variable, with an abstract setter and a
 * plain getter.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.login.pwd.ResetPwdPresenter;

/**
 * Base binding for the reset-password screen. The mobile form is the included
 * item_reset_pwd_with_mobile layout; back, submit and the success state are bound to the presenter.
 */
public abstract class ActivityResetPwdBinding extends ViewDataBinding {
    @NonNull
    public final ItemResetPwdWithMobileBinding mobileReset;
    // variables
    @Bindable
    protected ResetPwdPresenter mViewModel;

    protected ActivityResetPwdBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , ItemResetPwdWithMobileBinding mobileReset
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mobileReset = mobileReset;
        // Links the included form to this binding so its rebind requests reach this one.
        setContainedBinding(this.mobileReset);
    }

    /**
     * The subclass stores the value in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ResetPwdPresenter viewModel);

    @Nullable
    public ResetPwdPresenter getViewModel() {
        // Returns whatever setViewModel last stored, or null before any call.
        return mViewModel;
    }
}
