/*
 * Holds typed references to the home layout's views plus a bindable view model, so screen code can
 * reach them without id lookups. A concrete subclass passes all twenty-seven views through the
 * protected constructor in a fixed order. Nothing is registered as a contained binding, since
 * every field is a plain view.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.HomeViewModel;

/**
 * Main screen binding: the toolbar with one header per tab, the fragment container, and the bottom
 * bar whose four tabs each have an icon and a label.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout actionFrame;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView ivContainer;

  @NonNull
  public final ImageView ivMall;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final RelativeLayout entryLayout;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final LinearLayout mineHeaderLayout;

  @NonNull
  public final LinearLayout llModul;

  @NonNull
  public final LinearLayout mallHeaderLayout;

  @NonNull
  public final LinearLayout homeActionLayout;

  @NonNull
  public final LinearLayout mallActionLayout;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlHomeToolbar;

  @NonNull
  public final RelativeLayout cityLayout;

  /**
   * An appcompat Toolbar view held directly, unlike the included toolbar bindings of other
   * layouts, so there is nothing to register with setContainedBinding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvContainer;

  @NonNull
  public final TextView cityNameText;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvMine;

  /**
   * Bindable and protected; outside code changes it through the abstract setViewModel.
   */
  @Bindable
  protected HomeViewModel viewModel;

  /**
   * Arguments are matched by position and several share a type, such as the seven ImageViews, so a
   * swapped pair would still compile and bind the wrong views; changing a view means changing this
   * signature and the subclass call together.
   */
  protected ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, FrameLayout actionFrame, ImageView ivHome, ImageView logoImage,
      ImageView ivContainer, ImageView ivMall, ImageView ivMine, ImageView actionImage,
      LinearLayout llBadge, RelativeLayout actionLayout, RelativeLayout entryLayout,
      RelativeLayout optionLayout, LinearLayout mineHeaderLayout, LinearLayout llModul,
      LinearLayout mallHeaderLayout, LinearLayout homeActionLayout, LinearLayout mallActionLayout,
      ImageView ivMessage, ProgressBar progressBar, RelativeLayout rlHomeToolbar,
      RelativeLayout cityLayout, Toolbar toolbar, TextView tvHome, TextView tvContainer,
      TextView cityNameText, TextView tvMall, TextView tvMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.actionFrame = actionFrame;
    this.ivHome = ivHome;
    this.logoImage = logoImage;
    this.ivContainer = ivContainer;
    this.ivMall = ivMall;
    this.ivMine = ivMine;
    this.actionImage = actionImage;
    this.llBadge = llBadge;
    this.actionLayout = actionLayout;
    this.entryLayout = entryLayout;
    this.optionLayout = optionLayout;
    this.mineHeaderLayout = mineHeaderLayout;
    this.llModul = llModul;
    this.mallHeaderLayout = mallHeaderLayout;
    this.homeActionLayout = homeActionLayout;
    this.mallActionLayout = mallActionLayout;
    this.ivMessage = ivMessage;
    this.progressBar = progressBar;
    this.rlHomeToolbar = rlHomeToolbar;
    this.cityLayout = cityLayout;
    this.toolbar = toolbar;
    this.tvHome = tvHome;
    this.tvContainer = tvContainer;
    this.cityNameText = cityNameText;
    this.tvMall = tvMall;
    this.tvMine = tvMine;
  }

  /**
   * Marked nullable, so callers may pass null; what happens to the value is up to the implementing
   * class.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
