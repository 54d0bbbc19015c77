/*
 * Holds final references to the family member detail views and two bindable variables: the member
 * bean and the detail view model. A subclass supplies every view through the protected
 * constructor, which registers the included toolbar as a contained binding, and implements both
 * setters. Callers reach the edit texts, check boxes and texts through the public fields.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.FamilyInfo;
import com.nordaria.guohuibao.personal.familly.FamilyDetailViewModel;

/**
 * Family member detail: the header card with the member's name and relation, the edit form
 * (name, relation, birthday, gender, phone, id card, height, weight, nation, marriage) and the
 * commit and delete texts.
 */
public abstract class ActivityFamilyDetailBinding extends ViewDataBinding {
  /**
   * These are four separate check boxes, and nothing in this class makes any of them exclusive, so
   * any pairing is left to the code that uses them.
   */
  @NonNull
  public final AppCompatCheckBox bachelorCheckBox;

  @NonNull
  public final AppCompatCheckBox manCheckBox;

  @NonNull
  public final AppCompatCheckBox marriedCheckBox;

  @NonNull
  public final AppCompatCheckBox womanCheckBox;

  /**
   * Typed values live in these edit texts, and this class holds no copy of their text.
   */
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNation;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayout relationLayout;

  @NonNull
  public final LinearLayout rgGender;

  @NonNull
  public final LinearLayout rgIsmarried;

  /**
   * A binding, not a view: the toolbar's own views are reached through this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView tvMarried;

  @NonNull
  public final TextView tvExtraToggle;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView relationDisplayText;

  @NonNull
  public final TextView relationEdit;

  /**
   * Named mFamilyInfo but typed as the nested FamilyInfo.PkecUserFamilyBean, not FamilyInfo
   * itself.
   */
  @Bindable
  protected FamilyInfo.PkecUserFamilyBean mFamilyInfo;

  /**
   * Written by the subclass's setViewModel, and null is allowed.
   */
  @Bindable
  protected FamilyDetailViewModel mViewModel;

  /**
   * Views must arrive in exactly this order. Several share a type, so a swapped pair would compile
   * and bind the wrong views.
   */
  protected ActivityFamilyDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox bachelorCheckBox, AppCompatCheckBox manCheckBox,
      AppCompatCheckBox marriedCheckBox, AppCompatCheckBox womanCheckBox, EditText etIdCard,
      EditText etName, EditText etNation, EditText etHeight, EditText etPhone, EditText etWeight,
      LinearLayout relationLayout, LinearLayout rgGender, LinearLayout rgIsmarried,
      ToolbarBinding toolbar, TextView birthdayText, TextView tvMarried, TextView tvExtraToggle,
      TextView tvFamilyName, TextView relationDisplayText, TextView relationEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bachelorCheckBox = bachelorCheckBox;
    this.manCheckBox = manCheckBox;
    this.marriedCheckBox = marriedCheckBox;
    this.womanCheckBox = womanCheckBox;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etNation = etNation;
    this.etHeight = etHeight;
    this.etPhone = etPhone;
    this.etWeight = etWeight;
    this.relationLayout = relationLayout;
    this.rgGender = rgGender;
    this.rgIsmarried = rgIsmarried;
    this.toolbar = toolbar;
    // The toolbar is an included layout; it binds within this binding's pass.
    setContainedBinding(this.toolbar);
    this.birthdayText = birthdayText;
    this.tvMarried = tvMarried;
    this.tvExtraToggle = tvExtraToggle;
    this.tvFamilyName = tvFamilyName;
    this.relationDisplayText = relationDisplayText;
    this.relationEdit = relationEdit;
  }

  /**
   * Set separately from the view model, and either may be null.
   */
  public abstract void setFamilyInfo(@Nullable FamilyInfo.PkecUserFamilyBean familyInfo);

  public abstract void setViewModel(@Nullable FamilyDetailViewModel viewModel);
}
