/*
 * Abstract binding for the store map screen. It keeps the map, the bottom sheet, the filter and
 * button views and two included bindings as final fields, and holds the bindable
 * StoreMapViewModel. The subclass passes its views through this constructor and implements the
 * view model setter.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.nordaria.guohuibao.home.inquiry.StoreMapViewModel;

public abstract class ActivityStoreMapBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMapStoreBottomBinding bottomLayout;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout locateButton;

  @NonNull
  public final RelativeLayout listButton;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvType;

  /**
   * Read by the subclass's executeBindings to wire clicks and the filter label's visibility.
   */
  @Bindable
  protected StoreMapViewModel viewModel;

  protected ActivityStoreMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutMapStoreBottomBinding bottomLayout, TextView filterLabel, LinearLayout filterLayout,
      NestedScrollView bottomSheet, MapView mapView, RelativeLayout locateButton,
      RelativeLayout listButton, ToolbarBinding toolbar, TextView filterText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    // Both included bindings, bottomLayout and toolbar, are marked as children here, so their
    // rebind requests go through this binding.
    setContainedBinding(this.bottomLayout);
    this.filterLabel = filterLabel;
    this.filterLayout = filterLayout;
    this.bottomSheet = bottomSheet;
    this.mapView = mapView;
    this.locateButton = locateButton;
    this.listButton = listButton;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    // The parameters filterText and typeText land in tvFilter and tvType; keep that pairing when
    // changing the argument order the subclass passes.
    this.tvFilter = filterText;
    this.tvType = typeText;
  }

  public abstract void setViewModel(@Nullable StoreMapViewModel viewModel);
}
