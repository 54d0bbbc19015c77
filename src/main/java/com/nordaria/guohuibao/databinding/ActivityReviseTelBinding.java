/*
 * Declares the view references and view model slot for the ReviseTel layout: sendCodeButton, two
 * EditText fields, confirmButton, tvVoiceCaptcha and an included toolbar binding. The subclass
 * passes all of them in through the constructor and implements setViewModel.
 */
package com.nordaria.guohuibao.databinding;

public abstract class ActivityReviseTelBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.Button sendCodeButton;

  @androidx.annotation.NonNull
  public final android.widget.EditText authCodeEdit;

  @androidx.annotation.NonNull
  public final android.widget.EditText etMobile;

  @androidx.annotation.NonNull
  public final com.nordaria.guohuibao.databinding.ToolbarBinding toolbar;

  @androidx.annotation.NonNull
  public final android.widget.TextView confirmButton;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvVoiceCaptcha;

  /**
   * This is the model that the subclass's executeBindings reads; it is marked bindable so that
   * changes to it can be observed.
   */
  @androidx.databinding.Bindable
  protected com.nordaria.guohuibao.personal.setting.ReviseTelViewModel mViewModel;

  protected ActivityReviseTelBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.Button sendCodeButton, android.widget.EditText authCodeEdit,
      android.widget.EditText telEdit, com.nordaria.guohuibao.databinding.ToolbarBinding toolbar,
      android.widget.TextView confirmButton, android.widget.TextView voiceVerificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendCodeButton = sendCodeButton;
    this.authCodeEdit = authCodeEdit;
    // The parameter telEdit is stored as etMobile, and voiceVerificationText is stored below as
    // tvVoiceCaptcha, so the parameter names differ from the field names.
    this.etMobile = telEdit;
    this.toolbar = toolbar;
    // Marks the toolbar as contained in this binding so that its rebinds are driven from here.
    setContainedBinding(this.toolbar);
    this.confirmButton = confirmButton;
    this.tvVoiceCaptcha = voiceVerificationText;
  }

  /**
   * The subclass implements this by registering the model, setting its dirty bit and requesting a
   * rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.nordaria.guohuibao.personal.setting.ReviseTelViewModel viewModel);
}
