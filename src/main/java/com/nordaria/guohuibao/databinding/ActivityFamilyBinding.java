/*
 * Base binding for the family list screen. It exposes the included toolbar and no-permission
 * layout bindings, a swipe refresh layout, a recycler view and the FamilyViewModel variable that
 * setViewModel assigns.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.personal.familly.FamilyViewModel;

public abstract class ActivityFamilyBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LayoutNoPermissionBinding layoutNoPermission;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    protected FamilyViewModel mViewModel;

    /**
     * The parameter order (no-permission layout, recycler view, refresh layout, toolbar) differs
     * from the field order, so a subclass must pass its views in this order.
     */
    protected ActivityFamilyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LayoutNoPermissionBinding layoutNoPermission, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
        ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoPermission = layoutNoPermission;
        // Both included layouts are registered as contained bindings, making this binding their
        // parent when they request a rebind.
        setContainedBinding(this.layoutNoPermission);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(@Nullable FamilyViewModel viewModel);
}
