/*
 * Abstract binding for the vaccine order layout. It exposes the RecyclerView and
 * SwipeRefreshLayout, and holds a bindable VaccineOrderFragmentViewModel that subclasses set
 * through setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.home.function.vaccine.VaccineOrderFragmentViewModel;

public abstract class FragmentVaccineOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected VaccineOrderFragmentViewModel viewModel;

  /**
   * The swipeRefresh parameter is stored as swipeRefreshLayout; argument order decides which view
   * lands in which field.
   */
  protected FragmentVaccineOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable VaccineOrderFragmentViewModel viewModel);
}
