/*
 * Declares the consumption record screen views that callers reach through this binding: two
 * included layouts, a RecyclerView with its SwipeRefreshLayout, and a plain View, plus the
 * bindable view model. A concrete subclass finds these views in the inflated layout and passes
 * them into the constructor, which keeps them as final fields.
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

import com.nordaria.guohuibao.personal.consume.ConsumptionRecordViewModel;

public abstract class ActivityConsumptionRecordBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNoPermissionBinding layoutNoPermission;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final View testView;
    @NonNull
    public final ToolbarBinding toolbar;
    @Bindable
    protected ConsumptionRecordViewModel viewModel;

    protected ActivityConsumptionRecordBinding(DataBindingComponent _bindingComponent, View _root,
                                               int _localFieldCount, LayoutNoPermissionBinding layoutNoPermission, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
                                               View testView, ToolbarBinding toolbar) {
        // _localFieldCount sets how many observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoPermission = layoutNoPermission;
        // setContainedBinding links each included binding to this one, so a rebind the include
        // requests is carried out through this binding.
        setContainedBinding(this.layoutNoPermission);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.testView = testView;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(@Nullable ConsumptionRecordViewModel viewModel);
}
