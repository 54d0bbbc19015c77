/*
 * Declares the tag flow layout, the reset and confirm buttons, the translucent view, and the view
 * model slot that PopupInquireStoreTagBindingImpl fills in. Callers fill tagLayout themselves and
 * pass in the view model through setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.inquiry.PopupStoreTagViewModel;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract base for the store tag popup: the tag flow layout, the reset and confirm buttons, and
 * the translucent area below them.
 */
public abstract class PopupInquireStoreTagBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReSet;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final View viewTranslucence;

  /**
   * Holds the view model last passed to setViewModel. The subclass writes this field and reads it
   * back in executeBindings.
   */
  @Bindable
  protected PopupStoreTagViewModel mViewModel;

  protected PopupInquireStoreTagBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, Button btReSet, TagFlowLayout tagLayout,
      View viewTranslucence) {
    // The subclass resolves all four views from its mapped slots and passes them in this order:
    // confirm, reset, tag layout, translucent view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReSet = btReSet;
    this.tagLayout = tagLayout;
    this.viewTranslucence = viewTranslucence;
  }

  /**
   * 11 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setViewModel(@Nullable PopupStoreTagViewModel viewModel);
}
