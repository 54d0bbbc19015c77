/*
 * Wires the consumption-time filter popup. The given items fill a vertical list through
 * HalfPopupFilterAdapter. Both a row click and the blank-area click become RxBus ActionBean
 * events, so the popup keeps no selection state and whichever subscriber listens decides what to
 * do.
 */
package com.nordaria.guohuibao.personal.consume;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.common.view.HalfPopupFilterAdapter;
import com.nordaria.guohuibao.databinding.PopupFilterTimeBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

import java.util.List;

/**
 * 消费时间筛选弹窗：选择后发出 "selectTime"（位置，0 为全部），点击空白处发出 "dismissTime"
 */
public class PopupFilterTimeViewModel extends BaseItemViewModel {
    private PopupFilterTimeBinding binding;

    public PopupFilterTimeViewModel(ConsumptionRecordActivity context, List<String> items, PopupFilterTimeBinding binding) {
        super(context);
        this.binding = binding;

        HalfPopupFilterAdapter adapter = new HalfPopupFilterAdapter(context, items);
        binding.popupList.setLayoutManager(new LinearLayoutManager(context));
        binding.popupList.setAdapter(adapter);

        // The position is the adapter index into items and is posted unchanged; for example,
        // tapping the third row posts "selectTime" with 2.
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                RxBus.getInstance().post(new ActionBean("selectTime", position));
            }
        });
    }

    /**
     * Takes a View so the layout can bind it as a click handler; the payload is null because
     * dismissing carries no data.
     */
    public void onDismissClick(View v) {
        RxBus.getInstance().post(new ActionBean("dismissTime", null));
    }
}
