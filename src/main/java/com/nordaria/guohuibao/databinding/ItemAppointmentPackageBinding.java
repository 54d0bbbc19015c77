/*
 * Declares the bindable product variable for a package row that exposes no view references. The
 * concrete subclass shows the product's name and price.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.AppointmentListInfo;

public abstract class ItemAppointmentPackageBinding extends ViewDataBinding {
    @Bindable
    protected AppointmentListInfo.ResultLsBean.PkecProductForShowsBean product;

    protected ItemAppointmentPackageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setProduct(@Nullable AppointmentListInfo.ResultLsBean.PkecProductForShowsBean product);

}
