/*
 * Declares the binding contract for an expanded appointment entry: subclasses keep an
 * ItemAppointmentChildViewModel in mViewModel and implement setViewModel. The title, image,
 * description and merchant views are passed in by the subclass constructor and exposed as public
 * final fields so callers can reach them directly.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.appointment.ItemAppointmentChildViewModel;

public abstract class ItemAppointmentExtendBinding extends ViewDataBinding {

    @Bindable
    protected ItemAppointmentChildViewModel mViewModel;

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView merchantView;

    /**
     * Only stores the four views; the subclass must pass them in this order, matching how it reads
     * them from its bindings array.
     */
    protected ItemAppointmentExtendBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView titleView
        , ImageView imageView
        , TextView descriptionView
        , TextView merchantView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.merchantView = merchantView;
    }

    public abstract void setViewModel (@Nullable ItemAppointmentChildViewModel viewModel);

}
