/*
 * Declares the shop row of a package: a bindable ItemAppointmentShopsViewModel field and the
 * abstract setter through which callers hand in the model that the concrete binding reads.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.appointment.ItemAppointmentShopsViewModel;

/**
 * Binding for one shop row of a check-up package. Its only member is the shop view model; the
 * navigation button calls its onShopClick.
 */
public abstract class ItemPackageDetailBinding extends ViewDataBinding {
  @Bindable
  protected ItemAppointmentShopsViewModel mViewModel;

  /**
   * The implementation passes 2: one slot for the view model, one for its shop field.
   */
  protected ItemPackageDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemAppointmentShopsViewModel viewModel);
}
