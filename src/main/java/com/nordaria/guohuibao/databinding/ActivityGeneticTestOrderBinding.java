/*
 * Holds the typed views of the gene-test order layout plus a bindable view model. The toolbar and
 * the notice layer are included layouts, so each is held as a binding of its own and registered to
 * bind together with this one. A concrete subclass passes all views in a fixed order through the
 * protected constructor.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordaria.guohuibao.personal.order.GeneticTestOrderViewModel;

/**
 * Gene-test orders: the included toolbar, a refresh layout over the order tabs and pager, and
 * the notice layer shown when the feature is closed.
 */
public abstract class ActivityGeneticTestOrderBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final LayoutNoPermissionBinding noticeLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable and protected; changes go through the abstract setViewModel, whose behaviour belongs
   * to the implementing class.
   */
  @Bindable
  protected GeneticTestOrderViewModel mViewModel;

  /**
   * Arguments are matched by position, so the subclass call must list titleBar before noticeLayout
   * and then the four plain views.
   */
  protected ActivityGeneticTestOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding titleBar, LayoutNoPermissionBinding noticeLayout,
      SwipeRefreshLayout refreshLayout, LinearLayout contentLayout, TabLayout tabLayout, ViewPager
      viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // An included layout; it binds within this binding's pass.
    setContainedBinding(this.titleBar);
    this.noticeLayout = noticeLayout;
    // An included layout; it binds within this binding's pass.
    setContainedBinding(this.noticeLayout);
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable GeneticTestOrderViewModel viewModel);
}
