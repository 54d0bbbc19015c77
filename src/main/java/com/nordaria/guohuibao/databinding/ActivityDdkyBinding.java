/*
 * Declares the views of this screen that callers reach through its binding. These are a WebView
 * and a CoolIndicator; a RelativeLayout header with title, left and right text views; the
 * LinearLayouts llOne, llBack and llContent; and three included layouts (toolbar, no-data and
 * no-permission). A concrete subclass maps them from the inflated layout and passes them in
 * constructor order into final fields. The view model is bindable and is set through the abstract
 * setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coolindicator.sdk.CoolIndicator;
import com.nordaria.guohuibao.web.DingDangViewModel;

public abstract class ActivityDdkyBinding extends ViewDataBinding {
  @NonNull
  public final CoolIndicator indicator;

  @NonNull
  public final LayoutNoPermissionBinding layoutNoPermission;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final RelativeLayout rlDdToolbar;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected DingDangViewModel viewModel;

  protected ActivityDdkyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CoolIndicator indicator, LayoutNoPermissionBinding layoutNoPermission, LinearLayout llOne,
      LinearLayout llBack, LinearLayout llContent, LayoutNoDataBinding layoutNoData,
      RelativeLayout rlDdToolbar, ToolbarBinding toolbar, TextView tvLeft, TextView tvRight,
      TextView tvTitle, WebView webView) {
    // _localFieldCount sets how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.layoutNoPermission = layoutNoPermission;
    // Each included binding is linked right after it is assigned, so a rebind it requests is
    // carried out through this binding.
    setContainedBinding(this.layoutNoPermission);
    this.llOne = llOne;
    this.llBack = llBack;
    this.llContent = llContent;
    this.layoutNoData = layoutNoData;
    setContainedBinding(this.layoutNoData);
    this.rlDdToolbar = rlDdToolbar;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * The implementation decides how a new model is observed and when the views are rebound.
   */
  public abstract void setViewModel(@Nullable DingDangViewModel viewModel);
}
