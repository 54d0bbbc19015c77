/*
 * Holds the splash screen's image view and text view plus a bindable SplashViewModel; the subclass
 * supplies the views and implements setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.splash.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {

  @Bindable protected SplashViewModel mViewModel;
  @NonNull
  public final ImageView splashImage;
  @NonNull
  public final TextView passClientText;
  protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView splashImage, TextView passClientText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashImage = splashImage;
    this.passClientText = passClientText;
  }
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}
