/*
 * Holds the typed views of the gene-test success layout so screen code can use them directly. A
 * concrete subclass supplies them through the protected constructor, which stores them and
 * registers the toolbar include. No bindable variable is declared here, so there is no view model
 * for the layout to read.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Gene-test order success page: the included toolbar, the result text and the button back to the
 * orders.
 */
public abstract class ActivityGeneSuccessPageBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final Button btViewOrder;

  protected ActivityGeneSuccessPageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, TextView tvResult, Button btViewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // An included layout; it binds within this binding's pass.
    setContainedBinding(this.toolbar);
    this.tvResult = tvResult;
    this.btViewOrder = btViewOrder;
  }
}
