/*
 * Declares the typed view references for the dentist detail screen, plus the view-model slot that
 * a concrete subclass binds to them. The constructor stores the six views it is given and
 * registers the toolbar as a nested binding so that it rebinds with this one. setViewModel is left
 * to the subclass.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.dentist.DentistDetailViewModel;

public abstract class ActivityDentistDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBigImage;

  /**
   * Unlike the other fields, this is the binding of an included layout rather than a view, hence
   * the contained-binding registration below.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvShopAddress;

  @Bindable
  protected DentistDetailViewModel mViewModel;

  protected ActivityDentistDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCall, ImageView ivBack, ImageView ivBigImage,
      ToolbarBinding toolbar, TextView tvBook, TextView tvShopAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.ivBack = ivBack;
    this.ivBigImage = ivBigImage;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvBook = tvBook;
    this.tvShopAddress = tvShopAddress;
  }

  /**
   * The implementation observes the given model and schedules a rebind. A null model leaves the
   * texts empty and the click listeners removed.
   */
  public abstract void setViewModel(@Nullable DentistDetailViewModel viewModel);
}
