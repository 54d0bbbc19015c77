/*
 * Abstract binding for the patient information layout. It exposes a list, its pull-to-refresh
 * container and three text views (add, return, title), together with the bindable view model
 * field. Subclasses supply the views already cast from their bindings array and implement
 * setViewModel.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.insure.tpa.PatientInformationViewModel;

public abstract class FragmentPatientInformationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView addText;
    @NonNull
    public final TextView returnText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected PatientInformationViewModel viewModel;

    /**
     * The five views come in the order list, refresh layout, add, return, title; localFieldCount
     * is passed through to size the base class's listener slots.
     */
    protected FragmentPatientInformationBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount,
                                                RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
                                                TextView addText, TextView returnText, TextView titleText) {
        super(dataBindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.addText = addText;
        this.returnText = returnText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable PatientInformationViewModel viewModel);
}
