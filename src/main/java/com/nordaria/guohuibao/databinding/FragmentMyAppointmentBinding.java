/*
 * Abstract binding for the appointment list layout. It holds the list and pull-to-refresh views as
 * final fields, plus the bindable view model reference that its implementation stores.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.personal.appointment.MyAppointmentViewModel;

public abstract class FragmentMyAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    protected MyAppointmentViewModel viewModel;

    /**
     * localFieldCount sets how many observable slots the base class keeps; the views arrive
     * already cast from the subclass's bindings array.
     */
    protected FragmentMyAppointmentBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount,
                                           RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
