/*
 * Creates this row's binding by mapping the root and four id-tagged text views, and reserves one
 * observed-field slot for the view model. setViewModel only stores the reference. It registers no
 * observer, sets no dirty bit and requests no rebind. executeBindings writes to no view. The dirty
 * mask starts at all ones, is set to 2 by invalidateAll, and is cleared by each pass.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.login.activate.FamilyAuthorizationViewModel;

public class ItemRvfaOneBindingImpl extends ItemRvfaOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.corpName, 1);
        sViewsWithIds.put(R.id.personName, 2);
        sViewsWithIds.put(R.id.personCertid, 3);
        sViewsWithIds.put(R.id.personMobile1, 4);
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    // values
    private long mDirtyFlags = -1L;

    public ItemRvfaOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root, and indexes 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRvfaOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the company name, 3 the certificate id, 4 the mobile and 2 the person name,
        // in the base constructor's parameter order.
        super(bindingComponent, root, 1,
                (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * When field id 0 changes, this ORs bit 1 into the mask and returns true to report the change.
     * Any other field id returns false.
     */
    private boolean onViewModelChange(FamilyAuthorizationViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FamilyAuthorizationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a pending full pass and is kept apart from bit 1, which the view-model
            // change handler uses.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot handled; any other slot reports no change.
                return onViewModelChange((FamilyAuthorizationViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 goes to setViewModel; any other id returns false.
        if (11 == variableId) {
            setViewModel((FamilyAuthorizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


}
