/*
 * Abstract binding base for the claims information upload screen. It keeps final references to the
 * submit button, progress bar, recycler view, included toolbar binding and message text, plus the
 * bindable view model that a generated subclass reads on rebind. Subclasses supply setViewModel
 * and pass the views they located into the protected constructor, whose uploadButton argument
 * becomes submitButton.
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

import com.nordaria.guohuibao.insure.fastrecord.InsuranceClaimsInformationUploadViewModel;

public abstract class FragmentInsuranceClaimsInformationUploadBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected InsuranceClaimsInformationUploadViewModel viewModel;

  protected FragmentInsuranceClaimsInformationUploadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button uploadButton, ProgressBar progressBar,
      RecyclerView recyclerView, ToolbarBinding toolbar, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = uploadButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Attaches the included toolbar binding to this one, so its rebind requests go through this
    // parent.
    setContainedBinding(this.toolbar);
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable InsuranceClaimsInformationUploadViewModel viewModel);
}
