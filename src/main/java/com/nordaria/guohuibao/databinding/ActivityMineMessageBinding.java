/*
 * Holds the views of the my-messages layout: the included toolbar binding, the pull-to-refresh
 * container and the list. A subclass passes them in after locating them in the inflated tree. No
 * variable is declared, so the list contents and the refresh state are driven through these
 * references directly.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * My messages: the included toolbar and the pull-to-refresh list of notices.
 */
public abstract class ActivityMineMessageBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityMineMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView
      recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // An included layout; it binds within this binding's pass.
    setContainedBinding(this.toolbar);
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }
}
