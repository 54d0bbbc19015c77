/*
 * Base for the left filter popup binding. The subclass constructor passes in the option
 * RecyclerView, kept as a public final field. The view model setter is left to the subclass so it
 * can register the view model and request a rebind.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.common.view.PopupFilterLeftViewModel;

/**
 * Abstract base for the left filter popup: the option list, and the view model that handles a tap on
 * the translucent area below it.
 */
public abstract class PopupFilterLeftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView popupList;

  @Bindable
  protected PopupFilterLeftViewModel mViewModel;

  protected PopupFilterLeftBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView popupList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupList = popupList;
  }

  /**
   * 11 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setViewModel(@Nullable PopupFilterLeftViewModel viewModel);
}
