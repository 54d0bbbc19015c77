/*
 * Declares the edit button, radio button and phone TextView references, plus the bindable
 * familyUser variable, for a family-user row. A concrete subclass implements setFamilyUser and
 * copies the user into the views.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.FamilyInfo;

public abstract class ItemAppointmentHospitalUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView editUserButton;
    @NonNull
    public final AppCompatRadioButton userRadioButton;
    @NonNull
    public final TextView phoneView;
    @Bindable
    protected FamilyInfo.PkecUserFamilyBean familyUser;

    protected ItemAppointmentHospitalUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , TextView editUserButton
    , AppCompatRadioButton userRadioButton
    , TextView phoneView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editUserButton = editUserButton;
        this.userRadioButton = userRadioButton;
        this.phoneView = phoneView;
    }
    public abstract void setFamilyUser(@Nullable FamilyInfo.PkecUserFamilyBean familyUser);

}
