/*
 * Declares the pay-password dialog's binding type. The two buttons and the input field are kept as
 * final public references, and only the subclass setter writes the view model.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.pay.DialogAKGBPayViewModel;

/**
 * Abstract base for the pay-password dialog: the password field and the cancel and confirm
 * buttons.
 */
public abstract class DialogAkgbPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etInput;

  @Bindable
  protected DialogAKGBPayViewModel mViewModel;

  /**
   * The subclass passes the views in the order cancel, confirm, input, taken from its slots 1, 2
   * and 3.
   */
  protected DialogAkgbPayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btConfirm, EditText etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.etInput = etInput;
  }

  /**
   * 11 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setViewModel(@Nullable DialogAKGBPayViewModel viewModel);
}
