/*
 * Abstract binding for an address list item whose only state is a bindable AddressListBean;
 * subclasses own the views and implement setAddress.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.UserAddressListInfo;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @Bindable
  protected UserAddressListInfo.AddressListBean address;

  protected ItemAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAddress(@Nullable UserAddressListInfo.AddressListBean address);
}
