/*
 * RecyclerView adapter that shows a list of OverseasInfo.Overseas entries, one data-bound
 * item_overseas row each. onCreateViewHolder inflates the row and wraps it in an
 * OverseasViewHolder together with the click listener held by KotlinAdapter. onBindViewHolder sets
 * the entry at that position as the row's overseas variable. The list is kept as passed in, and
 * the item count is always its current size.
 */
package com.nordaria.guohuibao.home.function.overseas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.KotlinAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemOverseasBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.OverseasInfo;

import java.util.List;

public final class OverseasAdapter extends KotlinAdapter {
    /**
     * Kept by reference, so changes the caller makes to this list show up on the next layout pass.
     */
    private final List<OverseasInfo.Overseas> items;

    public OverseasAdapter(Context context, List<OverseasInfo.Overseas> items) {
        super(context);
        this.items = items;
    }

    /**
     * The second parameter receives onCreateViewHolder's viewType and is not used; every row uses
     * the same layout.
     */
    public OverseasViewHolder createOverseasViewHolder(ViewGroup parent, int position) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_overseas, parent, false);
        ItemOverseasBinding binding = (ItemOverseasBinding) dataBinding;
        // The listener from KotlinAdapter is handed to each holder, so every row reports clicks to
        // the same listener.
        return new OverseasViewHolder(binding, getListener());
    }

    public void bindOverseasViewHolder(OverseasViewHolder holder, final int position) {
        ItemOverseasBinding binding = holder.getBinding();
        // Binding the entry is all that is done here; the layout's bindings fill the row's views
        // from it.
        binding.setOverseas(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns OverseasViewHolder.
        bindOverseasViewHolder((OverseasViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOverseasViewHolder(parent, viewType);
    }

    public static final class OverseasViewHolder extends PKRecyclerViewHolder<ItemOverseasBinding> {
        /**
         * @param binding  data binding object
         * @param listener item click listener
         */
        public OverseasViewHolder(ItemOverseasBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }
}
