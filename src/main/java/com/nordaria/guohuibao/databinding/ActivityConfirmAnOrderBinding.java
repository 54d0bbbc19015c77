/*
 * Holds final references to the order confirmation views and two bindable variables: the view
 * model and a family member bean. A subclass passes every view in through the protected
 * constructor, which also registers the included toolbar as a contained binding, and implements
 * both setters. Callers read or fill the views through the public fields. The two variables are
 * set independently, and either may be null.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.gene.ConfirmAnOrderViewModel;
import com.nordaria.guohuibao.model.FamilyInfo;

/**
 * Gene-test order confirmation: the consignee address block, the product row, the member block
 * and the bottom bar with the total and the submit text.
 */
public abstract class ActivityConfirmAnOrderBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so each one keeps the same view for
   * the life of the binding.
   */
  @NonNull
  public final TextView orderHint;

  @NonNull
  public final LinearLayout addressInfoLayout;

  @NonNull
  public final LinearLayout llCao;

  @NonNull
  public final LinearLayout familyInfoLayout;

  @NonNull
  public final RelativeLayout addressSelect;

  @NonNull
  public final RelativeLayout familySelect;

  /**
   * A binding, not a view: the toolbar's own views are reached through this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView addressRegion;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final TextView consigneeName;

  @NonNull
  public final TextView consigneePhone;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final TextView geneTitle;

  @NonNull
  public final TextView submitOrder;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final TextView familyNation;

  @NonNull
  public final TextView familyPhone;

  @NonNull
  public final TextView familySex;

  @NonNull
  public final TextView familyHeight;

  @NonNull
  public final TextView familyWeight;

  @NonNull
  public final TextView totalPrice;

  /**
   * Written by the subclass's setViewModel, and null is allowed.
   */
  @Bindable
  protected ConfirmAnOrderViewModel viewModel;

  /**
   * Set apart from the view model through setFamilyBean, and null is allowed.
   */
  @Bindable
  protected FamilyInfo.PkecUserFamilyBean familyBean;

  /**
   * The subclass must pass views in exactly this parameter order. Most share the TextView type, so
   * a swapped pair would still compile but would bind the wrong views.
   */
  protected ActivityConfirmAnOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView orderHint, LinearLayout addressInfoLayout, LinearLayout llCao,
      LinearLayout familyInfoLayout, RelativeLayout addressSelect, RelativeLayout familySelect,
      ToolbarBinding toolbar, TextView addressRegion, TextView addressDetail,
      TextView consigneeName, TextView consigneePhone, TextView unitPrice, TextView geneTitle,
      TextView submitOrder, TextView familyName, TextView familyNation, TextView familyPhone,
      TextView familySex, TextView familyHeight, TextView familyWeight, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderHint = orderHint;
    this.addressInfoLayout = addressInfoLayout;
    this.llCao = llCao;
    this.familyInfoLayout = familyInfoLayout;
    this.addressSelect = addressSelect;
    this.familySelect = familySelect;
    this.toolbar = toolbar;
    // The toolbar is an included layout; it binds within this binding's pass.
    setContainedBinding(this.toolbar);
    this.addressRegion = addressRegion;
    this.addressDetail = addressDetail;
    this.consigneeName = consigneeName;
    this.consigneePhone = consigneePhone;
    this.unitPrice = unitPrice;
    this.geneTitle = geneTitle;
    this.submitOrder = submitOrder;
    this.familyName = familyName;
    this.familyNation = familyNation;
    this.familyPhone = familyPhone;
    this.familySex = familySex;
    this.familyHeight = familyHeight;
    this.familyWeight = familyWeight;
    this.totalPrice = totalPrice;
  }

  public abstract void setViewModel(@Nullable ConfirmAnOrderViewModel viewModel);

  /**
   * Separate from setViewModel, so callers set each variable on its own.
   */
  public abstract void setFamilyBean(@Nullable FamilyInfo.PkecUserFamilyBean familyBean);
}
