/*
 * Declares the view handles for the business-online screen (a banner, title and intro text, an
 * image, a scroll view and two included layouts) plus the BusinessOnlineViewModel variable that a
 * concrete subclass binds. The constructor stores each view passed in and links both included
 * bindings to this one, while setViewModel is left for the subclass.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fungo.banner.BannerView;
import com.nordaria.guohuibao.home.function.online.BusinessOnlineViewModel;

public abstract class ActivityBusinessOnlineBinding extends ViewDataBinding {
  @NonNull
  public final BannerView banner;

  @NonNull
  public final TextView businessTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ImageView businessImage;

  @NonNull
  public final LayoutNoPermissionBinding layoutNoPermission;

  @NonNull
  public final LinearLayout llBusinessOnline;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected BusinessOnlineViewModel viewModel;

  protected ActivityBusinessOnlineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BannerView banner, TextView businessTitle, FrameLayout frameLayout,
      TextView intro, ImageView businessImage, LayoutNoPermissionBinding layoutNoPermission,
      LinearLayout llBusinessOnline, ScrollView scrollView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.businessTitle = businessTitle;
    this.frameLayout = frameLayout;
    this.intro = intro;
    this.businessImage = businessImage;
    this.layoutNoPermission = layoutNoPermission;
    // Marks the included binding as contained by this one so its rebinding is driven through this
    // parent; toolbar is linked the same way below.
    setContainedBinding(this.layoutNoPermission);
    this.llBusinessOnline = llBusinessOnline;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable BusinessOnlineViewModel viewModel);
}
