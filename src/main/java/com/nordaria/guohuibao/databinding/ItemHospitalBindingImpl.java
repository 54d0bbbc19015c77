/*
 * Binds one registered-hospital bean to a row whose root LinearLayout holds two TextViews.
 * setHospital stores the bean, sets dirty bit 0x1 and asks for a rebind. The framework then calls
 * executeBindings, which takes and clears the dirty bits under the lock on this object. When bit
 * 0x1 or 0x2 is set, it copies the bean's name and address into the views. Nothing on the bean is
 * observed, so later edits inside the same bean show only after setHospital or invalidateAll is
 * called again.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.guohuibao.model.HospitalListInfo;

/**
 * Writes the hospital name and address into the two bound TextViews. Bit 0x1 is the hospital, 0x2
 * the full rebind.
 */
public class ItemHospitalBindingImpl extends ItemHospitalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemHospitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at 0 and the two tagged TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Zero local fields are passed because no observable object is ever registered, which is why
     * onFieldChange never reports a change. Slots 1 and 2 from mapBindings become nameText and
     * addressText.
     */
    private ItemHospitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags mapBindings used to find each view are cleared. The root is then tagged with
        // this binding, and the first full bind is scheduled.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone is enough to rewrite everything, because
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 selects the hospital. Any other id returns false, so the caller learns this layout
        // has no such variable.
        if (14 == variableId) {
            setHospital((HospitalListInfo.RegistedHosptListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHospital(@Nullable HospitalListInfo.RegistedHosptListBean Hospital) {
        // The bean is stored before its bit is set, so the rebind that follows always reads the
        // new value.
        this.mHospital = Hospital;
        synchronized(this) {
            // The bit is set under the lock so executeBindings' read-and-clear cannot swallow it.
            // A set that lands after the clear simply triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field slot is registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. This lets later setters start a
        // fresh set of bits while this pass works on the old ones.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hospitalHosptName = null;
        java.lang.String hospitalHosptAddress = null;
        HospitalListInfo.RegistedHosptListBean hospital = mHospital;

        // Mask 0x3 covers the hospital bit and the full-rebind bit. Example: setHospital after the
        // first bind leaves dirtyFlags at 0x1, and 0x1 & 0x3 is 1, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null hospital both strings stay null, and setText then empties the two
                // views instead of keeping the previous row's text.
                if (hospital != null) {
                    // read hospital.hosptName
                    hospitalHosptName = hospital.getHosptName();
                    // read hospital.hosptAddress
                    hospitalHosptAddress = hospital.getHosptAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, hospitalHosptName);
            TextViewBindingAdapter.setText(this.addressText, hospitalHosptAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hospital
        flag 1 (0x2L): null
    flag mapping end*/
}
