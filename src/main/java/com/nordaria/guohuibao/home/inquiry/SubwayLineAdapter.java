/*
 * Lists metro line names from a SubwayListInfo in a RecyclerView and marks one line as selected by
 * enabling its name view while disabling the rest. Rows are inflated from item_inquire_store_line
 * and wrapped in a holder that carries the adapter's click listener. The selected index starts at
 * 0, the first line.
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
import com.nordaria.guohuibao.databinding.ItemInquireStoreLineBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.SubwayListInfo;

public class SubwayLineAdapter extends PKRecyclerViewAdapter {

    private int selectedPosition = 0;
    private SubwayListInfo lineInfo;

    public SubwayLineAdapter(Context context, SubwayListInfo info) {
        super(context);
        lineInfo = info;
    }

    /**
     * Only stores the index; rows change their enabled state when they are next bound.
     */
    public void setSelectedPosition(int selected) {
        selectedPosition = selected;
    }

    @Override
    public int getItemCount() {
        // The count is read from lineInfo on every call, so both the info and its line list must
        // be non-null.
        return lineInfo.getLineWithStationList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LineViewHolder h = (LineViewHolder) holder;
        // Each bind sets enabled explicitly in both branches, so a recycled row never keeps the
        // state of the line it showed before.
        if (position == selectedPosition) {
            h.getBinding().tvName.setEnabled(true);
        } else {
            h.getBinding().tvName.setEnabled(false);
        }
        SubwayListInfo.LineWithStationListBean lineBean = lineInfo.getLineWithStationList().get(position);
        String text = lineBean.getMetroLineName();
        h.getBinding().setName(text);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInquireStoreLineBinding inquireStoreLineBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_inquire_store_line, parent, false);
        return new LineViewHolder(inquireStoreLineBinding, listener);
    }

    private class LineViewHolder extends PKRecyclerViewHolder<ItemInquireStoreLineBinding> {

        LineViewHolder(ItemInquireStoreLineBinding binding, OnItemClickListener clickListener) {
            super(binding, clickListener);
        }
    }
}
