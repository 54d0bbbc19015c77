/*
 * Base for the two-level filter popup binding. The subclass constructor hands it the two
 * RecyclerViews found in the inflated layout, which are kept as public final fields. It also holds
 * the bindable view model, which the subclass setter fills in.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.home.function.jylt.PopupDoubleLevelFilterViewModel;

/**
 * Abstract base for the two-level filter popup: the first-level list, the second-level list, and
 * the view model that handles a tap on the translucent area below them.
 */
public abstract class PopupDoubleLevelFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFirstLevel;

  @NonNull
  public final RecyclerView rvSecondLevel;

  @Bindable
  protected PopupDoubleLevelFilterViewModel mViewModel;

  protected PopupDoubleLevelFilterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFirstLevel, RecyclerView rvSecondLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFirstLevel = rvFirstLevel;
    this.rvSecondLevel = rvSecondLevel;
  }

  /**
   * 11 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setViewModel(@Nullable PopupDoubleLevelFilterViewModel viewModel);
}
