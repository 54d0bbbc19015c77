/*
 * Declares the abstract type for a hospital appointment row binding. It keeps the row view model
 * in a bindable field and leaves setViewModel to the concrete subclass, which stores the model and
 * schedules the view writes.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.personal.order.ItemMyAppointmentViewModel;

/**
 * Binding for one hospital appointment row. Its only member is the row view model; a tap on the
 * row opens the detail.
 */
public abstract class ItemMyAppointmentHospitalBinding extends ViewDataBinding {
  @Bindable
  protected ItemMyAppointmentViewModel mViewModel;

  protected ItemMyAppointmentHospitalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the subclass then clears all five texts and removes the row click.
   */
  public abstract void setViewModel(@Nullable ItemMyAppointmentViewModel viewModel);
}
