/*
 * Holds the clause screen's included toolbar binding and its web view, plus a title string and a
 * ShowClauseViewModel as bindable variables; subclasses supply the views and implement
 * setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.personal.setting.ShowClauseViewModel;

public abstract class ActivityShowClauseBinding extends ViewDataBinding {

  @Bindable protected String mTitle;
  @Bindable protected ShowClauseViewModel mViewModel;
  @NonNull
  public final ToolbarBinding toolbar;
  @NonNull
  public final WebView webView;
  protected ActivityShowClauseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, WebView clauseWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Links the toolbar binding to this parent so its rebind requests go through this binding.
    setContainedBinding(this.toolbar);
    this.webView = clauseWebView;
  }
  public abstract void setViewModel(@Nullable ShowClauseViewModel viewModel);
}
