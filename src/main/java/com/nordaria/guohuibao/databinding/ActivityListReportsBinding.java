/*
 * Declares the report list layout's fields: the toolbar include, the swipe-refresh container and
 * the recycler view are set once at construction, while the view model is a settable variable that
 * ActivityListReportsBindingImpl stores.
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

import com.nordaria.guohuibao.personal.order.ListReportsViewModel;

/**
 * Gene-test report list: the included toolbar and the pull-to-refresh list of reports.
 */
public abstract class ActivityListReportsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ListReportsViewModel mViewModel;

  protected ActivityListReportsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView
      recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // An included layout; it binds within this binding's pass.
    setContainedBinding(this.toolbar);
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the Impl; setVariable with id 11 also arrives here.
   */
  public abstract void setViewModel(@Nullable ListReportsViewModel viewModel);
}
