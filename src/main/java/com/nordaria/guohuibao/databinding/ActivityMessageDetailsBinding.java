/*
 * Holds the views of the message detail layout: the included toolbar binding and three text views,
 * all handed in by a subclass that has already located them. Each is final and set once in the
 * constructor, and nothing here writes text into the views.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Message detail: the included toolbar and the notice's title, time and content.
 */
public abstract class ActivityMessageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 1, for the toolbar.
   */
  protected ActivityMessageDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, TextView tvTitle, TextView tvTime, TextView
      tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // An included layout; it binds within this binding's pass.
    setContainedBinding(this.toolbar);
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
  }
}
