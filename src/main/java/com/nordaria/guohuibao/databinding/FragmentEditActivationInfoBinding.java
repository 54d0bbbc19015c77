/*
 * Holds the activation form's views and the bindable fragment that subclasses assign through
 * setFragment. Besides plain views it holds the toolbar as a nested ToolbarBinding, which the
 * constructor registers as contained in this binding. All view references are final and assigned
 * once, in the order the constructor receives them.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.login.activate.EditActivationInfoFragment;

/**
 * Abstract base for the activation identity form. Six EditTexts take the fragment's observable
 * values; the toolbar is an included binding.
 */
public abstract class FragmentEditActivationInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btNext;

  @NonNull
  public final TextView btSendMsg;

  /**
   * The long-validity checkbox sits beside the two effective-date fields; nothing here links their
   * states.
   */
  @NonNull
  public final CheckBox cbIsLongValidDate;

  @NonNull
  public final EditText etCapture;

  @NonNull
  public final EditText etCertId;

  @NonNull
  public final EditText etIdCardEffectiveEndDate;

  @NonNull
  public final EditText etIdCardEffectiveStartDate;

  @NonNull
  public final EditText corpName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText idCardName;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlCaptcha;

  /**
   * Binding of an included layout, not a view; its own views are reached through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvE;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvG;

  @NonNull
  public final TextView tvVoiceVerification;

  /**
   * The bindable variable is the fragment itself rather than a view model, so an implementation
   * reads its members through the fragment.
   */
  @Bindable
  protected EditActivationInfoFragment fragment;

  /**
   * Parameter order must match the subclass's super call; the ToolbarBinding arrives already
   * built, not as a raw view.
   */
  protected FragmentEditActivationInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btNext, TextView btSendMsg, CheckBox cbIsLongValidDate,
      EditText etCapture, EditText etCertId, EditText etIdCardEffectiveEndDate,
      EditText etIdCardEffectiveStartDate, EditText corpName, EditText etMobile, EditText idCardName,
      LinearLayout llRoot, RelativeLayout rlCaptcha, ToolbarBinding toolbar, TextView tvA, TextView tvB,
      TextView tvC, TextView tvD, TextView tvE, TextView tvF, TextView tvG, TextView tvVoiceVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.btSendMsg = btSendMsg;
    this.cbIsLongValidDate = cbIsLongValidDate;
    this.etCapture = etCapture;
    this.etCertId = etCertId;
    this.etIdCardEffectiveEndDate = etIdCardEffectiveEndDate;
    this.etIdCardEffectiveStartDate = etIdCardEffectiveStartDate;
    this.corpName = corpName;
    this.etMobile = etMobile;
    this.idCardName = idCardName;
    this.llRoot = llRoot;
    this.rlCaptcha = rlCaptcha;
    this.toolbar = toolbar;
    // Registering the toolbar right after it is assigned makes this binding its container, so
    // rebind requests from the toolbar binding are forwarded through this one.
    setContainedBinding(this.toolbar);
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvD = tvD;
    this.tvE = tvE;
    this.tvF = tvF;
    this.tvG = tvG;
    this.tvVoiceVerification = tvVoiceVerification;
  }

  /**
   * 11 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setFragment(@Nullable EditActivationInfoFragment fragment);
}
