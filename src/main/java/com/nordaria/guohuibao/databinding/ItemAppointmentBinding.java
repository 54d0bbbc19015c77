/*
 * Declares the binding contract for an appointment list item bound directly to an
 * AppointmentListInfo.ResultLsBean instead of a view model. The expandable indicator and the image
 * view are exposed to callers as public final fields. Subclasses implement setResultBean to store
 * the bean in mResultBean and refresh the views.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.AppointmentListInfo;
import com.nordaria.guohuibao.widget.ExpandableItemIndicator;

public abstract class ItemAppointmentBinding extends ViewDataBinding {

    @Bindable
    protected AppointmentListInfo.ResultLsBean mResultBean;

    // views
    @NonNull
    public final ExpandableItemIndicator indicator;
    @NonNull
    public final ImageView imageView;

    protected ItemAppointmentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ExpandableItemIndicator indicator
        , ImageView imageView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.indicator = indicator;
        this.imageView = imageView;
    }

    public abstract void setResultBean (@Nullable AppointmentListInfo.ResultLsBean resultBean);

}
