/*
 * Declares the binding surface for the Akgb screen: a WebView and a bindable AkgbPresenter slot.
 * The subclass passes in the WebView taken from the inflated tree and implements setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.akgb.AkgbPresenter;

public abstract class ActivityAkgbBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @Bindable
  protected AkgbPresenter mViewModel;

  protected ActivityAkgbBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the WebView reference is fixed for the binding's lifetime.
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable AkgbPresenter viewModel);
}
