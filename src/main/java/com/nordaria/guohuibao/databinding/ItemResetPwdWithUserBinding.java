package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the reset-password-by-user layout. It holds four edit fields and no variables.
 */
public abstract class ItemResetPwdWithUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText idCodeEdit;
  @NonNull
  public final EditText newPwdEdit;
  @NonNull
  public final EditText newPwdSecondEdit;
  @NonNull
  public final EditText userNameEdit;


  /**
   * The parameter order here differs from the view slot order used by the subclass.
   */
  protected ItemResetPwdWithUserBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText idCodeEdit, EditText newPwdEdit, EditText newPwdSecondEdit,
      EditText userNameEdit) {
    super(bindingComponent, root, localFieldCount);
    this.idCodeEdit = idCodeEdit;
    this.newPwdEdit = newPwdEdit;
    this.newPwdSecondEdit = newPwdSecondEdit;
    this.userNameEdit = userNameEdit;
  }

}
