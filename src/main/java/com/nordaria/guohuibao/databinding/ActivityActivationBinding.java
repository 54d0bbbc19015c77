/*
 * Declares the binding surface for the activation screen: one FrameLayout container and a bindable
 * ActivationPresenter slot. The subclass supplies the container from the inflated tree and
 * implements setViewModel; getViewModel returns whatever that setter last stored, possibly null.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.login.activate.ActivationPresenter;

public abstract class ActivityActivationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected ActivationPresenter mViewModel;

  protected ActivityActivationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; the field is final, so the view cannot be swapped later.
    this.container = container;
  }

  public abstract void setViewModel(@Nullable ActivationPresenter viewModel);

  @Nullable
  public ActivationPresenter getViewModel() {
    return mViewModel;
  }
}
