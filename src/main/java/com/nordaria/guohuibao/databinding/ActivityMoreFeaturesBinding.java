/*
 * Holds the views of the more-features layout: the included toolbar binding and three
 * RecyclerViews, one for each feature grid. A subclass passes them in after locating them. No
 * variable is declared, so the grids are filled through these references.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * More-features screen: the included toolbar and the three feature grids.
 */
public abstract class ActivityMoreFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView rvMorePart1;

  @NonNull
  public final RecyclerView rvMorePart2;

  @NonNull
  public final RecyclerView rvMorePart3;

  /**
   * The RecyclerView parameters arrive in the order part 1, 2, 3, and are stored under matching
   * field names.
   */
  protected ActivityMoreFeaturesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, RecyclerView rvMorePart1, RecyclerView
      rvMorePart2, RecyclerView rvMorePart3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // An included layout; it binds within this binding's pass.
    setContainedBinding(this.toolbar);
    this.rvMorePart1 = rvMorePart1;
    this.rvMorePart2 = rvMorePart2;
    this.rvMorePart3 = rvMorePart3;
  }
}
