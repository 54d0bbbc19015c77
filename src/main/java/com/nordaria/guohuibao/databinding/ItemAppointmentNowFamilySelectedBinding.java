/*
 * Declares the divider, name and phone view references, plus the bindable familyUser, for a
 * selected family-member row. The concrete subclass sets the name and phone text from that user.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.FamilyInfo;

public abstract class ItemAppointmentNowFamilySelectedBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    @Bindable
    protected FamilyInfo.PkecUserFamilyBean familyUser;

    protected ItemAppointmentNowFamilySelectedBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , View divider
    , TextView nameView
    , TextView phoneView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.nameView = nameView;
        this.phoneView = phoneView;
    }
    public abstract void setFamilyUser(@Nullable FamilyInfo.PkecUserFamilyBean familyUser);

}
