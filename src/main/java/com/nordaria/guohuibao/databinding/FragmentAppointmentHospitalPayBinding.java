/*
 * Holds the view references and the bindable view model for a payment form layout, while a
 * subclass supplies the views and implements setViewModel. The constructor stores each view once
 * and registers the toolbar binding as a child of this binding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalPayViewModel;

public abstract class FragmentAppointmentHospitalPayBinding extends ViewDataBinding {
    @NonNull
    public final Button mButton1;
    @NonNull
    public final Button mButton2;
    @NonNull
    public final AppCompatCheckBox agreeCheckBox;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final ToolbarBinding mToolbar;
    @NonNull
    public final TextView noteText;
    @Bindable
    protected AppointmentHospitalPayViewModel mViewModel;

    /**
     * The parameters are positional for subclasses: the first Button becomes mButton1 and the
     * second becomes mButton2.
     */
    protected FragmentAppointmentHospitalPayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , Button secondButton
        , AppCompatCheckBox agreeCheckBox
        , EditText amountInput
        , ToolbarBinding toolbarBinding
        , TextView noteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mButton1 = firstButton;
        this.mButton2 = secondButton;
        this.agreeCheckBox = agreeCheckBox;
        this.amountInput = amountInput;
        this.mToolbar = toolbarBinding;
        // Registering mToolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mToolbar);
        this.noteText = noteText;
    }

    /**
     * Implementations store the view model, which may be null, and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable AppointmentHospitalPayViewModel viewModel);

}
