/*
 * Holds the family-authorization views: a list, a next-button text and an included toolbar
 * binding. It also holds the fragment reference that subclasses store through setFragment.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.login.activate.FamilyAuthorizationFragment;

public abstract class FragmentFamilyAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFa;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNext;

  @Bindable
  protected FamilyAuthorizationFragment fragment;

  protected FragmentFamilyAuthorizationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFa, ToolbarBinding toolbar, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFa = rvFa;
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding, so the toolbar's rebind requests are routed
    // through this binding.
    setContainedBinding(this.toolbar);
    this.tvNext = tvNext;
  }

  public abstract void setFragment(@Nullable FamilyAuthorizationFragment fragment);
}
