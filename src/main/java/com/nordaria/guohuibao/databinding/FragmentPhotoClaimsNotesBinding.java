/*
 * Declares the typed view handles for the photo-claims notes screen: a submit button, a
 * pull-to-refresh layout, three text views and the binding of an included toolbar layout. A
 * concrete subclass passes the located views to the constructor and implements setViewModel, which
 * fills the @Bindable viewModel field and starts the rebinding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.insure.tpa.PhotoClaimsNotesViewModel;

public abstract class FragmentPhotoClaimsNotesBinding extends ViewDataBinding {


  /**
   * Views arrive already located by the subclass, and the text views are taken in the order text1,
   * text3, text2, which the caller must match.
   */
  protected FragmentPhotoClaimsNotesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      Button submitButton, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarBinding toolbar,
      TextView text1View, TextView text3View, TextView text2View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    // Marks the toolbar as a child of this binding, so rebind requests from the toolbar are routed
    // through this binding.
    setContainedBinding(this.toolbar);
    this.text1View = text1View;
    this.text3View = text3View;
    this.text2View = text2View;
  }

  public abstract void setViewModel(@Nullable PhotoClaimsNotesViewModel viewModel);

  /**
   * Written by setViewModel in the subclass and may be null; the subclass then shows empty texts
   * and leaves the button without a listener.
   */
  @Bindable
  protected PhotoClaimsNotesViewModel viewModel;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView text1View;

  @NonNull
  public final TextView text3View;

  @NonNull
  public final TextView text2View;
}
