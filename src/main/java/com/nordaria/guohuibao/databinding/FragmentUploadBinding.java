/*
 * Declares typed handles for the upload screen: an action button, a PhotoView, a list, a status
 * text and the binding of an included toolbar. A concrete subclass locates the views, passes them
 * to the constructor and implements setViewModel to store the @Bindable UploadFragmentViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.insure.fastrecord.UploadFragmentViewModel;

import uk.co.senab.photoview.PhotoView;

public abstract class FragmentUploadBinding extends ViewDataBinding {


  /**
   * Views arrive already located; the toolbar binding comes before the status text in the argument
   * list.
   */
  protected FragmentUploadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      Button actionButton, PhotoView photoView, RecyclerView recyclerView, ToolbarBinding toolbar,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.photoView = photoView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one, so its rebind requests pass through this
    // binding.
    setContainedBinding(this.toolbar);
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable UploadFragmentViewModel viewModel);

  /**
   * Filled through the subclass's setViewModel and may be null.
   */
  @Bindable
  protected UploadFragmentViewModel viewModel;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView statusText;
}
