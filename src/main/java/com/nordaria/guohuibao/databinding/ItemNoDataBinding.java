/*
 * Declares the abstract binding type for a row layout that binds no data; it only passes the
 * component, the root and the observable slot count on to ViewDataBinding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a no-data list row; it has no variables.
 */
public abstract class ItemNoDataBinding extends ViewDataBinding {

    protected ItemNoDataBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
