/*
 * Binding surface for the address management screen: an add button, a RecyclerView wrapped in a
 * SwipeRefreshLayout, a nested toolbar binding and a bindable AddressManagePresenter. The
 * constructor keeps the views the subclass pulled from the inflated tree and registers the toolbar
 * as a contained binding so it follows this binding's rebinds and lifecycle.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.personal.address.AddressManagePresenter;

public abstract class ActivityAddressManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final RecyclerView rvMyAddress;

  @NonNull
  public final SwipeRefreshLayout srlMyAddress;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected AddressManagePresenter mViewModel;

  protected ActivityAddressManageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyAddress, SwipeRefreshLayout srlMyAddress, ToolbarBinding toolbar,
      TextView addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyAddress = rvMyAddress;
    this.srlMyAddress = srlMyAddress;
    this.toolbar = toolbar;
    // Called after the toolbar field is set, since it registers that field's binding.
    setContainedBinding(this.toolbar);
    this.addButton = addButton;
  }

  public abstract void setViewModel(@Nullable AddressManagePresenter viewModel);
}
