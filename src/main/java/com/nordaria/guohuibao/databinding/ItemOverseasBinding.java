/*
 * Declares the overseas service row: a bindable mOverseas field that the concrete binding reads on
 * each bind pass, and the abstract setter callers use to supply it.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.OverseasInfo;

/**
 * Binding for one overseas service row. Its only member is the service bean, set through
 * setOverseas.
 */
public abstract class ItemOverseasBinding extends ViewDataBinding {
  @Bindable
  protected OverseasInfo.Overseas mOverseas;

  /**
   * _localFieldCount is the number of observables the subclass watches; the implementation passes
   * 0.
   */
  protected ItemOverseasBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOverseas(@Nullable OverseasInfo.Overseas overseas);
}
