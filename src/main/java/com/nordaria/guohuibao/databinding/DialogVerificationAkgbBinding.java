/*
 * Declares the verification dialog's binding contract: a bindable view model that subclasses fill
 * through setViewModel, with no public view references.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.akgb.DialogAKGBViewModel;

/**
 * Abstract base for the check-up verification dialog; it holds the dialog view model.
 */
public abstract class DialogVerificationAkgbBinding extends ViewDataBinding {
  @Bindable
  protected DialogAKGBViewModel mViewModel;

  /**
   * The local field count tells the base how many observables a subclass may register.
   */
  protected DialogVerificationAkgbBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * 11 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setViewModel(@Nullable DialogAKGBViewModel viewModel);
}
