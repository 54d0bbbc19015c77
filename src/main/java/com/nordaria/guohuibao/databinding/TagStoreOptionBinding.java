/*
 * Declares the binding for one store tag and holds the bindable text value that subclasses push to
 * their view; subclasses must implement setText, which setVariable reaches with variable id 1.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for one store tag: a TextView that shows the text variable.
 */
public abstract class TagStoreOptionBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  protected TagStoreOptionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * 1 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setText(@Nullable String text);
}
