/*
 * Declares the view-holding base for the inquiry store screen's binding: final references to its
 * search box, filter bar and tabs, three dividers, swipe-to-refresh list and two included
 * bindings, plus a @Bindable viewModel slot that a subclass fills through setViewModel. The
 * constructor stores each view as handed in and registers both included bindings, the
 * no-permission layout and the toolbar, as contained bindings of this one.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.home.inquiry.InquiryStoreViewModel;

public abstract class ActivityInquiryStoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LayoutNoPermissionBinding noPermissionLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView locationTab;

  @NonNull
  public final TextView filterTab;

  @NonNull
  public final TextView tagTab;

  @NonNull
  public final TextView textView4;

  @Bindable
  protected InquiryStoreViewModel viewModel;

  /**
   * Views arrive already located and cast; _localFieldCount tells the base class how many
   * observable slots the subclass will use.
   */
  protected ActivityInquiryStoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText searchEditText, LayoutNoPermissionBinding noPermissionLayout, LinearLayout leftLayout,
      LinearLayout filterBar, View divider1, View divider2, View divider3,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar,
      TextView locationTab, TextView filterTab, TextView tagTab, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.noPermissionLayout = noPermissionLayout;
    // Each nested binding is registered right after it is assigned, so this binding treats it as
    // its own child.
    setContainedBinding(this.noPermissionLayout);
    this.leftLayout = leftLayout;
    this.filterBar = filterBar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.locationTab = locationTab;
    this.filterTab = filterTab;
    this.tagTab = tagTab;
    this.textView4 = textView4;
  }

  public abstract void setViewModel(@Nullable InquiryStoreViewModel viewModel);
}
