/*
 * Shows the station names of one metro line in a RecyclerView, one row per StationsBean, inflated
 * from item_inquire_store_station. setStations swaps the backing list reference, so one adapter
 * can show another line's stations. The rows follow the new list once the RecyclerView rebinds
 * them.
 */
package com.nordaria.guohuibao.home.inquiry;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.databinding.ItemInquireStoreStationBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.SubwayListInfo;

import java.util.List;

public class SubwayStationAdapter extends PKRecyclerViewAdapter {

    private List<SubwayListInfo.LineWithStationListBean.StationsBean> stations;

    public SubwayStationAdapter(BaseActivity context, List<SubwayListInfo.LineWithStationListBean.StationsBean> stationsList) {
        super(context);
        stations = stationsList;
    }

    /**
     * Replaces the reference without notifying the RecyclerView and without copying, so later
     * changes to the caller's list show up here.
     */
    public void setStations(List<SubwayListInfo.LineWithStationListBean.StationsBean> stationsList) {
        stations = stationsList;
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw, so the constructor and setStations need a list, which may
        // be empty.
        return stations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StationViewHolder h = (StationViewHolder) holder;
        h.getBinding().setName(stations.get(position).getMetroStationName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInquireStoreStationBinding inquireStoreStationBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_inquire_store_station, parent, false);
        // The adapter's listener is handed to every holder, so taps on any station reach the same
        // handler.
        return new StationViewHolder(inquireStoreStationBinding, listener);
    }

    private class StationViewHolder extends PKRecyclerViewHolder<ItemInquireStoreStationBinding> {

        StationViewHolder(ItemInquireStoreStationBinding binding, OnItemClickListener clickListener) {
            super(binding, clickListener);
        }
    }
}
