/*
 * Binds the claim-information screen. It finds the return, title and add text views, the
 * swipe-refresh container and the list by id, passes them to the abstract binding and keeps a
 * view-model reference. All state is one dirty-flag word guarded by the instance lock:
 * invalidateAll and onChangeViewModel set bits, hasPendingBindings tests them, and executeBindings
 * reads and clears them without writing to any view. The constructor ends with invalidateAll,
 * which sets the full-refresh bit and schedules the first rebind pass.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.insure.tpa.ClaimInformationViewModel;

public class FragmentClaimInformationBindingImpl extends FragmentClaimInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // layout, so these five ids take slots 1 to 5 of a six-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ci_return, 1);
        sViewsWithIds.put(R.id.tv_ci_title, 2);
        sViewsWithIds.put(R.id.tv_ci_add, 3);
        sViewsWithIds.put(R.id.srl_aoe_ci, 4);
        sViewsWithIds.put(R.id.rv_ci, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public FragmentClaimInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the array size: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentClaimInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the root carried for mapBindings.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a view-model change and bit 0x2 a full refresh. The initial -1 keeps every bit
     * set until the constructor's invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (11 == variableId) {
            setViewModel((ClaimInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClaimInformationViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ClaimInformationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ClaimInformationViewModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one. Nothing is written to views here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
