/*
 * Declares the view references of the package-choice screen and holds a bindable
 * ChoosePackageFragmentViewModel, while a subclass must implement setViewModel. The views are a
 * RecyclerView and an included toolbar binding. The constructor stores both and registers the
 * toolbar binding as a contained child.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.home.function.appointment.ChoosePackageFragmentViewModel;

public abstract class FragmentChoosePackageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected ChoosePackageFragmentViewModel viewModel;

  /**
   * The toolbar is the only included layout, so it is the only field that gets
   * setContainedBinding.
   */
  protected FragmentChoosePackageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         RecyclerView packageList, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageList = packageList;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable ChoosePackageFragmentViewModel viewModel);
}
