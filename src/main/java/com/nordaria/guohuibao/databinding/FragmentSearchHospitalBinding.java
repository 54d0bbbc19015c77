/*
 * Declares the typed view handles of the hospital search screen: a search field, a list inside a
 * pull-to-refresh layout, and the binding of an included toolbar. A concrete subclass supplies the
 * located views and implements setViewModel, which stores the @Bindable viewModel field.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalSearchViewModel;

public abstract class FragmentSearchHospitalBinding extends ViewDataBinding {


  /**
   * Views come in already resolved by the subclass, in the order search field, list, refresh
   * layout, toolbar binding.
   */
  protected FragmentSearchHospitalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      EditText searchEditText, RecyclerView hospitalRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.hospitalRecyclerView = hospitalRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one, so the toolbar's rebind requests go through this
    // binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable AppointmentHospitalSearchViewModel viewModel);

  /**
   * May be null; the subclass stores it without binding any view to it.
   */
  @Bindable
  protected AppointmentHospitalSearchViewModel viewModel;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView hospitalRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;
}
