package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the reset-password-by-mobile layout. It only exposes the send button and four edit
 * fields. It declares no variables.
 */
public abstract class ItemResetPwdWithMobileBinding extends ViewDataBinding {
  @NonNull
  public final TextView sendButton;
  @NonNull
  public final EditText captchaEdit;
  @NonNull
  public final EditText mobileEdit;
  @NonNull
  public final EditText newPwdEdit;
  @NonNull
  public final EditText newPwdSecondEdit;


  /**
   * The views are passed in explicitly. The subclass takes them from the slots produced by
   * mapBindings, in whatever order those slots are assigned.
   */
  protected ItemResetPwdWithMobileBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView sendButton, EditText captchaEdit, EditText mobileEdit,
      EditText newPwdEdit, EditText newPwdSecondEdit) {
    super(bindingComponent, root, localFieldCount);
    this.sendButton = sendButton;
    this.captchaEdit = captchaEdit;
    this.mobileEdit = mobileEdit;
    this.newPwdEdit = newPwdEdit;
    this.newPwdSecondEdit = newPwdSecondEdit;
  }

}
