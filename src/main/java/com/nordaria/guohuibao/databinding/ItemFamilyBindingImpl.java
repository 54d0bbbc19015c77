/*
 * Binds one family entry to a row layout. The family name goes into the private familyNameText,
 * and the family phone goes into the inherited thirdText view. A caller hands over the bean
 * through setFamilyBean or setVariable; both store it, set a dirty bit and ask for a rebind.
 * Later, executeBindings copies the dirty bits out under the lock, reads the bean once and writes
 * both texts. The dirtyFlags field is the state shared by these calls, and it is guarded by
 * synchronizing on the binding itself; the two id-mapped views are never written here.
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

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.model.FamilyInfo;

public class ItemFamilyBindingImpl extends ItemFamilyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id are placed at the given slots of the bindings array, so slots
        // 3 and 4 are filled from this table and passed to the base constructor together with slot
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_family_relation, 3);
        sViewsWithIds.put(R.id.tv_family_modification, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView familyNameText;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;


    public ItemFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 are views found by tag, and 3 and 4 come from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to locate this view while mapping bindings.
        this.rootLayout.setTag(null);
        this.familyNameText = (TextView) bindings[1];
        this.familyNameText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Forces a first pass so both texts are written even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 bit is dropped, but the 0x3 mask in
                // executeBindings still matches 0x2, so every text is rewritten anyway.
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
        // Only id 14 is accepted; any other id returns false and leaves the bean alone, and a
        // value of another type fails the cast with ClassCastException.
        if (14 == variableId) {
            setFamilyBean((FamilyInfo.PkecUserFamilyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFamilyBean(@Nullable FamilyInfo.PkecUserFamilyBean familyBean) {
        this.mFamilyBean = familyBean;
        synchronized(this) {
            // Marks the bean as changed. For example, flags of 0x0 become 0x1, and 0x1 & 0x3 is
            // nonzero, so the next executeBindings redraws both texts.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String familyBeanFamilyPhone = null;
        FamilyInfo.PkecUserFamilyBean familyBean = mFamilyBean;
        String familyBeanFamilyName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null and are still written, so a reused row
                // shows no old name or phone.
                if (familyBean != null) {
                    // read familyBean.familyPhone
                    familyBeanFamilyPhone = familyBean.getFamilyPhone();
                    // read familyBean.familyName
                    familyBeanFamilyName = familyBean.getFamilyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.familyNameText, familyBeanFamilyName);
            TextViewBindingAdapter.setText(this.thirdText, familyBeanFamilyPhone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): familyBean
        flag 1 (0x2L): null
    flag mapping end*/
}
