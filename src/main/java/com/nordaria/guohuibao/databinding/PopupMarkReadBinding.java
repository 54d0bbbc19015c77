/*
 * Declares the data binding for the mark-as-read popup, exposing its single action TextView as a
 * public final field that the generated subclass supplies after mapping the layout's views.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the mark-as-read popup: one action text.
 */
public abstract class PopupMarkReadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMarkRead;

  protected PopupMarkReadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvMarkRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMarkRead = tvMarkRead;
  }
}
