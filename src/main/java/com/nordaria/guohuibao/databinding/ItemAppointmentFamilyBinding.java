/*
 * Declares the binding contract for an appointment family item: subclasses keep an
 * AppointmentFamilyViewModel in the bindable viewModel field and implement setViewModel, while the
 * layout's checkbox is exposed as a public final field for callers to reach directly.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.appointment.AppointmentFamilyViewModel;

public abstract class ItemAppointmentFamilyBinding extends ViewDataBinding {

    @Bindable
    protected AppointmentFamilyViewModel viewModel;

    // views
    @NonNull
    public final CheckBox checkBox;

    protected ItemAppointmentFamilyBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , CheckBox checkBox
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setViewModel (@Nullable AppointmentFamilyViewModel viewModel);

}
