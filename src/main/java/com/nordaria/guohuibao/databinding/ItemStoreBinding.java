/*
 * Declares the store row: nine views exposed as public final fields so callers can reach them
 * directly, and a bindable ItemStoreViewModel with an abstract setter that the concrete binding
 * implements.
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

import com.nordaria.guohuibao.home.inquiry.ItemStoreViewModel;

/**
 * Binding for one store row. distanceView and unitView (tv_healthnet_distance,
 * tv_healthnet_distance_unit) are filled by the adapter; the other views are bound to the
 * ItemStoreViewModel.
 */
public abstract class ItemStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNavigation;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView distanceView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvType;

  /**
   * Kept protected so the concrete binding can read it; other code changes it only through
   * setViewModel.
   */
  @Bindable
  protected ItemStoreViewModel mViewModel;

  protected ItemStoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnNavigation, ImageView ivLogo, TextView distanceView,
      TextView unitView, TextView tvAddress, TextView tvCode, TextView tvName, TextView tvPhone,
      TextView tvType) {
    // All nine views arrive already found and are assigned once; every field is final, so the same
    // view objects stay in place for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavigation = btnNavigation;
    this.ivLogo = ivLogo;
    this.distanceView = distanceView;
    this.unitView = unitView;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvType = tvType;
  }

  public abstract void setViewModel(@Nullable ItemStoreViewModel viewModel);
}
