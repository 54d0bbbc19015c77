/*
 * Holds the views of the gene test package list layout: a loading indicator, a refreshable list
 * and the included toolbar. It also holds the bindable view model the list screen is bound with. A
 * subclass locates the views and implements setViewModel. The base class itself only stores
 * references and registers the toolbar.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.home.function.gene.PackageClassificationViewModel;

/**
 * Base binding for the gene test package list: the toolbar, a refreshable list of packages and
 * a loading indicator.
 */
public abstract class ActivityPackageClassificationBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    // variables
    @Bindable
    protected PackageClassificationViewModel viewModel;

    /**
     * The subclass passes 2 as the local field count, and its slots arrive here as progress bar,
     * list, refresh layout, toolbar.
     */
    protected ActivityPackageClassificationBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        // Registers the toolbar as part of this binding, so the toolbar's rebind requests and
        // executions go through this binding's pass.
        setContainedBinding(this.toolbar);
    }

    /**
     * The subclass decides what storing the model does. Null is accepted.
     */
    public abstract void setViewModel(@Nullable PackageClassificationViewModel viewModel);
}
