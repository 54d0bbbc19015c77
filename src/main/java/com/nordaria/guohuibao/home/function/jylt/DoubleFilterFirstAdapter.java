/*
 * Renders the first level of a two-level filter as text rows built from item_inquire_store_line.
 * Each row shows its item's content, and only the row at selectedPosition has its text view
 * enabled, so the layout can style it as the current choice. Clicks reach the listener that the
 * base adapter supplies to each holder.
 */
package com.nordaria.guohuibao.home.function.jylt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemInquireStoreLineBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.DoubleLevelFilterBean;

import java.util.List;

public class DoubleFilterFirstAdapter extends PKRecyclerViewAdapter {
    private List<DoubleLevelFilterBean.FirstLevelBean> firstLevelItems;
    /**
     * Starts at 0, so the first row shows as chosen before any pick is made.
     */
    private int selectedPosition = 0;

    public DoubleFilterFirstAdapter(Context context, List<DoubleLevelFilterBean.FirstLevelBean> items) {
        super(context);
        firstLevelItems = items;
    }

    /**
     * Only stores the index, and the caller must notify the adapter for rows to restyle; for
     * example, moving from 0 to 2 leaves row 0 enabled until it is rebound.
     */
    public void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
    }

    @Override
    public int getItemCount() {
        return firstLevelItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FirstLevelViewHolder viewHolder = (FirstLevelViewHolder) holder;
        // Every bind sets the enabled state one way or the other, so a recycled holder never keeps
        // the state of its earlier row.
        if (selectedPosition == position) {
            viewHolder.getBinding().tvContent.setEnabled(true);
        } else {
            viewHolder.getBinding().tvContent.setEnabled(false);
        }
        viewHolder.getBinding().setContent(firstLevelItems.get(position).getContent());
        // Binds now so the content and enabled state match within the same layout pass.
        viewHolder.getBinding().executePendingBindings();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInquireStoreLineBinding binding = DataBindingUtil.inflate
                (LayoutInflater.from(context), R.layout.item_inquire_store_line, parent, false);
        return new FirstLevelViewHolder(binding, listener);
    }

    private class FirstLevelViewHolder extends PKRecyclerViewHolder<ItemInquireStoreLineBinding> {

        FirstLevelViewHolder(ItemInquireStoreLineBinding viewDataBinding, OnItemClickListener listener) {
            super(viewDataBinding, listener);
        }
    }
}
