/*
 * Abstract binding base for the mall screen. It holds final references to a CoolIndicator view,
 * two included layout bindings for the no-permission and no-data states, and a WebView, plus the
 * bindable view model read by a generated subclass. The subclass provides setViewModel and passes
 * the located views and bindings into the protected constructor.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coolindicator.sdk.CoolIndicator;
import com.nordaria.guohuibao.mall.MallFragmentViewModel;

public abstract class FragmentMallBinding extends ViewDataBinding {
  @NonNull
  public final CoolIndicator indicator;

  @NonNull
  public final LayoutNoPermissionBinding noPermissionLayout;

  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final WebView webView;

  @Bindable
  protected MallFragmentViewModel viewModel;

  protected FragmentMallBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CoolIndicator indicator, LayoutNoPermissionBinding noPermissionLayout,
      LayoutNoDataBinding noDataLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.noPermissionLayout = noPermissionLayout;
    // Both included bindings are attached to this parent, so their rebind requests are routed
    // through it.
    setContainedBinding(this.noPermissionLayout);
    this.noDataLayout = noDataLayout;
    setContainedBinding(this.noDataLayout);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable MallFragmentViewModel viewModel);
}
