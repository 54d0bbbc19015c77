/*
 * Binds the hospital search layout, whose views are only located and exposed: no view reads the
 * AppointmentHospitalSearchViewModel, so executeBindings only clears the dirty flags and rebinds
 * the included toolbar. The dirty bits are 0x1 for the view model, 0x2 for the toolbar and 0x4 for
 * a full refresh, each set under this object's lock.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalSearchViewModel;

public class FragmentSearchHospitalBindingImpl extends FragmentSearchHospitalBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: root at 0, the included toolbar at 1, and the search field, refresh layout and
    // list found by id at 2, 3 and 4.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_search_hospital, 2);
    sViewsWithIds.put(R.id.srl_hospital, 3);
    sViewsWithIds.put(R.id.rv_hospital, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public FragmentSearchHospitalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View v) {
    this(bindingComponent, v, mapBindings(bindingComponent, v, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSearchHospitalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots are declared, 0 for the view model and 1 for the toolbar, as dispatched
    // in onFieldChange.
    super(bindingComponent, root, 2
        , (EditText) bindings[2]
        , (RecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[3]
        , (ToolbarBinding) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Only the root carries a mapping tag to clear; the other views were found by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x4 and schedules the first pass, which only runs
    // the toolbar's bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onViewModelChanged((AppointmentHospitalSearchViewModel) object, fieldId);
      case 1:
        return onToolbarChanged((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onViewModelChanged(AppointmentHospitalSearchViewModel ViewModel, int fieldId) {
    // Only field id 0 counts; other ids return false and leave the flags alone.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onToolbarChanged(ToolbarBinding toolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only variable id 11; any other id is rejected with false.
    if (11 == variableId) {
      setViewModel((AppointmentHospitalSearchViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AppointmentHospitalSearchViewModel ViewModel) {
    // Only stores the reference: no flag is set, no rebind is requested and no observer is
    // registered, and no view here depends on it.
    this.viewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared in one locked step; the value read is not used, as this
      // layout has nothing of its own to bind.
      mDirtyFlags = 0;
    }

    executeBindingsOn(toolbar);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
