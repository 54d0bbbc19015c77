/*
 * Binding surface for the address list screen: an add button, a RecyclerView inside a
 * SwipeRefreshLayout, a nested toolbar binding and a bindable AddressPresenter. The constructor
 * stores the views the subclass extracted and registers the toolbar as a contained binding, tying
 * the toolbar's rebinds and lifecycle to this binding.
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

import com.nordaria.guohuibao.personal.address.AddressPresenter;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final RecyclerView rvMyAddress;

  @NonNull
  public final SwipeRefreshLayout srlMyAddress;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected AddressPresenter mViewModel;

  protected ActivityAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyAddress, SwipeRefreshLayout srlMyAddress, ToolbarBinding toolbar,
      TextView addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyAddress = rvMyAddress;
    this.srlMyAddress = srlMyAddress;
    this.toolbar = toolbar;
    // Registration must follow the toolbar assignment, since it is given the stored field.
    setContainedBinding(this.toolbar);
    this.addButton = addButton;
  }

  public abstract void setViewModel(@Nullable AddressPresenter viewModel);
}
