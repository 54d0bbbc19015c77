/*
 * Declares the view references and the bindable view model for an appointment form layout, leaving
 * setViewModel and the binding work to a subclass. The subclass constructor locates each view and
 * passes it in. This constructor only stores the views and registers the toolbar binding as a
 * child, so the fields are set once and never change.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.jylt.AppointmentHospitalNowViewModel;
import com.nordaria.guohuibao.widget.ListViewForScrollView;

public abstract class FragmentAppointmentHospitalNowBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText describeInput;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatRadioButton firstRadio;
    @NonNull
    public final AppCompatRadioButton secondRadio;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RelativeLayout firstContainer;
    @NonNull
    public final RelativeLayout secondContainer;
    @NonNull
    public final ListViewForScrollView familyList;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView telephoneText;
    @NonNull
    public final ImageView arrowImage;
    /**
     * Written by the subclass's setViewModel and read during its binding pass; it may be null.
     */
    @Bindable
    protected AppointmentHospitalNowViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The views must arrive
     * in exactly this order, because the subclass passes them by position.
     */
    protected FragmentAppointmentHospitalNowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , EditText describeInput
        , ImageView iconImage
        , AppCompatRadioButton firstRadio
        , AppCompatRadioButton secondRadio
        , RadioGroup radioGroup
        , RelativeLayout firstContainer
        , RelativeLayout secondContainer
        , ListViewForScrollView familyList
        , ToolbarBinding toolbarBinding
        , TextView firstLabel
        , TextView telephoneText
        , ImageView arrowImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.describeInput = describeInput;
        this.iconImage = iconImage;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.familyList = familyList;
        this.toolbarBinding = toolbarBinding;
        // setContainedBinding marks the toolbar binding as a child of this one, so the toolbar's
        // rebind requests go through this binding instead of being scheduled on their own.
        setContainedBinding(this.toolbarBinding);
        this.firstLabel = firstLabel;
        this.telephoneText = telephoneText;
        this.arrowImage = arrowImage;
    }

    /**
     * Implementations register the view model for change notices and schedule a rebind; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable AppointmentHospitalNowViewModel viewModel);

}
