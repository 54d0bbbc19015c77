/*
 * Shows a selected family member: the name and phone TextViews get getFamilyName() and
 * getFamilyPhone() from the bean passed to setFamilyUser or setVariable. Nothing is observed.
 * Updates come only from setFamilyUser or invalidateAll, each of which sets a bit in
 * pendingDirtyFlags and requests a rebind that runs executeBindings. The divider is found by id
 * and only exposed.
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

public class ItemAppointmentNowFamilySelectedBindingImpl extends ItemAppointmentNowFamilySelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression, so mapBindings finds it by id and stores it at
        // slot 3; slots 1 and 2 are the tagged name and phone views.
        sViewsWithIds.put(R.id.tv_appointment_now_line, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Dirty Flag 状态
    private long pendingDirtyFlags = -1L;

    public ItemAppointmentNowFamilySelectedBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemAppointmentNowFamilySelectedBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 0
                , (View) objects[3] // divider
                , (TextView) objects[1] // nameView
                , (TextView) objects[2] // phoneView
        );
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never an observable change to handle.
        return false;
    }

    @Override
    public void setFamilyUser(@Nullable FamilyInfo.PkecUserFamilyBean familyUser) {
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
        // Any other variable id returns false, telling the caller that the variable does not
        // belong to this layout.
        if (14 == variableId) {
            setFamilyUser((FamilyInfo.PkecUserFamilyBean) variable);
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

        // With familyUser null, both strings stay null and the two TextViews are cleared.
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
