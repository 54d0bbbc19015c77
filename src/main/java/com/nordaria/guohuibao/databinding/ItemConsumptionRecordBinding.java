/*
 * Declares the binding for one consumption-record row. The layout reads the bean's fields; the
 * concrete subclass stores the bean and fills the views.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.RecordListInfo;

/**
 * Binding for one consumption record row. Its only member is the record bean, set through
 * setClaimListBean.
 */
public abstract class ItemConsumptionRecordBinding extends ViewDataBinding {
  @Bindable
  protected RecordListInfo.ClaimListBean mClaimListBean;

  /**
   * The row exposes no views, so only the root and the field count are passed up.
   */
  protected ItemConsumptionRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClaimListBean(@Nullable RecordListInfo.ClaimListBean claimListBean);
}
