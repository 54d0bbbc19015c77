/*
 * Holds the final reference to the host frame and the bindable view model. A subclass passes the
 * frame in through the protected constructor and implements setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.appointment.AppointmentViewModel;

/**
 * Check-up appointment host: one frame that the package list, package detail and
 * appointment fragments are loaded into.
 */
public abstract class ActivityAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAppointment;

  /**
   * Protected so the subclass's setter can store it, and null is accepted.
   */
  @Bindable
  protected AppointmentViewModel mViewModel;

  protected ActivityAppointmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAppointment) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the frame stays fixed for the life of the binding.
    this.flAppointment = flAppointment;
  }

  public abstract void setViewModel(@Nullable AppointmentViewModel viewModel);
}
