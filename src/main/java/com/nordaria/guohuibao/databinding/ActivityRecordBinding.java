/*
 * Declares the record list screen's binding as an abstract base. A subclass passes in the views it
 * located, and this class stores them in public fields. The toolbar and no-permission layouts are
 * included bindings; setContainedBinding makes their rebind requests go through this binding. The
 * view model setter is left to the subclass.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.insure.record.MyRecordViewModel;

public abstract class ActivityRecordBinding extends ViewDataBinding {

  @NonNull
  public final LayoutNoPermissionBinding noPermissionLayout;
  @NonNull
  public final LinearLayout llFilter;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final ToolbarBinding toolbar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final View leftTab;
  @NonNull
  public final View rightTab;
  @NonNull
  public final FrameLayout recordContent;
  /**
   * Bindable variable holding the record view model; the subclass setter fills it and observes it.
   */
  @Bindable
  protected MyRecordViewModel viewModel;

  /**
   * rvRecord and srlRecord are stored as recyclerView and swipeRefreshLayout; localFieldCount is
   * how many observed slots the subclass uses.
   */
  protected ActivityRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LayoutNoPermissionBinding noPermissionLayout, LinearLayout llFilter, RecyclerView rvRecord,
      SwipeRefreshLayout srlRecord, ToolbarBinding toolbar, TextView titleText,
      TextView subtitleText, View leftTab, View rightTab, FrameLayout recordContent) {
    super(bindingComponent, root, localFieldCount);
    this.noPermissionLayout = noPermissionLayout;
    // Registers each included binding as contained so its requestRebind is forwarded to this
    // binding.
    setContainedBinding(this.noPermissionLayout);
    this.llFilter = llFilter;
    this.recyclerView = rvRecord;
    this.swipeRefreshLayout = srlRecord;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
    this.recordContent = recordContent;
  }

  /**
   * Implemented by the subclass, which also registers the view model for change callbacks.
   */
  public abstract void setViewModel(@Nullable MyRecordViewModel viewModel);
}
