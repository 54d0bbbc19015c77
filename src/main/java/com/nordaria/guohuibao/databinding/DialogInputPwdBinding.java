/*
 * Exposes the password dialog's single EditText as a final, non-null field set once in the
 * constructor; a subclass passes in the view it already found in the inflated layout, and no data
 * variables are declared.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the password input dialog: one password field.
 */
public abstract class DialogInputPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwd;

  protected DialogInputPwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
  }
}
