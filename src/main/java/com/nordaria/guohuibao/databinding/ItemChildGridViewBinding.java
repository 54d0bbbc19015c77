/*
 * Declares the views a claim-grid cell exposes and its view-model slot. A concrete subclass
 * locates the views and passes them to the constructor, which fixes them for the life of the
 * binding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.insure.tpa.ItemExpandableViewModel;

/**
 * Binding for one picked image in the claim grid. The view model fills gridImage and gridText
 * itself; the adapter sets the clicks on gridImage and deleteImage. The viewModel variable is held
 * but used by no expression.
 */
public abstract class ItemChildGridViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView gridImage;

  @NonNull
  public final TextView gridText;

  @Bindable
  protected ItemExpandableViewModel mViewModel;

  /**
   * The views arrive in the order delete, grid image, text, which is not the order of their slots
   * in the layout map.
   */
  protected ItemChildGridViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteImage, ImageView gridImage, TextView gridText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImage = deleteImage;
    this.gridImage = gridImage;
    this.gridText = gridText;
  }

  public abstract void setViewModel(@Nullable ItemExpandableViewModel viewModel);
}
