/*
 * Abstract binding for the online store list screen, holding the RecyclerView, an included
 * toolbar, an included no-permission layout and the bindable StoreOnlineViewModel, with
 * setViewModel left to the subclass.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.home.inquiry.StoreOnlineViewModel;

public abstract class ActivityStoreOnlineBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoPermissionBinding noPermissionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @Bindable
  protected StoreOnlineViewModel viewModel;

  protected ActivityStoreOnlineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutNoPermissionBinding noPermissionLayout, RecyclerView storeList, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noPermissionLayout = noPermissionLayout;
    setContainedBinding(this.noPermissionLayout);
    // Parameter names differ from the fields: storeList fills recyclerView, and toolbar fills
    // toolbarLayout, which is also registered as a contained binding.
    this.recyclerView = storeList;
    this.toolbarLayout = toolbar;
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setViewModel(@Nullable StoreOnlineViewModel viewModel);
}
