/*
 * Collects the patient form's twenty-three view references as final fields set once in the
 * constructor, along with the bindable view model that subclasses assign through setViewModel. The
 * visitor name and ID number are read from the two EditTexts, and the cards, selector rows and
 * action texts are held for an implementation to wire. Unlike the claim form binding, the model
 * field here is named viewModel rather than mViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.insure.tpa.AddOrEditPatientInformationViewModel;

/**
 * Abstract base for the add-or-edit patient form: the visitor fields, the two ID-card pictures
 * with their add hints, and the clickable rows and actions that route to the view model.
 */
public abstract class FragmentAddOrEditPatientInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  /**
   * Back and positive cards pair with ivBack and ivPositive and with backHint and positiveHint,
   * one set for each side of the ID card.
   */
  @NonNull
  public final CardView backPicCard;

  @NonNull
  public final CardView positivePicCard;

  @NonNull
  public final EditText etVisitorIdNumber;

  @NonNull
  public final EditText etVisitorName;

  @NonNull
  public final ImageView backHint;

  @NonNull
  public final ImageView positiveHint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final RelativeLayout rlAoePiToolbar;

  /**
   * Selector rows for gender, ID code, ID type and relationship; each has a matching tvVisitor
   * text field declared below.
   */
  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final RelativeLayout rlVisitorIdCode;

  @NonNull
  public final RelativeLayout idTypeLayout;

  @NonNull
  public final RelativeLayout relationshipLayout;

  /**
   * The refresh layout is held like any other view; nothing here sets its refreshing state.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView rightActionText;

  @NonNull
  public final TextView leftActionText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitorGender;

  @NonNull
  public final TextView tvVisitorIdCodeText;

  @NonNull
  public final TextView tvVisitorIdType;

  @NonNull
  public final TextView tvVisitorNameText;

  @NonNull
  public final TextView tvVisitorRelationship;

  /**
   * Named viewModel, not mViewModel as in the other bindings here, so subclasses must read it by
   * this name.
   */
  @Bindable
  protected AddOrEditPatientInformationViewModel viewModel;

  /**
   * Twenty-three views follow the local field count in a fixed order that a subclass's super call
   * must match type by type; several runs share a type, such as the five RelativeLayouts, so a
   * swap compiles but binds the wrong view.
   */
  protected FragmentAddOrEditPatientInformationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, CardView backPicCard, CardView positivePicCard,
      EditText etVisitorIdNumber, EditText etVisitorName, ImageView backHint, ImageView positiveHint,
      ImageView ivBack, ImageView ivPositive, RelativeLayout rlAoePiToolbar, RelativeLayout genderLayout,
      RelativeLayout rlVisitorIdCode, RelativeLayout idTypeLayout, RelativeLayout relationshipLayout,
      SwipeRefreshLayout swipeRefreshLayout, TextView rightActionText, TextView leftActionText,
      TextView tvTitle, TextView tvVisitorGender, TextView tvVisitorIdCodeText, TextView tvVisitorIdType,
      TextView tvVisitorNameText, TextView tvVisitorRelationship) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.backPicCard = backPicCard;
    this.positivePicCard = positivePicCard;
    this.etVisitorIdNumber = etVisitorIdNumber;
    this.etVisitorName = etVisitorName;
    this.backHint = backHint;
    this.positiveHint = positiveHint;
    this.ivBack = ivBack;
    this.ivPositive = ivPositive;
    this.rlAoePiToolbar = rlAoePiToolbar;
    this.genderLayout = genderLayout;
    this.rlVisitorIdCode = rlVisitorIdCode;
    this.idTypeLayout = idTypeLayout;
    this.relationshipLayout = relationshipLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rightActionText = rightActionText;
    this.leftActionText = leftActionText;
    this.tvTitle = tvTitle;
    this.tvVisitorGender = tvVisitorGender;
    this.tvVisitorIdCodeText = tvVisitorIdCodeText;
    this.tvVisitorIdType = tvVisitorIdType;
    this.tvVisitorNameText = tvVisitorNameText;
    this.tvVisitorRelationship = tvVisitorRelationship;
  }

  /**
   * 11 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setViewModel(@Nullable AddOrEditPatientInformationViewModel viewModel);
}
