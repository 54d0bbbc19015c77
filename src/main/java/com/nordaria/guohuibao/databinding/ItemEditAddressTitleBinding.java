/*
 * Declares the binding for one picker tab. It exposes the tab's TextView so code outside can reach
 * it, and holds the string the layout shows in it.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one level tab of the address picker. titleText is the bound tab text; the adapter
 * colours it.
 */
public abstract class ItemEditAddressTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  protected String mText;

  /**
   * The subclass finds titleText in the inflated layout, and the constructor fixes it here.
   */
  protected ItemEditAddressTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setText(@Nullable String text);
}
