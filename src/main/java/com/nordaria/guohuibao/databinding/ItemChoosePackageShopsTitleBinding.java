/*
 * Declares a binding that exposes nothing beyond the root, for a row whose layout holds only fixed
 * content.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fixed title row above the shop list. It has no views and no variables.
 */
public abstract class ItemChoosePackageShopsTitleBinding extends ViewDataBinding {

  protected ItemChoosePackageShopsTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
