/*
 * Declares the five views of the reset-by-mobile form as public finals: a phone field, a code
 * field with its send button, and two new-password fields. The constructor only stores the views
 * the subclass looked up and binds no variables.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemResetPwdWithMobileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSendMsg;
  @NonNull
  public final EditText etCapture;
  @NonNull
  public final EditText etMobile;
  @NonNull
  public final EditText etNewPwd;
  @NonNull
  public final EditText etNewPwdSecond;


  protected ItemResetPwdWithMobileBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView btSendMsg, EditText etCapture, EditText etMobile,
      EditText etNewPwd, EditText etNewPwdSecond) {
    super(bindingComponent, root, localFieldCount);
    this.btSendMsg = btSendMsg;
    this.etCapture = etCapture;
    this.etMobile = etMobile;
    this.etNewPwd = etNewPwd;
    this.etNewPwdSecond = etNewPwdSecond;
  }

}
