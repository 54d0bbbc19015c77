/*
 * Declares the five views of a claim-upload image tile and its bindable view model. A concrete
 * subclass casts the views found in the layout, passes them in and implements setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.insure.fastrecord.InsuranceClaimsInformationUploadChildItemViewModel;

/**
 * Binding for one image of the claim upload grid. The view model loads ivImage and shows pbUpload,
 * the delete button, the mask and the result mark itself.
 */
public abstract class ItemInsuranceClaimsInformationUploadChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final View viewUploadMask;

  @NonNull
  public final View viewUploadResult;

  /**
   * Set through setViewModel, which also registers the model for change notifications.
   */
  @Bindable
  protected InsuranceClaimsInformationUploadChildItemViewModel mViewModel;

  /**
   * Only stores the views handed in. _localFieldCount is the number of observer slots the subclass
   * may register, which is one in the concrete binding.
   */
  protected ItemInsuranceClaimsInformationUploadChildBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView ivDeleteImage, ImageView ivImage,
      ProgressBar pbUpload, View viewUploadMask, View viewUploadResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteImage = ivDeleteImage;
    this.ivImage = ivImage;
    this.pbUpload = pbUpload;
    this.viewUploadMask = viewUploadMask;
    this.viewUploadResult = viewUploadResult;
  }

  public abstract void setViewModel(@Nullable InsuranceClaimsInformationUploadChildItemViewModel viewModel);
}
