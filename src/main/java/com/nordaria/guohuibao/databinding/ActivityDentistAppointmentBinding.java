/*
 * Declares the typed view references for the dentist appointment screen, plus the view-model slot
 * that a concrete subclass binds to them. The constructor stores each view it is given. It also
 * registers the two nested bindings, toolbar and layoutNoPermission, as children so that they
 * rebind together with this one. setViewModel is left abstract for the subclass that computes the
 * view updates.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.home.function.dentist.DentistAppointmentViewModel;

public abstract class ActivityDentistAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * This is the binding of an included layout, not a plain view, which is why the constructor
   * registers it as a contained child.
   */
  @NonNull
  public final LayoutNoPermissionBinding layoutNoPermission;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RelativeLayout rlTopCard;

  @NonNull
  public final RelativeLayout rlBottomCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is also an included layout's binding and is registered as a contained child, so its
   * pending bindings run with this one.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  protected DentistAppointmentViewModel mViewModel;

  protected ActivityDentistAppointmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentLayout, LayoutNoPermissionBinding layoutNoPermission, LinearLayout llFilter,
      RelativeLayout rlTopCard, RelativeLayout rlBottomCard, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding toolbar, TextView tvName, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.layoutNoPermission = layoutNoPermission;
    // Registering the child ties its rebinding and lifecycle to this binding instead of leaving it
    // to run on its own.
    setContainedBinding(this.layoutNoPermission);
    this.llFilter = llFilter;
    this.rlTopCard = rlTopCard;
    this.rlBottomCard = rlBottomCard;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * The implementation stores the model, observes it and schedules a rebind. Null is accepted and
   * leaves the bound texts and card listeners empty.
   */
  public abstract void setViewModel(@Nullable DentistAppointmentViewModel viewModel);
}
