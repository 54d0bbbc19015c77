/*
 * Abstract binding for the store detail screen. It exposes the layout's views that code needs as
 * final fields and holds the bindable StoreDetailViewModel. The subclass supplies the views
 * through this constructor and implements setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.inquiry.StoreDetailViewModel;

public abstract class ActivityStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final LinearLayout consultLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView supportText;

  @NonNull
  public final View bottomView;

  /**
   * Set in the subclass's setViewModel and read by its executeBindings to fill the views.
   */
  @Bindable
  protected StoreDetailViewModel viewModel;

  protected ActivityStoreDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, LinearLayout callLayout, LinearLayout consultLayout,
      ToolbarBinding toolbar, TextView supportText, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.callLayout = callLayout;
    this.consultLayout = consultLayout;
    this.toolbar = toolbar;
    // Marks the included toolbar binding as a child of this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.toolbar);
    this.supportText = supportText;
    this.bottomView = bottomView;
  }

  public abstract void setViewModel(@Nullable StoreDetailViewModel viewModel);
}
