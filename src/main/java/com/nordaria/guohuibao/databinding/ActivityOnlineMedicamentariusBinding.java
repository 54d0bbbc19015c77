/*
 * Declares the fields of this screen and the view model variable. The fields are a Banner, a
 * FrameLayout, a RecyclerView, a SwipeRefreshLayout, and two included bindings, one for the
 * toolbar and one for the no-permission layout. The constructor stores each view and registers
 * both included bindings as contained ones so they report to this binding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.home.function.online.OnlineMedicamentariusViewModel;
import com.youth.banner.Banner;

public abstract class ActivityOnlineMedicamentariusBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LayoutNoPermissionBinding noPermissionLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Named refreshLayout, but set from the constructor's swipeRefreshLayout argument.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    // data
    @Bindable
    protected OnlineMedicamentariusViewModel viewModel;

    protected ActivityOnlineMedicamentariusBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Banner banner, FrameLayout frameLayout, LayoutNoPermissionBinding noPermissionLayout, RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.frameLayout = frameLayout;
        this.noPermissionLayout = noPermissionLayout;
        // Registered right after assignment, so the no-permission binding has this binding as its
        // parent.
        setContainedBinding(this.noPermissionLayout);
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    /**
     * The subclass decides how a new view model is stored and whether storing it triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable OnlineMedicamentariusViewModel ViewModel);
}
