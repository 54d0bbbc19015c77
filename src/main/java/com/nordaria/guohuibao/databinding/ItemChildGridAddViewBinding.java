/*
 * Holds references to the photo icon, the upload LinearLayout and the upload text for a grid
 * add-item layout. The layout declares no bindable variables, so this type only exposes views.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChildGridAddViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoIconView;
  @NonNull
  public final LinearLayout uploadLayout;
  @NonNull
  public final TextView uploadTextView;

  protected ItemChildGridAddViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView photoIconView, LinearLayout uploadLayout,
      TextView uploadTextView) {
    // localFieldCount comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoIconView = photoIconView;
    this.uploadLayout = uploadLayout;
    this.uploadTextView = uploadTextView;
  }
}
