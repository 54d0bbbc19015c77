/*
 * Declares the fields of the overseas screen: a RecyclerView, a SwipeRefreshLayout, and included
 * bindings for the toolbar and the no-permission layout. Its bindable variable is named viewModel
 * but typed as OverseasPresenter. The constructor stores each view and registers both includes as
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

import com.nordaria.guohuibao.home.function.overseas.OverseasPresenter;

public abstract class ActivityOverseasBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LayoutNoPermissionBinding layoutNoPermission;
    @NonNull
    public final RecyclerView rvOverseas;
    @NonNull
    public final SwipeRefreshLayout srlOverseas;
    @NonNull
    public final ToolbarBinding toolbar;
    // data
    @Bindable
    protected OverseasPresenter viewModel;

    protected ActivityOverseasBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutNoPermissionBinding noPermissionLayout, RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        // The field names differ from the parameters: layoutNoPermission, rvOverseas and
        // srlOverseas come from noPermissionLayout, recyclerView and swipeRefreshLayout.
        this.layoutNoPermission = noPermissionLayout;
        setContainedBinding(this.layoutNoPermission);
        this.rvOverseas = recyclerView;
        this.srlOverseas = swipeRefreshLayout;
        this.toolbar = toolbar;
        // The toolbar is registered as a contained binding, the same way as the no-permission
        // layout above.
        setContainedBinding(this.toolbar);
    }

    /**
     * The subclass decides how the presenter is stored and whether storing it triggers a rebind.
     */
    public abstract void setViewModel(@Nullable OverseasPresenter ViewModel);
}
