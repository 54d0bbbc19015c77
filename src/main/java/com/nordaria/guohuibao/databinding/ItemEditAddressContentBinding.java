/*
 * Declares the binding for one picker row. It holds only the string its layout shows; the subclass
 * stores it and writes the view.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one province, city or district row of the address picker. Its only member is the
 * text, set through setText.
 */
public abstract class ItemEditAddressContentBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  /**
   * No views are exposed, so the constructor forwards only the root and the field count.
   */
  protected ItemEditAddressContentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);
}
