/*
 * Declares what callers of the shop-card binding see: the go-there button, handed in by the
 * subclass constructor, and the current view model. The subclass supplies the setter so it can
 * also mark the card dirty.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.inquiry.StoreMapBottomViewModel;

/**
 * Base binding for the shop card under the map: the go-there button and one bindable
 * StoreMapBottomViewModel variable.
 */
public abstract class LayoutMapStoreBottomBinding extends ViewDataBinding {
    @NonNull
    public final Button btBottomGoThere;
    // variables
    @Bindable
    protected StoreMapBottomViewModel mViewModel;

    protected LayoutMapStoreBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , Button btBottomGoThere
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btBottomGoThere = btBottomGoThere;
    }
    /**
     * The shown implementation registers the view model for change events and schedules a rebind.
     * getViewModel returns whatever was last passed, null included.
     */
    public abstract void setViewModel(@Nullable StoreMapBottomViewModel ViewModel);

    @Nullable
    public StoreMapBottomViewModel getViewModel() {
        return mViewModel;
    }
}
