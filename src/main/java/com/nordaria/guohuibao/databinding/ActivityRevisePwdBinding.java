/*
 * Declares the view references and view model slot for the RevisePwd layout: three EditText
 * fields, contentFrame, pwdLayout, and two included bindings (the no-permission layout and the
 * toolbar). A subclass fills every field through the constructor and supplies setViewModel.
 */
package com.nordaria.guohuibao.databinding;

public abstract class ActivityRevisePwdBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.EditText newPwdEdit;

  @androidx.annotation.NonNull
  public final android.widget.EditText oldPwdEdit;

  @androidx.annotation.NonNull
  public final android.widget.EditText verifyPwdEdit;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout contentFrame;

  @androidx.annotation.NonNull
  public final com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding noPermissionLayout;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout pwdLayout;

  @androidx.annotation.NonNull
  public final com.nordaria.guohuibao.databinding.ToolbarBinding toolbar;

  /**
   * This is the model that the subclass's executeBindings reads; it is marked bindable so that
   * changes to it can be observed.
   */
  @androidx.databinding.Bindable
  protected com.nordaria.guohuibao.personal.setting.RevisePswViewModel mViewModel;

  protected ActivityRevisePwdBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.EditText newPwdEdit, android.widget.EditText oldPwdEdit,
      android.widget.EditText verifyPwdEdit, android.widget.FrameLayout contentFrame,
      com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding noPermissionLayout,
      android.widget.LinearLayout pwdLayout,
      com.nordaria.guohuibao.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPwdEdit = newPwdEdit;
    this.oldPwdEdit = oldPwdEdit;
    this.verifyPwdEdit = verifyPwdEdit;
    this.contentFrame = contentFrame;
    this.noPermissionLayout = noPermissionLayout;
    // Marks the included binding as contained in this one so that its rebinds are driven from
    // here; the toolbar gets the same treatment below.
    setContainedBinding(this.noPermissionLayout);
    this.pwdLayout = pwdLayout;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  /**
   * The subclass implements this by registering the model, marking it dirty and asking for a
   * rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.nordaria.guohuibao.personal.setting.RevisePswViewModel viewModel);
}
