/*
 * Declares the typed view references for the address editing screen: three text inputs, the area
 * and save labels, and the included toolbar, plus a presenter slot for a concrete subclass to
 * bind. The constructor stores each view and registers the toolbar as a nested binding so it
 * rebinds with this one. setViewModel is left abstract.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.personal.address.EditAddressPresenter;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etDetail;

  /**
   * This is the binding of an included layout rather than a view, which is why the constructor
   * registers it as a contained child.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvArea;

  /**
   * The slot is named viewModel but holds an EditAddressPresenter, so layout expressions written
   * against viewModel resolve to presenter members.
   */
  @Bindable
  protected EditAddressPresenter mViewModel;

  protected ActivityEditAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etName, EditText etPhone, EditText etDetail,
      ToolbarBinding toolbar, TextView tvSave, TextView tvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etDetail = etDetail;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvSave = tvSave;
    this.tvArea = tvArea;
  }

  /**
   * Subclasses store the presenter and schedule a rebind, and null is accepted.
   */
  public abstract void setViewModel(@Nullable EditAddressPresenter viewModel);
}
