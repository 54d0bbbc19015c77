/*
 * Declares the view references of the claim-information screen and holds a bindable
 * ClaimInformationViewModel, while a subclass must implement setViewModel. The views are a
 * RecyclerView, a SwipeRefreshLayout and three TextViews. No layouts are included, so after the
 * base call the constructor only stores the five views and registers no contained binding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.insure.tpa.ClaimInformationViewModel;

public abstract class FragmentClaimInformationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView claimList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView claimTitleText;

  @NonNull
  public final TextView claimDetailText;

  @NonNull
  public final TextView claimNoteText;

  /**
   * View model assigned through setViewModel. It may be null.
   */
  @Bindable
  protected ClaimInformationViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of local field slots used to
   * track observed objects.
   */
  protected FragmentClaimInformationBinding(DataBindingComponent _bindingComponent, View _root,
                                            int _localFieldCount, RecyclerView claimList, SwipeRefreshLayout refreshLayout,
                                            TextView claimTitleText, TextView claimDetailText, TextView claimNoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimList = claimList;
    this.refreshLayout = refreshLayout;
    this.claimTitleText = claimTitleText;
    this.claimDetailText = claimDetailText;
    this.claimNoteText = claimNoteText;
  }

  public abstract void setViewModel(@Nullable ClaimInformationViewModel viewModel);
}
