/*
 * Holds the typed views of the green-channel layout so screen code can load pages into the web
 * view directly. A concrete subclass supplies them through the protected constructor, which stores
 * them and registers the toolbar include. No bindable variable is declared.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Medical green-channel page: the included toolbar and the service web page.
 */
public abstract class ActivityGreenPassageBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  protected ActivityGreenPassageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // An included layout; it binds within this binding's pass.
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }
}
