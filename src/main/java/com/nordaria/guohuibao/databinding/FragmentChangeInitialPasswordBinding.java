/*
 * Holds typed references to a password form and its included toolbar binding, plus the @Bindable
 * fragment used by the subclass for click handling. The form has three EditText fields and a
 * TextView that acts as the next button.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.login.activate.ChangeInitialPasswordFragment;

public abstract class FragmentChangeInitialPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstButton;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etInitialPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected ChangeInitialPasswordFragment fragment;

  /**
   * The constructor parameter names differ from the field names; for example, confirmPasswordEdit
   * is stored in etConfirmPassword.
   */
  protected FragmentChangeInitialPasswordBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView firstButton, EditText confirmPasswordEdit,
      EditText initialPasswordEdit, EditText newPasswordEdit, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.etConfirmPassword = confirmPasswordEdit;
    this.etInitialPassword = initialPasswordEdit;
    this.etNewPassword = newPasswordEdit;
    this.toolbar = toolbar;
    // Links the toolbar as a contained binding of this one.
    setContainedBinding(this.toolbar);
  }

  public abstract void setFragment(@Nullable ChangeInitialPasswordFragment fragment);
}
