/*
 * Declares typed references to the views of the user-clause check screen and holds a bindable
 * CheckUserClauseFragment, while a subclass must implement setFragment. The constructor stores the
 * views it is handed: three clause texts, a checkbox, a divider, a signature image, a bottom bar,
 * a success title and a WebView. It also registers both included toolbar bindings as contained
 * children of this binding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.login.activate.CheckUserClauseFragment;

public abstract class FragmentCheckUserClauseBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstClauseText;

  @NonNull
  public final TextView secondClauseText;

  @NonNull
  public final TextView thirdClauseText;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView signatureImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ToolbarBinding secondaryToolbar;

  @NonNull
  public final TextView successTitleText;

  @NonNull
  public final WebView wvContent;

  /**
   * Fragment whose onClick receives clicks from the clause texts and the checkbox once the
   * subclass binds them. It may be null.
   */
  @Bindable
  protected CheckUserClauseFragment fragment;

  protected FragmentCheckUserClauseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           TextView firstClauseText, TextView secondClauseText, TextView thirdClauseText,
                                           CheckBox agreeCheckBox, View divider, ImageView signatureImage,
                                           LinearLayout bottomLayout, ToolbarBinding toolbar, ToolbarBinding secondaryToolbar,
                                           TextView successTitleText, WebView contentWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstClauseText = firstClauseText;
    this.secondClauseText = secondClauseText;
    this.thirdClauseText = thirdClauseText;
    this.agreeCheckBox = agreeCheckBox;
    this.divider = divider;
    this.signatureImage = signatureImage;
    this.bottomLayout = bottomLayout;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.secondaryToolbar = secondaryToolbar;
    // secondaryToolbar is a separate included toolbar binding, so it needs its own containment
    // call.
    setContainedBinding(this.secondaryToolbar);
    this.successTitleText = successTitleText;
    // The constructor argument contentWebView is stored in the field wvContent.
    this.wvContent = contentWebView;
  }

  public abstract void setFragment(@Nullable CheckUserClauseFragment fragment);
}
