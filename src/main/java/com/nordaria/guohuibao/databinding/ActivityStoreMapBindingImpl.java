/*
 * Binds the store map layout to a StoreMapViewModel using dirty bits. The view model and its
 * mapMoved ObservableField are observed under local ids, and change callbacks set bits in
 * mDirtyFlags. executeBindings turns the set bits into a click listener on three views and a
 * visibility for filterLabel. The included toolbar and bottom-sheet layouts keep their own
 * bindings; this class forwards invalidation, the lifecycle owner and the per-pass execution to
 * both.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.guohuibao.R;

public class ActivityStoreMapBindingImpl extends ActivityStoreMapBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Two includes: the bottom-sheet layout inside slot 5 lands in slot 7, and the toolbar inside
    // slot 1 (the app bar) lands in slot 6, out of 12 slots.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(5, 
            new String[] {"layout_map_store_bottom"},
            new int[] {7},
            new int[] {R.layout.layout_map_store_bottom});
    sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
    // Views found by id, not by tag: filter row 8, type text 9, filter text 10 and the map 11; the
    // constructor leaves their tags untouched.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_filter, 8);
    sViewsWithIds.put(R.id.tv_type, 9);
    sViewsWithIds.put(R.id.tv_filter, 10);
    sViewsWithIds.put(R.id.mv_map_view, 11);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout mboundView1;
  /**
   * Cached click listener, re-pointed at each new view model by executeBindings.
   */
  private com.nordaria.guohuibao.databinding.ActivityStoreMapBindingImpl.MapClickListener mViewModelOnClick10AndroidViewViewOnClickListener;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityStoreMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityStoreMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 4 local ids are used: 0 view model, 1 bottomLayout, 2 mapMoved, 3 toolbar.
      super(bindingComponent, root, 4
            , (com.nordaria.guohuibao.databinding.LayoutMapStoreBottomBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.baidu.mapapi.map.MapView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.nordaria.guohuibao.databinding.ToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Only the views located by binding tags have their tag reset here.
        this.filterLabel.setTag(null);
        this.bottomSheet.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.locateButton.setTag(null);
        this.listButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks of executeBindings, so this forces a full pass; both
                // included bindings are invalidated as well.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        bottomLayout.invalidateAll();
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
        // Either included binding with pending work keeps this binding pending.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 11, the one setViewModel reports through notifyPropertyChanged.
        if (11 == variableId) {
            setViewModel((com.nordaria.guohuibao.home.inquiry.StoreMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.guohuibao.home.inquiry.StoreMapViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in both masks, so a new view model re-reads mapMoved and rewires the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration id; in each handler only field id 0 sets a bit and triggers a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.guohuibao.home.inquiry.StoreMapViewModel) object, fieldId);
            case 1 :
                return onChangeBottomLayout((com.nordaria.guohuibao.databinding.LayoutMapStoreBottomBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMapMoved((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.nordaria.guohuibao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.guohuibao.home.inquiry.StoreMapViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.nordaria.guohuibao.databinding.LayoutMapStoreBottomBinding BottomLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The bottomLayout (0x2) and toolbar (0x8) bits match neither mask below; they
                    // only keep the binding pending until executeBindingsOn runs the child.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapMoved(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMapMoved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // mapMoved changes set 0x4, which is inside 0x15 but not 0x11, so only
                    // filterLabel's visibility is recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.guohuibao.databinding.ToolbarBinding Toolbar, int fieldId) {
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
        // Snapshot and clear under the lock, so changes made during this pass schedule another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.guohuibao.home.inquiry.StoreMapViewModel viewModel = this.viewModel;
        int viewModelMapMovedVisibilityGONEViewModelMapMovedVisibilityVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMapMoved = null;
        java.lang.Boolean viewModelMapMovedJavaLangObjectNull = null;
        boolean viewModelMapMovedBooleanTrue = false;
        com.nordaria.guohuibao.databinding.ActivityStoreMapBindingImpl.MapClickListener viewModelOnClick10AndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x15L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapMoved
                        viewModelMapMoved = viewModel.mapMoved;
                    }
                    // Registered under local id 2 even when null, so swapping the field on the
                    // view model moves the observer.
                    updateRegistration(2, viewModelMapMoved);


                    if (viewModelMapMoved != null) {
                        // read viewModel.mapMoved.get()
                        viewModelMapMovedJavaLangObjectNull = viewModelMapMoved.get();
                    }


                    // A null view model or a null value counts as false; for example, mapMoved
                    // holding true gives VISIBLE and null gives GONE.
                    viewModelMapMovedBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMapMovedJavaLangObjectNull);
                if((dirtyFlags & 0x15L) != 0) {
                    // The 0x40 or 0x20 bit records the branch in the local copy only.
                    if(viewModelMapMovedBooleanTrue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.mapMoved.get() ? View.VISIBLE : View.GONE
                    viewModelMapMovedVisibilityGONEViewModelMapMovedVisibilityVISIBLE = ((viewModelMapMovedBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With 0x11, only a new view model or invalidate all rebuilds the listener; a null
            // view model leaves it null, which clears the three click handlers.
            if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick10
                    viewModelOnClick10AndroidViewViewOnClickListener = ((mViewModelOnClick10AndroidViewViewOnClickListener == null) ? (mViewModelOnClick10AndroidViewViewOnClickListener = new com.nordaria.guohuibao.databinding.ActivityStoreMapBindingImpl.MapClickListener()) : mViewModelOnClick10AndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // filterLabel, locateButton and listButton share one listener; onClick10 receives the
            // clicked view.
            this.filterLabel.setOnClickListener(viewModelOnClick10AndroidViewViewOnClickListener);
            this.locateButton.setOnClickListener(viewModelOnClick10AndroidViewViewOnClickListener);
            this.listButton.setOnClickListener(viewModelOnClick10AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.filterLabel.setVisibility(viewModelMapMovedVisibilityGONEViewModelMapMovedVisibilityVISIBLE);
        }
        // Both included bindings execute after this binding's own views are set.
        executeBindingsOn(toolbar);
        executeBindingsOn(bottomLayout);
    }

    // Listener Stub Implementations
    public static class MapClickListener implements android.view.View.OnClickListener{
        private com.nordaria.guohuibao.home.inquiry.StoreMapViewModel value;
        /**
         * Returns null for a null view model, so no listener is installed; otherwise it stores the
         * target and returns itself.
         */
        public MapClickListener setValue(com.nordaria.guohuibao.home.inquiry.StoreMapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View callbackArg_0) {
            // Every click on the three views goes to the stored view model's onClick10.
            this.value.onClick10(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): bottomLayout
        flag 2 (0x4L): viewModel.mapMoved
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.mapMoved.get() is false
        flag 6 (0x40L): viewModel.mapMoved.get() is true
    flag mapping end*/
}
