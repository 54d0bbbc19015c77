/*
 * Declares the views of the vaccine payment layout as public final fields, along with the bindable
 * view model, and leaves the view model setter and all rebinding to a subclass. The subclass maps
 * the inflated views into slots and passes them to the constructor in its parameter order, which
 * is alphabetical by field name. The toolbar binding is registered as contained so that it rebinds
 * through this one.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.vaccine.VaccinePayViewModel;

/**
 * Base binding for the vaccine order payment: amount and order fields, the card phone and the
 * SMS code with its send button and voice-code link, the agreement check box and the pay button.
 */
public abstract class ActivityVaccinePayBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnGetCode;
    @NonNull
    public final Button btnPay;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etVerifyCode;
    @NonNull
    public final LinearLayout layoutRoot;
    /**
     * The included toolbar layout, held as its own binding rather than as a view.
     */
    @NonNull
    public final ToolbarBinding layoutTitle;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvOrderCode;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvVoiceCode;
    // variables
    @Bindable
    protected VaccinePayViewModel viewModel;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks. The view arguments
     * arrive already cast from the mapped slots, in the alphabetical order of the fields.
     */
    protected ActivityVaccinePayBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , TextView btnGetCode
        , Button btnPay
        , CheckBox cbAgreement
        , EditText etMobile
        , EditText etVerifyCode
        , LinearLayout layoutRoot
        , ToolbarBinding layoutTitle
        , TextView tvAmount
        , TextView tvOrderCode
        , TextView tvOrderTime
        , TextView tvVoiceCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.btnPay = btnPay;
        this.cbAgreement = cbAgreement;
        this.etMobile = etMobile;
        this.etVerifyCode = etVerifyCode;
        this.layoutRoot = layoutRoot;
        this.layoutTitle = layoutTitle;
        // Registering the toolbar as contained routes its rebind requests up through this binding.
        setContainedBinding(this.layoutTitle);
        this.tvAmount = tvAmount;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderTime = tvOrderTime;
        this.tvVoiceCode = tvVoiceCode;
    }

    /**
     * Implemented by the subclass, which decides whether setting the view model registers a
     * listener and triggers a rebind.
     */
    public abstract void setViewModel(@Nullable VaccinePayViewModel viewModel);
}
