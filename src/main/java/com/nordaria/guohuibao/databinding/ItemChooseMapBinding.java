/*
 * Declares the binding for one map-application row. It holds only the bean its layout reads; the
 * concrete subclass stores the bean and writes the views.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.ApplicationInfo;

/**
 * Binding for one map application in the navigation chooser. Its only member is the application
 * bean, set through setApplicationInfo.
 */
public abstract class ItemChooseMapBinding extends ViewDataBinding {
  @Bindable
  protected ApplicationInfo mApplicationInfo;

  /**
   * No views are exposed, so the constructor passes only the root and the field count up.
   */
  protected ItemChooseMapBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setApplicationInfo(@Nullable ApplicationInfo applicationInfo);
}
