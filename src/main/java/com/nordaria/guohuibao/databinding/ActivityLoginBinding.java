/*
 * Declares the views of the log-in layout and the LoginViewModel variable;
 * ActivityLoginBindingImpl fills the view fields from the mapped slots and binds the view model's
 * click listeners and version text to them.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.login.LoginViewModel;

/**
 * Log-in screen binding: the account and password inputs, the send-code and voice-code texts, the
 * mode switch text and the root layout that snackbars attach to.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView sendCodeView;

  @NonNull
  public final TextView tvSwitchMode;

  @NonNull
  public final TextView tvVoiceCaptcha;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Each view is assigned once here; rootLayout is the layout's own root view, slot 0 in the Impl.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etPassword, LinearLayout rootLayout, TextView sendCodeView,
      TextView tvSwitchMode, TextView tvVoiceCaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.rootLayout = rootLayout;
    this.sendCodeView = sendCodeView;
    this.tvSwitchMode = tvSwitchMode;
    this.tvVoiceCaptcha = tvVoiceCaptcha;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
