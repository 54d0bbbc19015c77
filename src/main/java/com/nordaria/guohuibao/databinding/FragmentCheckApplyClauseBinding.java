/*
 * Declares typed references to the views of the clause-check screen and holds the bindable view
 * model, while a concrete subclass must supply setViewModel and the binding logic. A subclass
 * passes in views it has already located. The constructor stores each one in a final field and
 * registers the two included-layout bindings as children of this binding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.insure.fastrecord.CheckClauseFragmentViewModel;

public abstract class FragmentCheckApplyClauseBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final LayoutNoPermissionBinding noPermissionLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView fileText1View;

  @NonNull
  public final TextView fileText3View;

  @NonNull
  public final TextView fileText2View;

  @NonNull
  public final TextView noDataReasonText;

  /**
   * Current view model. It is assigned by the subclass's setViewModel and read on each binding
   * pass, and it may be null.
   */
  @Bindable
  protected CheckClauseFragmentViewModel viewModel;

  protected FragmentCheckApplyClauseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                            Button submitButton, ImageView hintIcon, LayoutNoPermissionBinding noPermissionLayout,
                                            RelativeLayout contentLayout, ToolbarBinding toolbar, TextView fileText1View, TextView fileText3View,
                                            TextView fileText2View, TextView noDataReasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.hintIcon = hintIcon;
    this.noPermissionLayout = noPermissionLayout;
    // Each included layout has its own binding object, and setContainedBinding makes this binding
    // its container. The toolbar gets the same call below.
    setContainedBinding(this.noPermissionLayout);
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.fileText1View = fileText1View;
    this.fileText3View = fileText3View;
    this.fileText2View = fileText2View;
    this.noDataReasonText = noDataReasonText;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model is allowed, and the next
   * pass then binds null texts, hides the toggled views and removes the button's click listener.
   */
  public abstract void setViewModel(@Nullable CheckClauseFragmentViewModel viewModel);
}
