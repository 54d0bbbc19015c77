/*
 * Base for the no-permission layout binding. It holds the message text and the visible flag as
 * bindable fields and leaves the setters to the subclass, so they can mark dirty bits and request
 * a rebind. The getters return the stored values directly.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the shared no-permission / empty-state layout: one message and one show flag.
 */
public abstract class LayoutNoPermissionBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mMessage;
    @Bindable
    protected boolean mVisible;

    protected LayoutNoPermissionBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public abstract void setVisible(boolean visible);

    public boolean getVisible() {
        return mVisible;
    }
}
