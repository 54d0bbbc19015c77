/*
 * Holds final references to the booking screen's views and the presenter variable. A subclass
 * passes the views in through the protected constructor, which registers the included toolbar as a
 * contained binding, and it also supplies setViewModel. Callers reach the views through the public
 * fields.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.akgb.AppointmentAkgbPresenter;

/**
 * Check-up booking page: the included toolbar, a loading bar and the booking web page.
 */
public abstract class ActivityAppointmentAkgbBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final WebView wvDrugStore;

  @Bindable
  protected AppointmentAkgbPresenter mViewModel;

  protected ActivityAppointmentAkgbBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbarBinding, ProgressBar pbProgress, WebView
      wvDrugStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    // An included layout; it binds within this binding's pass.
    setContainedBinding(this.toolbarBinding);
    this.pbProgress = pbProgress;
    this.wvDrugStore = wvDrugStore;
  }

  /**
   * Takes null as well as a presenter.
   */
  public abstract void setViewModel(@Nullable AppointmentAkgbPresenter viewModel);
}
