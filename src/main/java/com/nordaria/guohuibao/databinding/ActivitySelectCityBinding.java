/*
 * Declares the view references and view model slot for the SelectCity layout: a RecyclerView, a
 * SwipeRefreshLayout and an included toolbar binding. The subclass supplies these through the
 * constructor and implements setViewModel.
 */
package com.nordaria.guohuibao.databinding;

public abstract class ActivitySelectCityBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final com.nordaria.guohuibao.databinding.ToolbarBinding toolbar;

  @androidx.databinding.Bindable
  protected com.nordaria.guohuibao.common.city.SelectCityViewModel mViewModel;

  protected ActivitySelectCityBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView cityList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      com.nordaria.guohuibao.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter cityList is stored as recyclerView.
    this.recyclerView = cityList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    // Marks the toolbar as contained in this binding so that its rebinds are driven from here.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.nordaria.guohuibao.common.city.SelectCityViewModel viewModel);
}
