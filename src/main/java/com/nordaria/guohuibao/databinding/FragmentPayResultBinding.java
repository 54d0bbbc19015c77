/*
 * Declares the views of the pay-by-code result layout, including a nested toolbar binding, and the
 * view-model slot its expressions read. The subclass locates every view in the inflated root and
 * passes it to the constructor, which also ties the toolbar binding to this one. The view model is
 * supplied afterwards through setViewModel.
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

import com.nordaria.guohuibao.pay.PayResultByCodeFragmentViewModel;

/**
 * Abstract base for the pay-by-code result page: the transaction texts bound to the view model's
 * result, the store logo and amount, and the back action.
 */
public abstract class FragmentPayResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ImageView ivStoreLogo;

  /**
   * A binding of the included toolbar layout rather than a plain view; the constructor links it to
   * this binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDealAmt;

  @NonNull
  public final TextView tvDiscountsInfo;

  @NonNull
  public final TextView tvTransAmt;

  @NonNull
  public final TextView tvTransCode;

  @NonNull
  public final TextView tvTransDatetime;

  @NonNull
  public final TextView tvTransPaymentType;

  @NonNull
  public final TextView tvTransShopName;

  @Bindable
  protected PayResultByCodeFragmentViewModel mViewModel;

  protected FragmentPayResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, ImageView ivStoreLogo, ToolbarBinding toolbar, TextView tvDealAmt,
      TextView tvDiscountsInfo, TextView tvTransAmt, TextView tvTransCode, TextView tvTransDatetime,
      TextView tvTransPaymentType, TextView tvTransShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.ivStoreLogo = ivStoreLogo;
    this.toolbar = toolbar;
    // Registers the toolbar as contained in this binding, so the toolbar's rebind requests are
    // routed through this one and it can follow this binding's lifecycle owner. It must run after
    // the field is set, because it is given this.toolbar.
    setContainedBinding(this.toolbar);
    this.tvDealAmt = tvDealAmt;
    this.tvDiscountsInfo = tvDiscountsInfo;
    this.tvTransAmt = tvTransAmt;
    this.tvTransCode = tvTransCode;
    this.tvTransDatetime = tvTransDatetime;
    this.tvTransPaymentType = tvTransPaymentType;
    this.tvTransShopName = tvTransShopName;
  }

  /**
   * 11 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setViewModel(@Nullable PayResultByCodeFragmentViewModel viewModel);
}
