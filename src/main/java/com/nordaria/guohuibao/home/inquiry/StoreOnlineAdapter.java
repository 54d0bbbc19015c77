/*
 * Feeds a list of partner order entries to item_store_online rows, setting each row's partnerOrder
 * binding variable from the item at its position; click handling comes from the base class
 * listener handed to every holder.
 */
package com.nordaria.guohuibao.home.inquiry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemStoreOnlineBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.PartnerOrderInfo;

import java.util.List;

public class StoreOnlineAdapter extends PKRecyclerViewAdapter{
    /**
     * Held as given, not copied, so changes to the caller's list appear once the adapter is
     * notified; it must not be null since getItemCount reads its size.
     */
    private List<PartnerOrderInfo.PartnerOrderListBean> items;

    public StoreOnlineAdapter(Context context, List<PartnerOrderInfo.PartnerOrderListBean> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreOnlineViewHolder viewHolder = (StoreOnlineViewHolder) holder;
        viewHolder.getBinding().setPartnerOrder(items.get(position));
        // Applies the binding immediately so a recycled row does not briefly show the previous
        // order.
        viewHolder.getBinding().executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new StoreOnlineViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_store_online, parent, false), listener);
    }

    private class StoreOnlineViewHolder extends PKRecyclerViewHolder<ItemStoreOnlineBinding> {

        StoreOnlineViewHolder(ItemStoreOnlineBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }
}
