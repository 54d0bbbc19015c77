/*
 * Declares one bindable string for a station row. The concrete subclass holds the TextView itself,
 * so no view is exposed here.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one subway station row. Its only member is the station name, set through setName.
 */
public abstract class ItemInquireStoreStationBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  /**
   * Passes through the local field count. The subclass uses zero because a plain string cannot be
   * observed.
   */
  protected ItemInquireStoreStationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String name);
}
