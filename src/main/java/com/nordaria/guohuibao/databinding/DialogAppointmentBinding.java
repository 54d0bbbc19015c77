/*
 * Declares the appointment dialog's binding type with three bindable variables: the view model, a
 * title and a message, each written only by its subclass setter. The subclass constructor passes
 * in the confirm button and both text views, which are kept as final public references.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.jylt.AppointmentNowFragmentViewModel;

/**
 * Abstract base for the appointment notice dialog: title, message and the confirm button.
 */
public abstract class DialogAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btAppointmentDialogConfirm;

  @NonNull
  public final TextView tvAppointmentDialogContent;

  @NonNull
  public final TextView tvAppointmentDialogTitle;

  @Bindable
  protected AppointmentNowFragmentViewModel mViewModel;

  /**
   * The subclass reads this for the title view. A plain string cannot be observed, so only
   * setTitle refreshes it.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  /**
   * The views arrive as confirm button, content text, title text, which the subclass takes from
   * its slots 3, 2 and 1.
   */
  protected DialogAppointmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btAppointmentDialogConfirm, TextView tvAppointmentDialogContent,
      TextView tvAppointmentDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAppointmentDialogConfirm = btAppointmentDialogConfirm;
    this.tvAppointmentDialogContent = tvAppointmentDialogContent;
    this.tvAppointmentDialogTitle = tvAppointmentDialogTitle;
  }

  /**
   * 11 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setViewModel(@Nullable AppointmentNowFragmentViewModel viewModel);

  /**
   * 8 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * 9 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setMessage(@Nullable String message);
}
