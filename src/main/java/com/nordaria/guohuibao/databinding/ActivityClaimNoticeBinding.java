/*
 * Holds the handles for the claim-notice screen, an included toolbar and a WebView, plus the
 * ClaimNoticeViewModel variable that a concrete subclass binds. The constructor stores both views
 * and links the toolbar binding to this one.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.insure.record.ClaimNoticeViewModel;

public abstract class ActivityClaimNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ClaimNoticeViewModel viewModel;

  protected ActivityClaimNoticeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Links the toolbar binding to this parent so its rebinding runs through this binding.
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ClaimNoticeViewModel viewModel);
}
