/*
 * Holds final references to the claim detail views, the picture layer and the bindable view model.
 * A subclass supplies them through the protected constructor, which registers the included toolbar
 * as a contained binding, and implements setViewModel. The pager and the current-index and
 * total-count texts are separate fields, so keeping the counter in step with the pager is left to
 * the code that uses them.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.insure.fastrecord.FastRecordDetailViewModel;
import com.nordaria.guohuibao.widget.PhotoViewPager;

/**
 * Fast claim detail: the claim figures, the reason text, the show-picture and service-phone
 * actions, and the full-screen picture layer with its pager and page counter.
 */
public abstract class ActivityFastRecordDetailBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so any click handling is attached by the code using this field.
   */
  @NonNull
  public final TextView btShowPicture;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final RelativeLayout layoutPicture;

  /**
   * A binding, not a view: the toolbar's own views are reached through this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvCurrentIndex;

  @NonNull
  public final TextView applyMoneyView;

  @NonNull
  public final TextView billCountView;

  @NonNull
  public final TextView claimApplierNameView;

  @NonNull
  public final TextView claimPersonNameView;

  @NonNull
  public final TextView compensatePayRatioView;

  @NonNull
  public final TextView compensatePayView;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView neededStatusView;

  @NonNull
  public final TextView noCompensatePayView;

  @NonNull
  public final TextView pclaimCodeView;

  @NonNull
  public final TextView selfPayView;

  /**
   * This is the app's own widget type, so its paging behaviour comes from that class rather than
   * from this binding.
   */
  @NonNull
  public final PhotoViewPager viewPager;

  /**
   * Written by the subclass's setViewModel, and null is allowed.
   */
  @Bindable
  protected FastRecordDetailViewModel mViewModel;

  /**
   * Views must arrive in exactly this order. Most are TextViews, so a swapped pair would compile
   * and bind the wrong views.
   */
  protected ActivityFastRecordDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btShowPicture, ImageView actionImage,
      RelativeLayout layoutPicture, ToolbarBinding toolbar, TextView tvTotalCount,
      TextView tvCurrentIndex, TextView applyMoneyView, TextView billCountView,
      TextView claimApplierNameView, TextView claimPersonNameView, TextView compensatePayRatioView,
      TextView compensatePayView, TextView tvReason, TextView neededStatusView,
      TextView noCompensatePayView, TextView pclaimCodeView, TextView selfPayView,
      PhotoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btShowPicture = btShowPicture;
    this.actionImage = actionImage;
    this.layoutPicture = layoutPicture;
    this.toolbar = toolbar;
    // The toolbar is an included layout; it binds within this binding's pass.
    setContainedBinding(this.toolbar);
    this.tvTotalCount = tvTotalCount;
    this.tvCurrentIndex = tvCurrentIndex;
    this.applyMoneyView = applyMoneyView;
    this.billCountView = billCountView;
    this.claimApplierNameView = claimApplierNameView;
    this.claimPersonNameView = claimPersonNameView;
    this.compensatePayRatioView = compensatePayRatioView;
    this.compensatePayView = compensatePayView;
    this.tvReason = tvReason;
    this.neededStatusView = neededStatusView;
    this.noCompensatePayView = noCompensatePayView;
    this.pclaimCodeView = pclaimCodeView;
    this.selfPayView = selfPayView;
    this.viewPager = viewPager;
  }

  /**
   * This is the only variable on this binding.
   */
  public abstract void setViewModel(@Nullable FastRecordDetailViewModel viewModel);
}
