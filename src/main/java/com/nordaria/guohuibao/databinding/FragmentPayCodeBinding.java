/*
 * Declares the pay-code screen's view references and its view-model slot, which a concrete
 * subclass fills and keeps bound. The subclass hands each view to the constructor, which stores
 * them and links the two included layouts.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.pay.PayCodeFragmentViewModel;

public abstract class FragmentPayCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Holds the view model last passed to setViewModel; the subclass reads it on every rebind pass.
   */
  @Bindable
  protected PayCodeFragmentViewModel mViewModel;

  protected FragmentPayCodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView barcodeImage, ImageView qrCodeImage, LinearLayout codeLayout,
      LayoutNoDataBinding layoutNoData, RelativeLayout contentLayout, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeImage = barcodeImage;
    this.qrCodeImage = qrCodeImage;
    this.codeLayout = codeLayout;
    this.layoutNoData = layoutNoData;
    // Marks the included no-data binding as contained in this one, so its pending rebinds are
    // driven from this binding's pass; the toolbar is linked the same way below.
    setContainedBinding(this.layoutNoData);
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable PayCodeFragmentViewModel viewModel);
}
