/*
 * Exposes four text views as public finals: a company name, a person name, a certificate id and a
 * mobile. It also has a bindable FamilyAuthorizationViewModel field for subclasses to fill. The
 * constructor stores only the views and takes its observed-field count from the subclass.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.login.activate.FamilyAuthorizationViewModel;

public abstract class ItemRvfaOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView corpNameView;
  @NonNull
  public final TextView certIdView;
  @NonNull
  public final TextView mobileView;
  @NonNull
  public final TextView personNameView;

  @Bindable
  protected FamilyAuthorizationViewModel viewModel;

  protected ItemRvfaOneBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView corpNameView, TextView certIdView, TextView mobileView,
      TextView personNameView) {
    super(bindingComponent, root, localFieldCount);
    this.corpNameView = corpNameView;
    this.certIdView = certIdView;
    this.mobileView = mobileView;
    this.personNameView = personNameView;
  }
}
