/*
 * Builds this screen's binding from the inflated views: a RelativeLayout root with an included
 * toolbar, a no-data layout inside llContent and a no-permission layout inside llBack. The only
 * expression connects the view model's onViewClick to tvLeft and tvRight through one reused
 * DingDangClickListener. setViewModel registers the model, sets bit 0x1 and requests a rebind.
 * executeBindings reads and clears mDirtyFlags and sets the listeners when bit 0x1 or 0x10 is
 * present, then forwards the pass to the three includes. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach all three includes.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.web.DingDangViewModel;

public class ActivityDdkyBindingImpl extends ActivityDdkyBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 13 slots: 0 is the root, 1 is tvRight, 2 is tvLeft, 3 is llContent, 4 is llBack, 5 is the
    // toolbar, 6 is no-data, 7 is no-permission, and 8 to 12 are the views found by id.
    sIncludes = new IncludedLayouts(13);
    // The first argument is the parent slot: the no-permission layout sits inside llBack (4), the
    // toolbar inside the root (0), and the no-data layout inside llContent (3).
    sIncludes.setIncludes(4, 
            new String[] {"layout_no_permission"},
            new int[] {7},
            new int[] { com.nordaria.guohuibao.R.layout.layout_no_permission});
    sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] { com.nordaria.guohuibao.R.layout.toolbar});
    sIncludes.setIncludes(3, 
            new String[] {"layout_no_data"},
            new int[] {6},
            new int[] { com.nordaria.guohuibao.R.layout.layout_no_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.nordaria.guohuibao.R.id.rl_dd_toolbar, 8);
    // The title view is found by id at slot 9 and reaches the parent as tvTitle.
    sViewsWithIds.put(com.nordaria.guohuibao.R.id.tv_dd_title, 9);
    sViewsWithIds.put(com.nordaria.guohuibao.R.id.ll_one, 10);
    sViewsWithIds.put(com.nordaria.guohuibao.R.id.web_view, 11);
    sViewsWithIds.put(com.nordaria.guohuibao.R.id.indicator, 12);
  }

  // views
  @NonNull
  private final RelativeLayout relativeRoot;
  // listeners
  @Nullable
  private ActivityDdkyBindingImpl.DingDangClickListener clickListener;

  public ActivityDdkyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityDdkyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 observable slots, as routed in onFieldChange: 0 is the view model, 1 is no-permission, 2
    // is no-data and 3 is the toolbar.
    super(bindingComponent, root, 4, (com.coolindicator.sdk.CoolIndicator) bindings[12], (com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding) bindings[7], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[3], (com.nordaria.guohuibao.databinding.LayoutNoDataBinding) bindings[6], (android.widget.RelativeLayout) bindings[8], (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[9], (android.webkit.WebView) bindings[11]);
    // Clears the mapping tags on the views that hold includes or click expressions.
    this.llBack.setTag(null);
    this.llContent.setTag(null);
    this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
    this.relativeRoot.setTag(null);
    this.tvLeft.setTag(null);
    this.tvRight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit. It lies inside the 0x11 mask, so an invalidate always
        // reattaches the click listeners.
        mDirtyFlags = 0x10L;
    }
    toolbar.invalidateAll();
    layoutNoData.invalidateAll();
    layoutNoPermission.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (layoutNoData.hasPendingBindings()) {
        return true;
    }
    if (layoutNoPermission.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 11 is accepted. Any other id returns false and leaves the binding unchanged.
      if (11 == variableId) {
        setViewModel((DingDangViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DingDangViewModel viewModel) {
    // Moves the slot 0 observer to the new model before storing it. A null model only removes the
    // old observer.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells anyone observing this binding that property 11 changed, then schedules
    // executeBindings.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each handler sets its own bit (0x1, 0x2, 0x4 or 0x8) only for fieldId 0. Any other id, or an
    // unknown slot, returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((DingDangViewModel) object, fieldId);
      case 1 :
        return onChangeLayoutNoPermission((LayoutNoPermissionBinding) object, fieldId);
      case 2 :
        return onChangeLayoutNoData((LayoutNoDataBinding) object, fieldId);
      case 3 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(DingDangViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutNoPermission(LayoutNoPermissionBinding LayoutNoPermission,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutNoData(LayoutNoDataBinding LayoutNoData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The copy and the clear share the lock with the change handlers, so a bit set during this
    // pass survives for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DingDangViewModel viewModel = this.viewModel;
    DingDangClickListener viewModelAndroidViewViewOnClickListener = null;
    // The mask 0x11 covers the model (0x1) and invalidate (0x10). Example: a toolbar change sets
    // 0x8, and 0x8 & 0x11 = 0, so the listeners are left untouched.
    if ((dirtyFlags & 0x11L) != 0) {
      if (viewModel != null) {
        // read viewModel::onViewClick
        DingDangClickListener viewModelAndroidViewViewOnClickListener1 = (clickListener == null) ? (clickListener = new DingDangClickListener()) : clickListener;
        viewModelAndroidViewViewOnClickListener = viewModelAndroidViewViewOnClickListener1.setValue(viewModel);
      }
    }
    if ((dirtyFlags & 0x11L) != 0) {

      // With a null model the listener is null, so both text views lose their click handler.
      this.tvLeft.setOnClickListener(viewModelAndroidViewViewOnClickListener);
      this.tvRight.setOnClickListener(viewModelAndroidViewViewOnClickListener);
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(layoutNoData);
    executeBindingsOn(layoutNoPermission);
  }
  // Listener Stub Implementations
  public static class DingDangClickListener implements View.OnClickListener{
    /**
     * Set on every pass through setValue, and read on each click.
     */
    private DingDangViewModel value;
    /**
     * Returns itself only for a non-null model. For null it returns null, and the caller installs
     * that null as the listener, which removes it.
     */
    public DingDangClickListener setValue(DingDangViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards each click on tvLeft or tvRight to the current model's onViewClick, passing the
      // clicked view.
      this.value.onViewClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): layoutNoPermission
      flag 2 (0x4L): layoutNoData
      flag 3 (0x8L): toolbar
      flag 4 (0x10L): null
  flag mapping end*/
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // All three includes get the same owner as this binding.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
    this.layoutNoData.setLifecycleOwner(lifecycleOwner);
    this.layoutNoPermission.setLifecycleOwner(lifecycleOwner);
  }
}
