/*
 * Declares the handles and the view model slot that PopupItemFilterBindingImpl fills in. Callers
 * reach the option list through recyclerView and pass in the view model through setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.home.inquiry.PopupItemFilterViewModel;

/**
 * Abstract base for the store type filter popup: the option list, and the view model that handles a tap on
 * the translucent area below it.
 */
public abstract class PopupItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view model last passed to setViewModel. The subclass writes this field and reads it
   * back in executeBindings.
   */
  @Bindable
  protected PopupItemFilterViewModel mViewModel;

  /**
   * The subclass passes in the list it resolved from its mapped views. _localFieldCount sets how
   * many observable slots the base tracks.
   */
  protected PopupItemFilterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * 11 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setViewModel(@Nullable PopupItemFilterViewModel viewModel);
}
