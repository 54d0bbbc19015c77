/*
 * Declares the view handles for the change-card screen (two buttons, a LinearLayout, a
 * RecyclerView and an included toolbar) along with the ChangeTakeCardViewModel variable that a
 * concrete subclass binds. The constructor stores the views and links the toolbar binding to this
 * one.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.personal.setting.ChangeTakeCardViewModel;

public abstract class ActivityChangeCardBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button enterButton;

  @NonNull
  public final LinearLayout llChangeCard;

  @NonNull
  public final RecyclerView rvChangeCard;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected ChangeTakeCardViewModel viewModel;

  protected ActivityChangeCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, Button enterButton, LinearLayout llChangeCard,
      RecyclerView rvChangeCard, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.enterButton = enterButton;
    this.llChangeCard = llChangeCard;
    this.rvChangeCard = rvChangeCard;
    this.toolbar = toolbar;
    // Makes the toolbar a contained binding of this one, so its rebinding runs through this
    // parent.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable ChangeTakeCardViewModel viewModel);
}
