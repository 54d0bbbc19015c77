/*
 * Declares the two TextViews of a filter row and the two bindable strings shown in them. A
 * concrete subclass supplies the views and implements the setters.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one first-level row of a two-level filter: a subway line (name) or a filter group
 * (content). The adapters enable the view of the selected row.
 */
public abstract class ItemInquireStoreLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * The two strings are independent, and either may be null; each one has its own dirty bit in the
   * subclass.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mName;

  /**
   * Only stores the two views handed in. No observer slots are used by the subclass, which passes
   * zero.
   */
  protected ItemInquireStoreLineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  public abstract void setContent(@Nullable String content);

  public abstract void setName(@Nullable String name);
}
