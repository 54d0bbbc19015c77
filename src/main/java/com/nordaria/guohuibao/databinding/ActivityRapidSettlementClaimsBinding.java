/*
 * Keeps direct references to the quick-claim entry screen's refresh layout and its container, plus
 * a view model slot the subclass fills through setViewModel. Nothing here reacts to refresh
 * gestures; the fields only give screen code access to the views.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.insure.tpa.RapidSettlementClaimsViewModel;

/**
 * Base binding for the quick-claim entry screen: a refresh indicator over the container that
 * the claim notes or the not-open fragment is placed in.
 */
public abstract class ActivityRapidSettlementClaimsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flRsc;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    // variables
    @Bindable
    protected RapidSettlementClaimsViewModel viewModel;

    /**
     * The container comes before the refresh layout in the parameters, the reverse of their slot
     * order in the subclass.
     */
    protected ActivityRapidSettlementClaimsBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , FrameLayout flRsc
        , SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRsc = flRsc;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * A null view model is accepted.
     */
    public abstract void setViewModel(@Nullable RapidSettlementClaimsViewModel viewModel);
}
