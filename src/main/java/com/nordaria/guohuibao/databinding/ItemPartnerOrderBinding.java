/*
 * Declares the partner order row: two bindable fields, the MyOrderItemViewModel that handles taps
 * and the PartnerOrderListBean that supplies the shown data. Each has an abstract setter that the
 * concrete binding implements.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.PartnerOrderInfo;
import com.nordaria.guohuibao.personal.order.MyOrderItemViewModel;

/**
 * Binding for one partner order row: the order bean is shown, and a tap on the row goes to the
 * view model.
 */
public abstract class ItemPartnerOrderBinding extends ViewDataBinding {
  @Bindable
  protected MyOrderItemViewModel mViewModel;

  @Bindable
  protected PartnerOrderInfo.PartnerOrderListBean mPartnerOrder;

  /**
   * The implementation passes 1, because only the view model is observed.
   */
  protected ItemPartnerOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MyOrderItemViewModel viewModel);

  public abstract void setPartnerOrder(@Nullable PartnerOrderInfo.PartnerOrderListBean partnerOrder);
}
