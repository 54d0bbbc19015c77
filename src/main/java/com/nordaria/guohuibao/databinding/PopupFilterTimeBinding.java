/*
 * Declares the handles and the view model slot that PopupFilterTimeBindingImpl fills in. Callers
 * reach the option list through popupList and pass in the view model through setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.personal.consume.PopupFilterTimeViewModel;

/**
 * Abstract base for the time filter popup: the option list, and the view model that handles a tap on
 * the translucent area below it.
 */
public abstract class PopupFilterTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView popupList;

  /**
   * Holds the view model last passed to setViewModel. The subclass writes this field and reads it
   * back in executeBindings.
   */
  @Bindable
  protected PopupFilterTimeViewModel mViewModel;

  /**
   * The subclass passes in the list it resolved from its mapped views. _localFieldCount sets how
   * many observable slots the base tracks.
   */
  protected PopupFilterTimeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView popupList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupList = popupList;
  }

  /**
   * 11 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setViewModel(@Nullable PopupFilterTimeViewModel viewModel);
}
