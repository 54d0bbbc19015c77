/*
 * Holds a typed reference to every view of the gene-test order detail layout, plus a bindable view
 * model, so screen code can reach the views directly instead of looking them up by id. The class
 * is abstract with a protected constructor, so a concrete subclass fills it in by passing all
 * views in one fixed order. The constructor only stores them and registers the included toolbar.
 * The view model is reached through the abstract setter, whose behaviour belongs to the subclass.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.personal.order.GeneOrderDetailsViewModel;

import cn.iwgang.countdownview.CountdownView;

/**
 * Gene-test order detail: consignee and product rows, order number and status, the two logistics
 * rows, the service hotline, the pay/cancel countdowns and the action and cancel buttons.
 */
public abstract class ActivityGeneOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final CountdownView payCountdown;

  @NonNull
  public final CountdownView cancelCountdown;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final RelativeLayout secondExtraRow;

  @NonNull
  public final RelativeLayout firstExtraRow;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed as the toolbar layout's own binding rather than a view, so the toolbar's views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView cancelOrderButton;

  @NonNull
  public final TextView secondExtraText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView firstExtraText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView fourthInfoText;

  @NonNull
  public final TextView thirdInfoText;

  @NonNull
  public final TextView secondInfoText;

  @NonNull
  public final TextView firstInfoText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView callPhoneView;

  @NonNull
  public final View secondExtraLine;

  @NonNull
  public final View firstExtraLine;

  /**
   * Bindable, so the variable gets an entry in the binding library's id table; being protected,
   * outside code changes it through setViewModel.
   */
  @Bindable
  protected GeneOrderDetailsViewModel mViewModel;

  /**
   * Arguments are matched by position, not by name, so adding, removing or reordering a view means
   * changing this signature and the subclass call together; _localFieldCount goes straight to the
   * superclass, which sizes its table of observed fields from it.
   */
  protected ActivityGeneOrderDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, CountdownView payCountdown,
      CountdownView cancelCountdown, LinearLayout countdownLayout, ImageView orderImage,
      RelativeLayout secondExtraRow, RelativeLayout firstExtraRow, SwipeRefreshLayout refreshLayout,
      ToolbarBinding toolbar, TextView cancelOrderButton, TextView secondExtraText,
      TextView orderNumberText, TextView firstExtraText, TextView totalAmountText,
      TextView fourthInfoText, TextView thirdInfoText, TextView secondInfoText,
      TextView firstInfoText, TextView orderStatusText, TextView callPhoneView,
      View secondExtraLine, View firstExtraLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.payCountdown = payCountdown;
    this.cancelCountdown = cancelCountdown;
    this.countdownLayout = countdownLayout;
    this.orderImage = orderImage;
    this.secondExtraRow = secondExtraRow;
    this.firstExtraRow = firstExtraRow;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    // The toolbar is an included layout; it binds within this binding's pass.
    setContainedBinding(this.toolbar);
    this.cancelOrderButton = cancelOrderButton;
    this.secondExtraText = secondExtraText;
    this.orderNumberText = orderNumberText;
    this.firstExtraText = firstExtraText;
    this.totalAmountText = totalAmountText;
    this.fourthInfoText = fourthInfoText;
    this.thirdInfoText = thirdInfoText;
    this.secondInfoText = secondInfoText;
    this.firstInfoText = firstInfoText;
    this.orderStatusText = orderStatusText;
    this.callPhoneView = callPhoneView;
    this.secondExtraLine = secondExtraLine;
    this.firstExtraLine = firstExtraLine;
  }

  /**
   * Marked nullable, so callers may pass null; what the binding does with the value is defined by
   * the implementing class.
   */
  public abstract void setViewModel(@Nullable GeneOrderDetailsViewModel viewModel);
}
