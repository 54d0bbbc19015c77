/*
 * Binds the gene-test order layout: the root is mapped into eight slots, two of them holding the
 * toolbar and notice-layer bindings, and the typed views go to the parent constructor. After that
 * the class only coordinates the two includes, forwarding invalidation, pending checks, the
 * lifecycle owner and each pass to both. A flag word guarded by this object's lock records which
 * include changed; executeBindings clears it and then runs both includes' pending bindings.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.personal.order.GeneticTestOrderViewModel;

/**
 * The order screen has no expressions; the view model sets up the tabs and pager in code and
 * only the two includes bind. Dirty flags: 0x1 the toolbar, 0x2 the notice layout, 0x4 a full
 * invalidate.
 */
public class ActivityGeneticTestOrderBindingImpl extends ActivityGeneticTestOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 the root, 1 the toolbar, 2 a frame holding the notice include, 3 the
        // notice binding, 4 to 7 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // The second include sits inside the view in slot 2, not the root, so that frame is mapped
        // too and kept as mboundView2.
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_permission"},
            new int[] {3},
            new int[] {R.layout.layout_no_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_genetic_test_order, 4);
        sViewsWithIds.put(R.id.ll_genetic_test_order, 5);
        sViewsWithIds.put(R.id.tab_genetic_test_order, 6);
        sViewsWithIds.put(R.id.vp_genetic_test_order, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;

    public ActivityGeneticTestOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGeneticTestOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves field 0 for titleBar and field 1 for noticeLayout,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ToolbarBinding) bindings[1]
            , (LayoutNoPermissionBinding) bindings[3]
            , (SwipeRefreshLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TabLayout) bindings[6]
            , (ViewPager) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both bound views lose the tag used while mapping; setRootTag then links the root view
        // back to this binding.
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending include bits are replaced by the
                // full-invalidate bit; both includes are invalidated as well so their own passes
                // rerun.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        noticeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked in order outside the lock; the first one that is pending ends the
        // check with true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (noticeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted and routed to setViewModel; other ids return false, and a
        // wrong-typed object under id 11 fails the cast.
        if (11 == variableId) {
            setViewModel((GeneticTestOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GeneticTestOrderViewModel ViewModel) {
        // No expression reads this variable, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to both includes so their observers follow the same lifecycle as
        // this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
        noticeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeNoticeLayout((LayoutNoPermissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(ToolbarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeLayout(LayoutNoPermissionBinding NoticeLayout, int fieldId) {
        // Field id 0 means the whole notice binding changed; for example flags 0x1 from a toolbar
        // change become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means changes arriving during the pass set fresh bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included layouts have bindings to run.
        executeBindingsOn(titleBar);
        executeBindingsOn(noticeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): noticeLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
