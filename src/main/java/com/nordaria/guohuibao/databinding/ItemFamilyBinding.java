/*
 * Declares the binding for one family-member row. It holds the three text views, which the
 * subclass finds and the constructor fixes, and the family bean the layout reads.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.FamilyInfo;

/**
 * Binding for one family-member row. firstText is the modify button (tv_family_modification),
 * secondText the relation label (tv_family_relation), thirdText the bound phone text.
 */
public abstract class ItemFamilyBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @Bindable
  protected FamilyInfo.PkecUserFamilyBean mFamilyBean;

  /**
   * The views are passed in first, second, third order and stored as given; none of them can
   * change afterwards.
   */
  protected ItemFamilyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setFamilyBean(@Nullable FamilyInfo.PkecUserFamilyBean familyBean);
}
