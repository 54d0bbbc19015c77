/*
 * Declares typed handles for the signature screen: clear and confirm buttons, a FreeDrawView for
 * drawing, an image view and an included toolbar binding. A concrete subclass resolves the views
 * and implements setSignatureFragment, which stores the @Bindable fragment whose onClick both
 * buttons use.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.login.activate.SignatureFragment;
import com.rm.freedrawview.FreeDrawView;

public abstract class FragmentSignatureBinding extends ViewDataBinding {


  /**
   * The drawView argument is kept in the drawSignature field; the other views keep their parameter
   * names.
   */
  protected FragmentSignatureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      Button clearButton, Button confirmButton, FreeDrawView drawView,
      ImageView signatureImageView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.drawSignature = drawView;
    this.signatureImageView = signatureImageView;
    this.toolbar = toolbar;
    // Ties the toolbar binding to this one, so its rebind requests go through this binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setSignatureFragment(@Nullable SignatureFragment signatureFragment);

  /**
   * May be null; the subclass then leaves both buttons without a click listener.
   */
  @Bindable
  protected SignatureFragment signatureFragment;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FreeDrawView drawSignature;

  @NonNull
  public final ImageView signatureImageView;

  @NonNull
  public final ToolbarBinding toolbar;
}
