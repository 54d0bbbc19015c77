/*
 * Declares the five views an image-upload tile exposes, plus its bindable view model. A concrete
 * subclass casts the views found in the layout, passes them to the constructor and implements
 * setViewModel.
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

import com.nordaria.guohuibao.insure.fastrecord.ItemImageUploadChildsViewModel;

/**
 * Binding for one uploaded image of a claim case. The view model loads ivImage and shows
 * progressBar, the delete button and the success or failure mark itself.
 */
public abstract class ItemImageUploadChildsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View uploadFailureView;

  @NonNull
  public final View uploadSuccessView;

  /**
   * This is written by the subclass's setViewModel, which also registers the model for change
   * notifications. Reading it directly gives the last value set, even before a rebind has run.
   */
  @Bindable
  protected ItemImageUploadChildsViewModel mViewModel;

  /**
   * Only stores the views handed in. _localFieldCount is the number of observer slots the subclass
   * may register.
   */
  protected ItemImageUploadChildsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeleteImage, ImageView ivImage, ProgressBar progressBar,
      View uploadFailureView, View uploadSuccessView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteImage = ivDeleteImage;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.uploadFailureView = uploadFailureView;
    this.uploadSuccessView = uploadSuccessView;
  }

  public abstract void setViewModel(@Nullable ItemImageUploadChildsViewModel viewModel);
}
