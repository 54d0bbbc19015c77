/*
 * Declares the tab layout and view pager handles that PopupInquireStoreLocationBindingImpl
 * resolves from the inflated layout. There is no view model slot, so callers drive both widgets
 * directly.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base for the store location popup: the district/subway tabs over their pager.
 */
public abstract class PopupInquireStoreLocationBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected PopupInquireStoreLocationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    // The subclass passes 0 as the local field count, so nothing here is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
