/*
 * Holds the photo-claims screen's submit button, list, pull-to-refresh container and included
 * toolbar, plus the view-model slot a concrete subclass binds through setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.insure.tpa.PhotoClaimsViewModel;

public abstract class FragmentPhotoClaimsBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected PhotoClaimsViewModel mViewModel;

  protected FragmentPhotoClaimsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.recyclerView = recyclerView;
    // The constructor's swipeRefreshLayout argument is exposed as refreshLayout.
    this.refreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    // Marks the included toolbar binding as contained in this one, so its rebinds are driven from
    // this binding's pass.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable PhotoClaimsViewModel viewModel);
}
