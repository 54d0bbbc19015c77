/*
 * Holds typed references to the appointment layout's views and its included toolbar binding, plus
 * the @Bindable view model, for a subclass that implements setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.home.function.jylt.AppointmentNowFragmentViewModel;

public abstract class FragmentAppointmentNowBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RecyclerView familyListView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView shopText;

  @NonNull
  public final RecyclerView selectedListView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Assigned only through the subclass's setViewModel and read there during binding.
   */
  @Bindable
  protected AppointmentNowFragmentViewModel mViewModel;

  protected FragmentAppointmentNowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, RecyclerView familyListView,
      RecyclerView selectedListView, ToolbarBinding toolbar, TextView actionText,
      TextView firstText, TextView shopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.firstText = firstText;
    this.familyListView = familyListView;
    this.rootLayout = rootLayout;
    this.shopText = shopText;
    this.selectedListView = selectedListView;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding of this one. The subclass forwards
    // invalidation, pending checks and the lifecycle owner to it.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(
      @Nullable AppointmentNowFragmentViewModel viewModel);
}
