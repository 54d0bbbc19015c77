/*
 * Abstract binding base for the information-register screen. It holds final references to the
 * action button, the expandable list, the swipe-refresh layout, the included toolbar binding and
 * the applicant text, plus the bindable view model that a generated subclass reads when it
 * rebinds. The subclass supplies setViewModel and passes the views it located into the protected
 * constructor.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.insure.tpa.InformationRegisterViewModel;

public abstract class FragmentInformationRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView applicantText;

  @Bindable
  protected InformationRegisterViewModel viewModel;

  protected FragmentInformationRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, ExpandableListView expandableList,
      SwipeRefreshLayout refreshLayout, ToolbarBinding toolbar, TextView applicantText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.expandableListView = expandableList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    // Attaches the included toolbar binding to this one, so rebind requests raised by the toolbar
    // are routed through this parent binding.
    setContainedBinding(this.toolbar);
    this.applicantText = applicantText;
  }

  public abstract void setViewModel(@Nullable InformationRegisterViewModel viewModel);
}
