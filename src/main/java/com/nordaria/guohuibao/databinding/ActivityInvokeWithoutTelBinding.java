/*
 * Declares the fields of the activation notice layout without the phone row, filled in by
 * ActivityInvokeWithoutTelBindingImpl: the included toolbar binding and the notice text view,
 * assigned once and final.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Card activation notice page without the phone row: the included toolbar and the notice text.
 */
public abstract class ActivityInvokeWithoutTelBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount tells the base class how many observables to track; the Impl passes 1, the
   * toolbar's slot.
   */
  protected ActivityInvokeWithoutTelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // An included layout; it binds within this binding's pass.
    setContainedBinding(this.toolbar);
    this.tvContent = tvContent;
  }
}
