/*
 * Holds the payee form's thirteen view references as final fields set once from the constructor,
 * plus the bindable view model that subclasses assign in setViewModel. Callers read the inputs
 * through these fields, while click routing to the model is done by the implementation.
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

import com.nordaria.guohuibao.insure.tpa.AddOrEditClaimInformationViewModel;

/**
 * Abstract base for the add-or-edit payee form: account name, certificate and card numbers, the
 * bank picker row, the bank card picture, and the return, delete and submit actions.
 */
public abstract class FragmentAddOrEditClaimInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button btAoeCi;

  /**
   * Clickable card beside the bank card image; the implementation gives it the same listener as
   * the buttons and rows.
   */
  @NonNull
  public final CardView cdAoeCiPositive;

  @NonNull
  public final EditText accountNameInput;

  @NonNull
  public final EditText bankCardNoInput;

  @NonNull
  public final EditText certIdInput;

  /**
   * Neither image gets a click listener; only the card, the bank row, the delete text, the return
   * text and the submit button do.
   */
  @NonNull
  public final ImageView bankCardImage;

  @NonNull
  public final ImageView uploadHint;

  @NonNull
  public final RelativeLayout rlAoeCiAccountOpeningBank;

  /**
   * Pull-to-refresh wrapper; nothing in the binding sets its refreshing state.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAoeCiReturn;

  @Bindable
  protected AddOrEditClaimInformationViewModel mViewModel;

  /**
   * Argument order must match the implementation's super call, which takes each view from a fixed
   * bindings slot; swapping two views of the same type would compile but bind the wrong widget.
   */
  protected FragmentAddOrEditClaimInformationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btAoeCi, CardView cdAoeCiPositive, EditText accountNameInput,
      EditText bankCardNoInput, EditText certIdInput, ImageView bankCardImage, ImageView uploadHint,
      RelativeLayout rlAoeCiAccountOpeningBank, SwipeRefreshLayout refreshLayout,
      TextView bankNameText, TextView deleteText, TextView titleText, TextView tvAoeCiReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAoeCi = btAoeCi;
    this.cdAoeCiPositive = cdAoeCiPositive;
    this.accountNameInput = accountNameInput;
    this.bankCardNoInput = bankCardNoInput;
    this.certIdInput = certIdInput;
    this.bankCardImage = bankCardImage;
    this.uploadHint = uploadHint;
    this.rlAoeCiAccountOpeningBank = rlAoeCiAccountOpeningBank;
    this.refreshLayout = refreshLayout;
    this.bankNameText = bankNameText;
    this.deleteText = deleteText;
    this.titleText = titleText;
    this.tvAoeCiReturn = tvAoeCiReturn;
  }

  /**
   * 11 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setViewModel(@Nullable AddOrEditClaimInformationViewModel viewModel);
}
