/*
 * Declares the view references and view model slot for the ServiceHotline layout: contentFrame,
 * bodyLayout, hotlineText and two included bindings (the no-permission layout and the toolbar). A
 * subclass passes every view in through the constructor and implements setViewModel with a
 * ServiceHotlineViewModel.
 */
package com.nordaria.guohuibao.databinding;

public abstract class ActivityServiceHotlineBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout contentFrame;

  @androidx.annotation.NonNull
  public final com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding noPermissionLayout;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout bodyLayout;

  @androidx.annotation.NonNull
  public final com.nordaria.guohuibao.databinding.ToolbarBinding toolbar;

  @androidx.annotation.NonNull
  public final android.widget.TextView hotlineText;

  /**
   * This is the model that the subclass's bindings read; it is marked bindable so that changes to
   * it can be observed.
   */
  @androidx.databinding.Bindable
  protected com.nordaria.guohuibao.home.function.hotline.ServiceHotlineViewModel mViewModel;

  protected ActivityServiceHotlineBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.FrameLayout contentFrame,
      com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding noPermissionLayout,
      android.widget.LinearLayout bodyLayout,
      com.nordaria.guohuibao.databinding.ToolbarBinding toolbar, android.widget.TextView hotlineText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.noPermissionLayout = noPermissionLayout;
    // Both includes are marked as contained in this binding, so their rebinds are driven from it
    // rather than scheduled on their own.
    setContainedBinding(this.noPermissionLayout);
    this.bodyLayout = bodyLayout;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.hotlineText = hotlineText;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.nordaria.guohuibao.home.function.hotline.ServiceHotlineViewModel viewModel);
}
