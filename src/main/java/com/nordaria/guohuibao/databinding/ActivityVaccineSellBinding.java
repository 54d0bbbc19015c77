/*
 * Declares the typed view handles and the bindable view model slot for the vaccine sale list
 * screen. A concrete subclass looks the views up and implements setViewModel. The constructor
 * stores the views it is given and links the toolbar and no-permission includes to this binding as
 * child bindings.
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

import com.nordaria.guohuibao.home.function.vaccine.VaccineSellViewModel;

public abstract class ActivityVaccineSellBinding extends ViewDataBinding {
    @Bindable
    protected VaccineSellViewModel viewModel;
    @NonNull
    public final LayoutNoPermissionBinding layoutNoPermission;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    protected ActivityVaccineSellBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LayoutNoPermissionBinding layoutNoPermission,
        ProgressBar progressBar, RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoPermission = layoutNoPermission;
        // Marking an include as a contained binding makes this binding its parent. A rebind that
        // the include requests is passed up here instead of being scheduled on its own.
        setContainedBinding(this.layoutNoPermission);
        this.loadingView = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
    /**
     * Accepts null; the implementing class decides what a null model does to the bound views.
     */
    public abstract void setViewModel(@Nullable VaccineSellViewModel viewModel);
}
