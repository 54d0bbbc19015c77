/*
 * Keeps the guide layout's views and a bindable view model together, so screen code can reach them
 * without id lookups. A concrete subclass passes the views in a fixed order through the protected
 * constructor. No include is registered, since none of the fields is a binding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordaria.guohuibao.home.guide.GuideViewModel;

/**
 * Guide pager binding: the pager, the row the indicator dots are added to, the highlighted dot
 * that slides over them and the start text shown on the last page.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ImageView selectedDot;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable and protected; outside code changes it through the abstract setViewModel.
   */
  @Bindable
  protected GuideViewModel viewModel;

  protected ActivityGuideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indicatorLayout, ImageView selectedDot, TextView guideText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLayout = indicatorLayout;
    this.selectedDot = selectedDot;
    this.guideText = guideText;
    this.viewPager = viewPager;
  }

  /**
   * Marked nullable, so callers may pass null; what happens to the value is up to the implementing
   * class.
   */
  public abstract void setViewModel(@Nullable GuideViewModel viewModel);
}
