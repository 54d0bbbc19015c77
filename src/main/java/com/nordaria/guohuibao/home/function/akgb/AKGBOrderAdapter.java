/*
 * Feeds a list of order rows into a RecyclerView. Each row inflates item_akgb_order into a view
 * holder that carries the adapter's item-click listener. Binding gives that holder a new
 * ItemAKGBOrderViewModel built from the order at that position. setOrders only swaps the list
 * reference, so the caller must notify the adapter for the view to refresh.
 */
package com.nordaria.guohuibao.home.function.akgb;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.KotlinAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemAkgbOrderBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.AKGBOrderInfo;

import java.util.List;

/**
 * 爱康国宾订单列表适配器
 */

public final class AKGBOrderAdapter extends KotlinAdapter<AKGBOrderAdapter.AKGBOrderViewHolder> {

    private final AKGBOrderActivity activity;
    /**
     * Held as given, not copied, and replaced wholesale by setOrders. It must not be null, because
     * getItemCount calls size on it.
     */
    private List<AKGBOrderInfo.RowsBean> orders;

    public AKGBOrderAdapter(AKGBOrderActivity context, List<AKGBOrderInfo.RowsBean> akgbOrderInfo) {
        super(context);
        this.activity = context;
        this.orders = akgbOrderInfo;
    }

    @Override
    public AKGBOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params but the view is not attached, because
        // RecyclerView attaches the holder's view itself.
        ItemAkgbOrderBinding binding = DataBindingUtil.inflate(getContext().getLayoutInflater(), R.layout.item_akgb_order, parent, false);
        return new AKGBOrderViewHolder(binding, getListener());
    }

    public final void setOrders(List<AKGBOrderInfo.RowsBean> orders) {
        this.orders = orders;
    }

    @Override
    public AKGBOrderActivity getContext() {
        return activity;
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows.
        return orders.size();
    }

    @Override
    public void onBindViewHolder(AKGBOrderViewHolder holder, int position) {
        // A fresh view model is built on every bind, so a recycled holder shows the row at its new
        // position instead of the one it held before.
        holder.getBinding().setViewModel(new ItemAKGBOrderViewModel(getContext(), orders.get(position)));
    }


    /**
     * Adds nothing to PKRecyclerViewHolder beyond fixing its binding type to the item layout.
     */
    public static final class AKGBOrderViewHolder extends PKRecyclerViewHolder<ItemAkgbOrderBinding> {
        public AKGBOrderViewHolder(ItemAkgbOrderBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }
}
