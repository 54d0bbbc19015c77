/*
 * Declares the views of the account chooser layout and its one bindable variable. The views are
 * the account list, the confirm and cancel buttons, their bottom container, a text view and the
 * included toolbar. The subclass locates the views, passes them in, and implements setViewModel to
 * store the model and update whatever the layout reads from it.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.login.MultipleAccountsViewModel;

/**
 * Account chooser binding: the list of cards, the confirm and cancel buttons and the included
 * toolbar.
 */
public abstract class ActivityMultipleAccountsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTxt;

  @Bindable
  protected MultipleAccountsViewModel viewModel;

  protected ActivityMultipleAccountsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnConfirm, LinearLayout llBottom,
      RecyclerView accountList, ToolbarBinding toolbar, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llBottom = llBottom;
    this.accountList = accountList;
    this.toolbar = toolbar;
    // The toolbar is an included layout; registering it lets its bindings run in this pass.
    setContainedBinding(this.toolbar);
    this.tvTxt = tvTxt;
  }

  /**
   * The subclass decides whether setting a new model triggers a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable MultipleAccountsViewModel viewModel);
}
