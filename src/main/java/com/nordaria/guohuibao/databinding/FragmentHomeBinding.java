/*
 * Holds the home screen's progress bar and list, plus the view-model reference that the subclass
 * sets through setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.home.HomeFragmentViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvHome;

  @Bindable
  protected HomeFragmentViewModel viewModel;

  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, RecyclerView rvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rvHome = rvHome;
  }

  /**
   * Implementations decide whether storing the view model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);
}
