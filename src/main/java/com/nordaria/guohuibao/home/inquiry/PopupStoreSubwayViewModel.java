/*
 * Builds a two-list subway picker: one RecyclerView shows the lines and the other shows the
 * stations of the line picked. The constructor wires both adapters with the first line
 * preselected. LineClickListener swaps in the new line's stations and moves the line highlight.
 * StationClickListener posts the chosen station on RxBus as "selectStation". selectedLine is the
 * state the two listeners share, so a station position is always read against the line last
 * clicked, and closing is also signalled through RxBus.
 */
package com.nordaria.guohuibao.home.inquiry;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.databinding.LayoutInquireStoreSubwayBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.SubwayListInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

public class PopupStoreSubwayViewModel extends BaseItemViewModel {

    private SubwayListInfo subwayInfo;
    private SubwayLineAdapter lineAdapter;
    private SubwayStationAdapter stationAdapter;
    /**
     * Line whose stations are currently shown; starts as the first line and is replaced on each
     * line click.
     */
    private SubwayListInfo.LineWithStationListBean selectedLine;

    public PopupStoreSubwayViewModel(BaseActivity activity, SubwayListInfo subwayInfo,
                                     LayoutInquireStoreSubwayBinding binding) {
        super(activity);
        this.subwayInfo = subwayInfo;
        // Any exception in this block is swallowed, for example get(0) on an empty line list; the
        // lists are then left without adapters and show nothing.
        try {
            selectedLine = subwayInfo.getLineWithStationList().get(0);
            lineAdapter = new SubwayLineAdapter(activity, subwayInfo);
            stationAdapter = new SubwayStationAdapter(activity,
                    subwayInfo.getLineWithStationList().get(0).getStations());
            lineAdapter.setListener(new LineClickListener());
            stationAdapter.setListener(new StationClickListener());
            binding.lineList.setLayoutManager(new LinearLayoutManager(activity));
            binding.stationList.setLayoutManager(new LinearLayoutManager(activity));
            binding.lineList.setAdapter(lineAdapter);
            binding.stationList.setAdapter(stationAdapter);
        } catch (Exception ignored) {
        }
    }

    public void onDismissClick(View view) {
        ActionBean actionBean = new ActionBean();
        actionBean.setAction("dismissLocationPopup");
        RxBus.getInstance().post(actionBean);
    }

    private class LineClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(View v, int position) {
            // Highlight and station data are both updated before either adapter is notified, so
            // the line highlight and the station list redraw together.
            lineAdapter.setSelectedPosition(position);
            selectedLine = subwayInfo.getLineWithStationList().get(position);
            stationAdapter.setStations(selectedLine.getStations());
            stationAdapter.notifyDataSetChanged();
            lineAdapter.notifyDataSetChanged();
        }
    }

    private class StationClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(View v, int position) {
            ActionBean bean = new ActionBean();
            bean.setAction("selectStation");
            // position indexes selectedLine's stations, the same list handed to stationAdapter on
            // the last line click, so the tapped row and the posted station match.
            bean.setBean(selectedLine.getStations().get(position));
            RxBus.getInstance().post(bean);
        }
    }
}
