/*
 * Resolves the header's banner, feature list and notice views by resource id and holds a view
 * model, but its rebind pass writes no view. setViewModel only stores the reference. onFieldChange
 * sends a change on local field 0 to onViewModelChanged, which sets bit 0x1 when the field id is
 * 0. executeBindings copies and clears the flags under the lock and does nothing else.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.ItemHomeHeaderViewModel;
import com.nordaria.guohuibao.home.view.NoticeView;
import com.youth.banner.Banner;

public class ItemHomeHeaderBindingImpl extends ItemHomeHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        // All three widgets come from this id table, at slots 1 to 3.
        sViewsWithIds.put(R.id.rv_home_feature, 2);
        sViewsWithIds.put(R.id.notice_view, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1L;


    public ItemHomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three id-mapped views at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange treats as the
        // view model.
        super(bindingComponent, root, 1
            , (Banner) bindings[1]
            , (NoticeView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to find the root while mapping bindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; since the pass writes nothing, its only effect is
                // that hasPendingBindings is true until a pass runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only one accepted; other ids return false.
        if (11 == variableId) {
            setViewModel((ItemHomeHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemHomeHeaderViewModel viewModel) {
        // Only the field is assigned: no dirty bit is set and no rebind is requested here.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one handled; any other slot returns false, so the base class does not
        // treat it as a change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((ItemHomeHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(ItemHomeHeaderViewModel viewModel, int fieldId) {
        // Field id 0 is the only change that marks the binding dirty. For example, flags of 0x0
        // become 0x1 and the method returns true; other field ids return false and leave the flags
        // as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing is the whole pass, so hasPendingBindings is false afterward.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
