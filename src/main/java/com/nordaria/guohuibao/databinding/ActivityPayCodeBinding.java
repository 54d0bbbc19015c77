/*
 * Keeps a direct reference to the container that the pay screen's content is placed in, plus a
 * view model slot filled by the subclass through setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.pay.PayCodeViewModel;

/**
 * Base binding for the pay-code screen: the container the pay-code and pay-result fragments
 * are placed in.
 */
public abstract class ActivityPayCodeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flPayCode;
    // variables
    @Bindable
    protected PayCodeViewModel viewModel;

    /**
     * Receives the container the subclass already found in the view tree; the field is final and
     * set only here.
     */
    protected ActivityPayCodeBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , FrameLayout flPayCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPayCode = flPayCode;
    }

    /**
     * A null view model is accepted.
     */
    public abstract void setViewModel(@Nullable PayCodeViewModel viewModel);
}
