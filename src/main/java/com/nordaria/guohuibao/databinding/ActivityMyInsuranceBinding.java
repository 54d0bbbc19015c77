/*
 * Declares the views of the insurance list screen that callers reach directly: an included
 * toolbar, an included no-permission layout, a swipe-to-refresh container and a recycler view. The
 * constructor stores each view handed up by the subclass and registers both included bindings as
 * contained ones, leaving the view model setter to the subclass.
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

import com.nordaria.guohuibao.insure.insurance.MyInsuranceViewModel;

public abstract class ActivityMyInsuranceBinding extends ViewDataBinding {

    @NonNull
    public final LayoutNoPermissionBinding layoutNoPermission;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected MyInsuranceViewModel viewModel;

    protected ActivityMyInsuranceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutNoPermissionBinding layoutNoPermission, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout
        , ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoPermission = layoutNoPermission;
        // Marking an include as contained makes its rebind requests go through this binding.
        setContainedBinding(this.layoutNoPermission);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
    public abstract void setViewModel(@Nullable MyInsuranceViewModel viewModel);

}
