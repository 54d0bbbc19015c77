/*
 * Declares the fields of the order list screen and its MyOrderViewModel variable. The fields are a
 * RecyclerView, a SwipeRefreshLayout and two included bindings, one for the toolbar and one for
 * the no-permission layout. The constructor stores each view and registers both includes as
 * contained bindings so they report to this one.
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

import com.nordaria.guohuibao.personal.order.MyOrderViewModel;

public abstract class ActivityOrderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LayoutNoPermissionBinding noPermissionLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ToolbarBinding toolbar;
    // data
    @Bindable
    protected MyOrderViewModel viewModel;

    protected ActivityOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutNoPermissionBinding noPermissionLayout, RecyclerView orderRecyclerView
        , SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.noPermissionLayout = noPermissionLayout;
        // Registered right after assignment, so the no-permission binding has this binding as its
        // parent.
        setContainedBinding(this.noPermissionLayout);
        // The field names differ from the parameters: recyclerView comes from orderRecyclerView,
        // and swipeRefresh comes from swipeRefreshLayout.
        this.recyclerView = orderRecyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    /**
     * The subclass decides how the view model is stored and whether storing it triggers a rebind.
     */
    public abstract void setViewModel(@Nullable MyOrderViewModel ViewModel);
}
