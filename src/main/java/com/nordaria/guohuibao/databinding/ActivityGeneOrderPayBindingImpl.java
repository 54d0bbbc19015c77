/*
 * Builds the binding for the gene-test payment form: it maps the inflated hierarchy into a
 * twelve-slot array and hands the typed views to the parent constructor. From then on, all binding
 * work is passed to the included toolbar. Its one piece of state is a flag word guarded by this
 * object's lock: invalidateAll and toolbar change callbacks set bits, hasPendingBindings reads
 * them, and executeBindings clears them before running the toolbar's pending bindings.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.function.gene.GeneOrderPayViewModel;

/**
 * The payment form has no expressions of its own; the view model wires the views in code and only
 * the included toolbar binds. Dirty flags: 0x1 the toolbar, 0x2 a full invalidate.
 */
public class ActivityGeneOrderPayBindingImpl extends ActivityGeneOrderPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 the toolbar include, 2 to 11 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0, the root, holds one include: the toolbar layout, whose binding object is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Each id maps to the slot the constructor reads back; for example the pay button lands in
        // slot 11 and becomes the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_gene_pay_price, 2);
        sViewsWithIds.put(R.id.tv_gene_pay_total, 3);
        sViewsWithIds.put(R.id.tv_gene_pay_coupon, 4);
        sViewsWithIds.put(R.id.tv_gene_pay_discount, 5);
        sViewsWithIds.put(R.id.tv_gene_pay_amount, 6);
        sViewsWithIds.put(R.id.et_gene_pay_phone, 7);
        sViewsWithIds.put(R.id.et_gene_pay_captcha, 8);
        sViewsWithIds.put(R.id.tv_gene_pay_send_code, 9);
        sViewsWithIds.put(R.id.cb_gene_pay_agree, 10);
        sViewsWithIds.put(R.id.bt_gene_pay, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGeneOrderPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 must reach past the highest slot used, 11, or the constructor's reads
        // would run off the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGeneOrderPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar, observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[7]
            , (ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the root's tag drops the marker used to find it while mapping; setRootTag then
        // tags the root with this binding so it can be found from the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending toolbar bit is replaced by the full-invalidate
        // bit; the toolbar is invalidated as well so its own pass reruns.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted and routed to setViewModel; any other id returns false so the
        // caller learns this layout has no such variable.
        if (11 == variableId) {
            setViewModel((GeneOrderPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GeneOrderPayViewModel ViewModel) {
        // No expression reads the view model, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Field id 0 means the whole toolbar binding changed, so its bit is set; for example flags
        // 0x2 become 0x3. Any other field id reports no change.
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
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included toolbar has bindings to run.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
