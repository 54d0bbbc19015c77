/*
 * Abstract binding for an address management list item. It exposes the default-address checkbox,
 * root layout, name text and phone text, and holds a bindable ItemAddressManageViewModel set
 * through setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.personal.address.ItemAddressManageViewModel;

public abstract class ItemAddressManageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbDefault;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected ItemAddressManageViewModel viewModel;

  /**
   * Arguments are stored in the order given: checkbox, root layout, name text, phone text. The
   * root layout here is a public field, unlike the private root in the other item binding.
   */
  protected ItemAddressManageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbDefault, LinearLayout rootLayout, TextView tvName,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDefault = cbDefault;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Subclasses store the view model for the layout's expressions to read.
   */
  public abstract void setViewModel(@Nullable ItemAddressManageViewModel viewModel);
}
