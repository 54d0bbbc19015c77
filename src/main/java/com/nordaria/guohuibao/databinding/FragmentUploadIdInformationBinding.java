/*
 * Abstract binding for the ID-information upload layout. It exposes the next button, agreement
 * checkbox, front and back ID card locator images and their containers, both select areas,
 * progress bar, ID number and front hint texts, and the included toolbar as public final fields.
 * It also holds the bindable fragment that the layout's expressions read.
 * FragmentUploadIdInformationBindingImpl passes in the mapped views and implements setFragment.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.login.activate.UploadIdInformationFragment;

public abstract class FragmentUploadIdInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView ivIdCardLocatorBack;

  @NonNull
  public final ImageView ivIdCardLocatorFront;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlFrontSelect;

  @NonNull
  public final RelativeLayout rlBackSelect;

  @NonNull
  public final RelativeLayout rlIdCardLocatorBackContainer;

  @NonNull
  public final RelativeLayout rlIdCardLocatorFrontContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvFrontHint;

  @Bindable
  protected UploadIdInformationFragment fragment;

  /**
   * Several parameter names differ from the field names (btnNext -> btNext, ivIdCardBack ->
   * ivIdCardLocatorBack, rlBackContainer -> rlIdCardLocatorBackContainer). Argument order, not
   * names, decides which view lands in which field.
   */
  protected FragmentUploadIdInformationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, CheckBox cbAgreement, ImageView ivIdCardBack,
      ImageView ivIdCardFront, ProgressBar progressBar, RelativeLayout rlFrontSelect,
      RelativeLayout rlBackSelect, RelativeLayout rlBackContainer, RelativeLayout rlFrontContainer,
      ToolbarBinding toolbar, TextView tvIdNumber, TextView tvFrontHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btnNext;
    this.cbAgreement = cbAgreement;
    this.ivIdCardLocatorBack = ivIdCardBack;
    this.ivIdCardLocatorFront = ivIdCardFront;
    this.progressBar = progressBar;
    this.rlFrontSelect = rlFrontSelect;
    this.rlBackSelect = rlBackSelect;
    this.rlIdCardLocatorBackContainer = rlBackContainer;
    this.rlIdCardLocatorFrontContainer = rlFrontContainer;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, so rebind requests from the toolbar are routed
    // through this binding.
    setContainedBinding(this.toolbar);
    this.tvIdNumber = tvIdNumber;
    this.tvFrontHint = tvFrontHint;
  }

  /**
   * FragmentUploadIdInformationBindingImpl stores the fragment, marks it dirty, notifies id 11 and
   * requests a rebind.
   */
  public abstract void setFragment(@Nullable UploadIdInformationFragment fragment);
}
