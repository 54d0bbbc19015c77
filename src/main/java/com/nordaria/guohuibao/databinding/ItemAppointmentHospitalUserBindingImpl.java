/*
 * Fills a family-user row from a FamilyInfo.PkecUserFamilyBean: the name TextView gets
 * getFamilyName() and the phone TextView gets getFamilyPhone(). The bean is not observed. Views
 * change only when setFamilyUser or invalidateAll sets a bit in pendingDirtyFlags and the
 * requested rebind runs executeBindings. Edits made inside the bean later stay unseen until one of
 * those is called again. The radio button and edit button are exposed only as references and get
 * no bound values.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.model.FamilyInfo;

public class ItemAppointmentHospitalUserBindingImpl extends ItemAppointmentHospitalUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The radio button and edit button carry no binding expressions, so mapBindings finds them
        // by id and stores them at slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_user, 3);
        sViewsWithIds.put(R.id.bt_edit_user, 4);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameView;
    // Dirty Flag 状态
    private long pendingDirtyFlags = -1L;

    public ItemAppointmentHospitalUserBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots: 0 is the root, 1 the name, 2 the phone, 3 the radio button and 4 the edit
        // button.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemAppointmentHospitalUserBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(dataBindingComponent, view, 0
                , (TextView) objects[4] // editUserButton
                , (AppCompatRadioButton) objects[3] // userRadioButton
                , (TextView) objects[2] // phoneView
        );
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) objects[1];
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFamilyUser(@Nullable FamilyInfo.PkecUserFamilyBean familyUser) {
        // The field is written before the dirty bit is set, so the scheduled pass reads the new
        // user.
        this.familyUser = familyUser;
        synchronized (this) {
            pendingDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setFamilyUser((com.nordaria.guohuibao.model.FamilyInfo.PkecUserFamilyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a setFamilyUser that races with the pass
        // from being lost; it leaves a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = pendingDirtyFlags;
            pendingDirtyFlags = 0;
        }
        // familyUser
        FamilyInfo.PkecUserFamilyBean familyUser = this.familyUser;
        // familyUser.familyPhone
        String familyUserFamilyPhone = null;
        // familyUser.familyName
        String familyUserFamilyName = null;

        // A null familyUser leaves both strings null, so the pass clears the name and phone rather
        // than keeping the previous user's text.
        if ((dirtyFlags & 0x3L) != 0 && familyUser != null) {
            familyUserFamilyPhone = familyUser.getFamilyPhone();
            familyUserFamilyName = familyUser.getFamilyName();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, familyUserFamilyName);
            TextViewBindingAdapter.setText(this.phoneView, familyUserFamilyPhone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): familyUser
        flag 1 (0x2L): null
    flag mapping end*/
}
