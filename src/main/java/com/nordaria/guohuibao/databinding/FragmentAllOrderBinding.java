/*
 * Declares the views and the bindable view model for the all-orders screen: a swipe-to-refresh
 * container and the list inside it. The views are fixed at construction, and the view model is
 * left to a subclass through setViewModel.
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

import com.nordaria.guohuibao.personal.order.AllOrderViewModel;

public abstract class FragmentAllOrderBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    protected AllOrderViewModel viewModel;

    protected FragmentAllOrderBinding(DataBindingComponent bindingComponent, View root,
                                      int localFieldCount, RecyclerView recyclerView,
                                      SwipeRefreshLayout swipeRefreshLayout) {
        // localFieldCount sets how many observable fields the subclass may register by local id.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable AllOrderViewModel viewModel);
}
