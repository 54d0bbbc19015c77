/*
 * Exposes three text views as public finals: a family relation, a name and an id card. It also has
 * a bindable FamilyAuthorizationViewModel field for subclasses to fill. The constructor stores
 * only the views it is given.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.login.activate.FamilyAuthorizationViewModel;

public abstract class ItemRvfaTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView familyRelationView;
  @NonNull
  public final TextView idCardView;
  @NonNull
  public final TextView nameView;

  @Bindable
  protected FamilyAuthorizationViewModel viewModel;

  protected ItemRvfaTwoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView familyRelationView, TextView idCardView, TextView nameView) {
    super(bindingComponent, root, localFieldCount);
    this.familyRelationView = familyRelationView;
    this.idCardView = idCardView;
    this.nameView = nameView;
  }
}
