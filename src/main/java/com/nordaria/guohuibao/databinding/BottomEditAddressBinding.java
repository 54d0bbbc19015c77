/*
 * Declares the address picker's binding type. The subclass constructor hands in the two lists,
 * which are kept as final public fields, and only the subclass setter writes the view model.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.personal.address.BottomEditAddressViewModel;

/**
 * Abstract base for the address picker: the row of chosen levels, the list of choices, and the
 * view model whose loading flag drives the progress bar.
 */
public abstract class BottomEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEditAddressContent;

  @NonNull
  public final RecyclerView rvEditAddressTittle;

  @Bindable
  protected BottomEditAddressViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register;
   * the subclass passes 2.
   */
  protected BottomEditAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvEditAddressContent, RecyclerView rvEditAddressTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEditAddressContent = rvEditAddressContent;
    this.rvEditAddressTittle = rvEditAddressTittle;
  }

  /**
   * 11 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setViewModel(@Nullable BottomEditAddressViewModel viewModel);
}
