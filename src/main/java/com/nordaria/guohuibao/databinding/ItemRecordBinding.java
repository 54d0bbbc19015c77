/*
 * Declares the claim record row: two TextViews exposed as public final fields for direct writes,
 * plus bindable RecorderItemViewModel and ClaimListBean fields with abstract setters.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.insure.record.RecorderItemViewModel;
import com.nordaria.guohuibao.model.RecordListInfo;

/**
 * Binding for one claim record row. primaryText is the amount label (tv_record_amt_key) and
 * secondaryText the amount value (tv_record_amt_value); the adapter writes both itself.
 */
public abstract class ItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @Bindable
  protected RecorderItemViewModel viewModel;

  @Bindable
  protected RecordListInfo.ClaimListBean claimBean;

  protected ItemRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView primaryText, TextView secondaryText) {
    // The observer count goes to the base class; the two TextViews are then stored once and never
    // reassigned, as both fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setViewModel(@Nullable RecorderItemViewModel viewModel);

  public abstract void setClaimBean(@Nullable RecordListInfo.ClaimListBean claimBean);
}
