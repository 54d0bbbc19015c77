/*
 * Declares the online record detail screen's binding as an abstract base. It holds an image view
 * and the included toolbar binding, which is registered as contained so its rebind requests pass
 * through here. Two bindable variables, the view model and the claim entry, are set only through
 * abstract setters.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.insure.record.OnlineRecordDetailViewModel;
import com.nordaria.guohuibao.model.RecordListInfo;

public abstract class ActivityRecordDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ToolbarBinding toolbar;
  @Bindable
  protected OnlineRecordDetailViewModel viewModel;
  /**
   * The claim entry shown on the screen; bindable separately from the view model.
   */
  @Bindable
  protected RecordListInfo.ClaimListBean claimBean;

  protected ActivityRecordDetailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView imageView, ToolbarBinding toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable OnlineRecordDetailViewModel viewModel);

  /**
   * Left to a subclass, alongside setViewModel.
   */
  public abstract void setClaimBean(@Nullable RecordListInfo.ClaimListBean claimBean);
}
