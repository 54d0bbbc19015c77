/*
 * Abstract binding base for the online store row. It holds the bindable partner order bean,
 * declares setPartnerOrder for the concrete binding, and passes the observed-slot count up to
 * ViewDataBinding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStoreOnlineBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.nordaria.guohuibao.model.PartnerOrderInfo.PartnerOrderListBean mPartnerOrder;

    protected ItemStoreOnlineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setPartnerOrder(@Nullable com.nordaria.guohuibao.model.PartnerOrderInfo.PartnerOrderListBean PartnerOrder);
}
