/*
 * Declares the view handles for the call-doctor screen (a frame layout, a container LinearLayout,
 * a RelativeLayout and two included layouts) together with the CallDoctorViewModel variable that a
 * concrete subclass binds. The constructor stores each view and links both included bindings to
 * this one.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.hotline.CallDoctorViewModel;

public abstract class ActivityCallDoctorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LayoutNoPermissionBinding layoutNoPermission;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final RelativeLayout rlCallDoctor;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Read by the subclass's executeBindings to build the button's click listener.
   */
  @Bindable
  protected CallDoctorViewModel viewModel;

  protected ActivityCallDoctorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, LayoutNoPermissionBinding layoutNoPermission,
      LinearLayout llContain, RelativeLayout rlCallDoctor, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.layoutNoPermission = layoutNoPermission;
    // Registers the include as a child of this binding; toolbar is registered the same way below.
    setContainedBinding(this.layoutNoPermission);
    this.llContain = llContain;
    this.rlCallDoctor = rlCallDoctor;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable CallDoctorViewModel viewModel);
}
