/*
 * Declares the two buttons of an appointment row and four bindable inputs: a view model, the order
 * bean and two nullable Boolean switches. A concrete subclass supplies the views and implements
 * the four setters.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.MyAppointmentInfo;
import com.nordaria.guohuibao.personal.appointment.ItemAppointmentViewModel;

/**
 * Binding for one check-up appointment row. The change-date and cancel buttons call the view
 * model; showButton shows them and enableButton enables them.
 */
public abstract class ItemMyAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btModificationDate;

  @Bindable
  protected ItemAppointmentViewModel mViewModel;

  /**
   * The order whose texts fill the row. It is not observed, so edits inside the same bean need
   * setItem or a full rebind to show.
   */
  @Bindable
  protected MyAppointmentInfo.MecOrdersBean mItem;

  /**
   * The subclass unboxes a null value as false.
   */
  @Bindable
  protected Boolean mEnableButton;

  /**
   * The subclass unboxes a null value as false, which hides the buttons.
   */
  @Bindable
  protected Boolean mShowButton;

  /**
   * Only stores the two buttons. The subclass passes one local field, used for observing the view
   * model.
   */
  protected ItemMyAppointmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btCancel, TextView btModificationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btModificationDate = btModificationDate;
  }

  public abstract void setViewModel(@Nullable ItemAppointmentViewModel viewModel);

  public abstract void setItem(@Nullable MyAppointmentInfo.MecOrdersBean item);

  public abstract void setEnableButton(@Nullable Boolean enableButton);

  public abstract void setShowButton(@Nullable Boolean showButton);
}
