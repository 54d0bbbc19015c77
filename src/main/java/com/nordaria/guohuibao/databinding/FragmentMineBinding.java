/*
 * Declares the views and the view-model slot that the mine tab's layout binding exposes to its
 * fragment. A concrete subclass finds the nine views in the inflated layout and hands them to the
 * constructor, after which they never change. The view model arrives later through setViewModel
 * and feeds the layout's expressions.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.personal.MineFragmentViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract base for the "mine" tab: the avatar, the card texts bound to the view model, the
 * balance with its divider, and the feature grid.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView rvFeature;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView cardStatusText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView cardCodeText;

  @Bindable
  protected MineFragmentViewModel viewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The views come already
   * located in the inflated root, so each is stored once in a final field.
   */
  protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, View divider, LinearLayout llLeft, LinearLayout llRight,
      RecyclerView rvFeature, TextView tvBalance, TextView cardStatusText, TextView phoneText,
      TextView cardCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rvFeature = rvFeature;
    this.tvBalance = tvBalance;
    this.cardStatusText = cardStatusText;
    this.phoneText = phoneText;
    this.cardCodeText = cardCodeText;
  }

  /**
   * 11 is the variable id that routes to this setter through setVariable.
   */
  public abstract void setViewModel(@Nullable MineFragmentViewModel viewModel);
}
