/*
 * Supplies a RecyclerView with one row per filter choice, plus a localized total row placed ahead
 * of the given strings. Row 0 shows the total label and row n shows items.get(n - 1), so positions
 * are one higher than list indices. Each row is inflated through data binding and receives the
 * listener the base adapter holds at that moment.
 */
package com.nordaria.guohuibao.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemHalfPopupBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;

import java.util.List;

public class HalfPopupFilterAdapter extends PKRecyclerViewAdapter {
    /**
     * Kept by reference, so the adapter reads the caller's list at bind time rather than a
     * snapshot.
     */
    private List<String> items;

    public HalfPopupFilterAdapter(Context context, List<String> items) {
        super(context);
        this.items = items;
    }

    /**
     * An empty list still yields one row, the total entry; with three items the count is 4.
     */
    @Override
    public int getItemCount() {
        // the first row is the "total" entry
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HalfPopupViewHolder h = (HalfPopupViewHolder) holder;
        // Example: with items [a, b], position 2 binds items.get(1), which is b, and position 0
        // never touches the list.
        if (position == 0) {
            h.getBinding().setText(context.getString(R.string.total));
        } else {
            h.getBinding().setText(items.get(position - 1));
        }
        // Applies the text immediately instead of on the next frame, so a recycled row does not
        // briefly show its previous label.
        h.getBinding().executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is not attached to parent because RecyclerView attaches item views itself; the
        // listener is passed by value, so holders built before setListener keep whatever was set
        // then.
        ItemHalfPopupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_half_popup, parent, false);
        return new HalfPopupViewHolder(binding, listener);
    }

    private class HalfPopupViewHolder extends PKRecyclerViewHolder<ItemHalfPopupBinding> {

        public HalfPopupViewHolder(ItemHalfPopupBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }
}
