/*
 * Holds the small ocean order screen's web view, its progress bar and three included bindings
 * (toolbar, no-data and no-permission), plus a bindable SmallOceanOrderViewModel. Subclasses
 * supply these views and implement setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.personal.order.SmallOceanOrderViewModel;

public abstract class ActivitySmallOceanOrderBinding extends ViewDataBinding {

  @Bindable protected SmallOceanOrderViewModel mViewModel;
  @NonNull
  public final LayoutNoPermissionBinding layoutNoPermission;
  @NonNull
  public final LayoutNoDataBinding layoutNoData;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final ToolbarBinding toolbar;
  @NonNull
  public final WebView webView;
  protected ActivitySmallOceanOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutNoPermissionBinding layoutNoPermission,
      LayoutNoDataBinding layoutNoData, ProgressBar progressBar, ToolbarBinding toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoPermission = layoutNoPermission;
    // Each included binding is linked to this parent right after it is stored, so its rebind
    // requests go through this binding.
    setContainedBinding(this.layoutNoPermission);
    this.layoutNoData = layoutNoData;
    setContainedBinding(this.layoutNoData);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }
  public abstract void setViewModel(@Nullable SmallOceanOrderViewModel viewModel);
}
