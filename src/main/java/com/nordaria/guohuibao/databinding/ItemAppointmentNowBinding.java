/*
 * Declares the RecyclerView reference and the bindable AppointmentDialogViewModel for an
 * appointment summary layout. The concrete subclass implements setViewModel and observes the view
 * model.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.home.function.appointment.AppointmentDialogViewModel;

public abstract class ItemAppointmentNowBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dialogList;
    @Bindable
    protected AppointmentDialogViewModel viewModel;

    protected ItemAppointmentNowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , RecyclerView dialogList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dialogList = dialogList;
    }
    public abstract void setViewModel(@Nullable AppointmentDialogViewModel viewModel);

}
