/*
 * Declares the view-holding base for the image upload screen's binding: final references to its
 * button, two progress bars, list, three text views and the included toolbar binding, plus a
 * @Bindable viewModel slot that a subclass fills through setViewModel. The constructor stores the
 * views it is handed and registers the toolbar as a contained binding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.insure.fastrecord.ImageUploadViewModel;

public abstract class ActivityImageUploadBinding extends ViewDataBinding {
  @NonNull
  public final Button uploadButton;

  @NonNull
  public final ProgressBar pbImageUpload;

  @NonNull
  public final ProgressBar progressBarImageUpload;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFixationTxt;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvUserValue;

  @Bindable
  protected ImageUploadViewModel viewModel;

  /**
   * Views arrive already located and cast; _localFieldCount is how many observable slots the
   * subclass will register.
   */
  protected ActivityImageUploadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button uploadButton, ProgressBar pbImageUpload, ProgressBar progressBarImageUpload,
      RecyclerView recyclerView, ToolbarBinding toolbar, TextView tvFixationTxt, TextView tvInfo,
      TextView tvUserValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadButton = uploadButton;
    this.pbImageUpload = pbImageUpload;
    this.progressBarImageUpload = progressBarImageUpload;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Links the included toolbar to this binding; the subclass still passes invalidation, pending
    // checks and the lifecycle owner to it explicitly.
    setContainedBinding(this.toolbar);
    this.tvFixationTxt = tvFixationTxt;
    this.tvInfo = tvInfo;
    this.tvUserValue = tvUserValue;
  }

  public abstract void setViewModel(@Nullable ImageUploadViewModel viewModel);
}
