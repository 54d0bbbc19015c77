/*
 * Holds the final reference to the frame and the bindable view model. A subclass supplies the
 * frame through the protected constructor and implements setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalViewModel;

/**
 * Host binding for the hospital appointment screen: one frame that the appointment fragments are
 * loaded into.
 */
public abstract class ActivityAppointmentHospitalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAppointment;

  /**
   * Unlike the sibling bindings, this field is named viewModel without the m prefix, so subclasses
   * must store into this name.
   */
  @Bindable
  protected AppointmentHospitalViewModel viewModel;

  protected ActivityAppointmentHospitalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAppointment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAppointment = flAppointment;
  }

  /**
   * Null is allowed.
   */
  public abstract void setViewModel(@Nullable AppointmentHospitalViewModel viewModel);
}
