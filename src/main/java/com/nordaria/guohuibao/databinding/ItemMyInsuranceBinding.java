/*
 * Declares the abstract binding type for an insurance slip row: the slip bean is kept in a
 * bindable field, and the concrete subclass implements setBean to store it and schedule the view
 * update.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.InsuranceInfo;

/**
 * Binding for one insurance slip row. Its only member is the slip bean, set through setBean or
 * setVariable(14, ...).
 */
public abstract class ItemMyInsuranceBinding extends ViewDataBinding {
  @Bindable
  protected InsuranceInfo.SlipListBean mBean;

  protected ItemMyInsuranceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the subclass then clears the name, code, insurer and amount texts.
   */
  public abstract void setBean(@Nullable InsuranceInfo.SlipListBean bean);
}
