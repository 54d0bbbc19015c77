/*
 * Declares the binding surface for the order list screen: a RecyclerView, its SwipeRefreshLayout,
 * a nested toolbar binding and a bindable OrderListPresenter. The constructor stores the views the
 * subclass extracted and registers the toolbar as a contained binding so its rebinds and lifecycle
 * follow this one.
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

import com.nordaria.guohuibao.home.function.akgb.OrderListPresenter;

public abstract class ActivityAkgborderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected OrderListPresenter mViewModel;

  protected ActivityAkgborderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    // Registered after assignment, because it receives the stored toolbar field.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable OrderListPresenter viewModel);
}
