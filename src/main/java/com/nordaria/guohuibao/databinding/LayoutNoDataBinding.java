/*
 * Minimal base for the no-data layout binding. It only passes the binding component, root and
 * local field count up to ViewDataBinding, and exposes no views or variables.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the shared no-data layout; it has no variables.
 */
public abstract class LayoutNoDataBinding extends ViewDataBinding {

    protected LayoutNoDataBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
