/*
 * Copies one family member's name into an observable field for a checkbox row's layout; the copy
 * is made once, so later changes to the member are not shown.
 */
package com.nordaria.guohuibao.home.function.appointment;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.model.FamilyInfo;

/**
 * 可选体检人的 viewModel，复选框显示家人姓名
 */
public class AppointmentFamilyViewModel extends BaseObservable {
    public ObservableField<String> familyName = new ObservableField<>();

    public AppointmentFamilyViewModel(FamilyInfo.PkecUserFamilyBean family) {
        familyName.set(family.getFamilyName());
    }
}
