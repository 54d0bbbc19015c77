/*
 * Single-column list adapter for the popups: row 0 is a header, and each later row shows one
 * string from the list. Row text is set through the ItemPopBinding text variable, and clicks go to
 * the listener held by PKRecyclerViewAdapter through the view holder.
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
import com.nordaria.guohuibao.databinding.ItemPopBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;

import java.util.List;

public class ItemPopupFilterAdapter extends PKRecyclerViewAdapter {

    private List<String> items;
    private String headerText;

    public ItemPopupFilterAdapter(Context context, List<String> list) {
        super(context);
        this.items = list;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header. For example, items [A, B] give 3 rows: header, A and B. An
        // empty list still shows the header.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PopupFilterViewHolder viewHolder = (PopupFilterViewHolder) holder;
        // Row 0 shows headerText if one was set, otherwise the R.string.total string. Rows from 1
        // on are shifted back by one into items.
        if (position == 0) {
            viewHolder.getBinding().setText(headerText == null ? context.getString(R.string.total) : headerText);
        } else {
            viewHolder.getBinding().setText(items.get(position - 1));
        }
        // Applies the new text right away, so a recycled row does not briefly show its old text.
        viewHolder.getBinding().executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item_pop layout, and every holder gets the adapter's current
        // listener.
        return new PopupFilterViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pop, parent, false), listener);
    }

    private class PopupFilterViewHolder extends PKRecyclerViewHolder<ItemPopBinding> {

        PopupFilterViewHolder(ItemPopBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }

    }
}
