/*
 * Abstract binding base for the store district popup layout. It keeps a reference to the layout's
 * RecyclerView and a bindable PopupStoreDistrictViewModel, and leaves setViewModel to the concrete
 * binding while passing the observed-slot count up to ViewDataBinding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.home.inquiry.PopupStoreDistrictViewModel;

public abstract class LayoutInquireStoreDistrictBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Bindable
    protected PopupStoreDistrictViewModel mViewModel;

    protected LayoutInquireStoreDistrictBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable PopupStoreDistrictViewModel ViewModel);
}
