/*
 * Declares the name and address TextViews of a hospital item and a bindable hospital bean, set
 * through the abstract setHospital. Both views are final and supplied once by the constructor.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.HospitalListInfo;

public abstract class ItemHospitalBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView addressText;
    @Bindable
    protected HospitalListInfo.RegistedHosptListBean mHospital;

    protected ItemHospitalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView nameText, TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.addressText = addressText;
    }

    public abstract void setHospital(@Nullable HospitalListInfo.RegistedHosptListBean hospital);
}
