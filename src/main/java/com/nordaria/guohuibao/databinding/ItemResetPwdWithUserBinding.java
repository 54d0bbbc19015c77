/*
 * Holds the four edit fields of the reset-by-user form as public finals that callers can access
 * directly: a user name, an id code and two new-password fields. The constructor just stores what
 * the subclass looked up.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemResetPwdWithUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCode;
  @NonNull
  public final EditText etNewPwd;
  @NonNull
  public final EditText etNewPwdSecond;
  @NonNull
  public final EditText etUserName;


  protected ItemResetPwdWithUserBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText etIdCode, EditText etNewPwd, EditText etNewPwdSecond,
      EditText etUserName) {
    super(bindingComponent, root, localFieldCount);
    this.etIdCode = etIdCode;
    this.etNewPwd = etNewPwd;
    this.etNewPwdSecond = etNewPwdSecond;
    this.etUserName = etUserName;
  }

}
