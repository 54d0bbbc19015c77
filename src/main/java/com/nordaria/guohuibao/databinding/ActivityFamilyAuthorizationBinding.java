/*
 * Base binding for the family authorization screen. It holds the family list, the included toolbar
 * binding, the next button and the FamilyAuthorizationViewModel variable that subclasses assign
 * through setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.login.activate.FamilyAuthorizationViewModel;

public abstract class ActivityFamilyAuthorizationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView familyList;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView nextButton;
    @Bindable
    protected FamilyAuthorizationViewModel mViewModel;

    protected ActivityFamilyAuthorizationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView familyList, ToolbarBinding toolbar, TextView nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.familyList = familyList;
        this.toolbar = toolbar;
        // Registers the toolbar as a contained binding, making this binding its parent when the
        // toolbar requests a rebind.
        setContainedBinding(this.toolbar);
        this.nextButton = nextButton;
    }

    public abstract void setViewModel(@Nullable FamilyAuthorizationViewModel viewModel);
}
