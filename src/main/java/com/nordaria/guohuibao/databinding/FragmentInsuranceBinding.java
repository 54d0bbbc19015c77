/*
 * Holds the insurance tab's views and the bindable InsuranceViewModel that subclasses set through
 * setViewModel. The ten view references are final and set once in the constructor from widgets
 * already found, in the exact parameter order a subclass passes them.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.insure.InsuranceViewModel;
import com.nordaria.guohuibao.widget.HealthCustomGridView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract base for the insurance tab. The root is the pull-to-refresh layout; the card texts and
 * the claims image are bound to the view model.
 */
public abstract class FragmentInsuranceBinding extends ViewDataBinding {
  /**
   * A circular ImageView from the hdodenhof library, holding the round logo.
   */
  @NonNull
  public final CircleImageView civInsuranceLogo;

  /**
   * A custom grid widget from this app's widget package; its items are not bound here.
   */
  @NonNull
  public final HealthCustomGridView functionGrid;

  @NonNull
  public final ImageView cardLayout;

  @NonNull
  public final ImageView insuranceBackground;

  @NonNull
  public final RelativeLayout rlBannerInsurance;

  /**
   * Pull-to-refresh wrapper; nothing in this class starts or stops its refresh indicator.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected InsuranceViewModel viewModel;

  /**
   * The four TextViews come last in the order cardStatus, tvCard, tvMobile, tvName; swapping two
   * of them still compiles but puts text in the wrong place.
   */
  protected FragmentInsuranceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civInsuranceLogo, HealthCustomGridView functionGrid, ImageView cardLayout,
      ImageView insuranceBackground, RelativeLayout rlBannerInsurance, SwipeRefreshLayout refreshLayout,
      TextView cardStatus, TextView tvCard, TextView tvMobile, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civInsuranceLogo = civInsuranceLogo;
    this.functionGrid = functionGrid;
    this.cardLayout = cardLayout;
    this.insuranceBackground = insuranceBackground;
    this.rlBannerInsurance = rlBannerInsurance;
    this.refreshLayout = refreshLayout;
    this.cardStatus = cardStatus;
    this.tvCard = tvCard;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  /**
   * 11 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setViewModel(@Nullable InsuranceViewModel viewModel);
}
