/*
 * Declares the binding for the shared toolbar layout. It stores the bound title and exposes the
 * Toolbar view under two names; subclasses implement setTitle to push the title into their own
 * text view.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the shared toolbar. toolbar and toolbarView are the same Toolbar; the title
 * variable goes into the centred TextView.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Toolbar toolbarView;
    // variables
    @Bindable
    protected String mTitle;

    protected ToolbarBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Both fields refer to the same Toolbar instance, so callers can use either name.
        this.toolbarView = toolbar;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
