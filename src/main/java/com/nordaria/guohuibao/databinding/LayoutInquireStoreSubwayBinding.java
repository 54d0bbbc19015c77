/*
 * Declares the subway popup binding: two RecyclerViews, one for lines and one for stations,
 * exposed as public final fields, and a bindable PopupStoreSubwayViewModel with an abstract
 * setter.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.home.inquiry.PopupStoreSubwayViewModel;

/**
 * Base binding for the store subway popup: the line list, the station list and one bindable
 * PopupStoreSubwayViewModel variable.
 */
public abstract class LayoutInquireStoreSubwayBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView lineList;
    @NonNull
    public final RecyclerView stationList;
    // variables
    @Bindable
    protected PopupStoreSubwayViewModel mViewModel;

    protected LayoutInquireStoreSubwayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , RecyclerView lineList
        , RecyclerView stationList
    ) {
        // localFieldCount tells the base class how many observables the subclass may register;
        // both lists are then assigned once and stay fixed.
        super(bindingComponent, root, localFieldCount);
        this.lineList = lineList;
        this.stationList = stationList;
    }
    public abstract void setViewModel(@Nullable PopupStoreSubwayViewModel ViewModel);
}
