/*
 * Declares the confirm dialog's binding type. It keeps no view references of its own and holds
 * only the display info, which the subclass setter writes.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.AppointmentHospitalDisplayInfo;

/**
 * Abstract base for the hospital appointment confirm dialog; it holds the display info shown in
 * it.
 */
public abstract class DialogAppointmentConfirmBinding extends ViewDataBinding {
  @Bindable
  protected AppointmentHospitalDisplayInfo mDisplayInfo;

  /**
   * Only the local field count is passed on, and the subclass passes 0.
   */
  protected DialogAppointmentConfirmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * 15 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setDisplayInfo(@Nullable AppointmentHospitalDisplayInfo displayInfo);
}
