/*
 * Holds the views of the non-open layout: an icon, a message text and an included toolbar binding.
 * It also holds a view-model reference that subclasses set through setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.insure.tpa.CommNonOpenViewModel;

public abstract class FragmentCommNonOpenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNonOpenIcon;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNonOpen;

  @Bindable
  protected CommNonOpenViewModel viewModel;

  protected FragmentCommNonOpenLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNonOpenIcon, ToolbarBinding toolbar, TextView tvNonOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNonOpenIcon = ivNonOpenIcon;
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding, so the toolbar's rebind requests are routed
    // through this binding.
    setContainedBinding(this.toolbar);
    this.tvNonOpen = tvNonOpen;
  }

  public abstract void setViewModel(@Nullable CommNonOpenViewModel viewModel);
}
