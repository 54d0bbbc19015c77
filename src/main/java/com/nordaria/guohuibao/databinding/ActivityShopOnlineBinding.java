/*
 * Holds the shop online screen's banner, two text views and two included bindings (toolbar and
 * no-permission), plus a bindable ShopOnlinePresenter. A subclass maps the layout and passes the
 * views to this constructor.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fungo.banner.BannerView;
import com.nordaria.guohuibao.mall.ShopOnlinePresenter;

public abstract class ActivityShopOnlineBinding extends ViewDataBinding {

  @Bindable protected ShopOnlinePresenter mViewModel;
  @NonNull
  public final BannerView bannerView;
  @NonNull
  public final LayoutNoPermissionBinding layoutNoPermission;
  @NonNull
  public final TextView shopTitle;
  @NonNull
  public final TextView shopTxt;
  @NonNull
  public final ToolbarBinding toolbar;
  protected ActivityShopOnlineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BannerView bannerView, LayoutNoPermissionBinding layoutNoPermission,
      TextView shopTitle, TextView shopTxt, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.layoutNoPermission = layoutNoPermission;
    // Links each included binding to this parent right after it is stored, so its rebind requests
    // go through this binding.
    setContainedBinding(this.layoutNoPermission);
    this.shopTitle = shopTitle;
    this.shopTxt = shopTxt;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }
}
