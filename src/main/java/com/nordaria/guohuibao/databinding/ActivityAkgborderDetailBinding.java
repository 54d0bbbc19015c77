/*
 * Abstract binding for the order detail layout. A subclass supplies setViewModel and the binding
 * pass, while this class fixes the toolbar and stores the presenter.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.akgb.OrderDetailPresenter;

/**
 * Check-up order detail: the order rows are bound to the presenter's fields; only the included
 * toolbar is exposed.
 */
public abstract class ActivityAkgborderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Protected so the subclass's setViewModel can assign it before notifying by its id.
   */
  @Bindable
  protected OrderDetailPresenter mViewModel;

  protected ActivityAkgborderDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar) {
    // _localFieldCount sizes the base class's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // The toolbar is an included layout; it binds within this binding's pass.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable OrderDetailPresenter viewModel);
}
