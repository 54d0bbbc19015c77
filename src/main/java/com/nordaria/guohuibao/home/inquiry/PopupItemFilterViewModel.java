/*
 * Drives the simple filter popup: the list shows the filter strings under a header row. A tap
 * posts a "selectPopupItem" ActionBean on RxBus, and the dismiss control posts "dismissPopupItem"
 * for whoever subscribes.
 */
package com.nordaria.guohuibao.home.inquiry;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.databinding.PopupItemFilterBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

import java.util.List;

public class PopupItemFilterViewModel extends BaseItemViewModel {

    public PopupItemFilterViewModel(BaseActivity activity, List<String> filterItems, PopupItemFilterBinding binding) {
        super(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ItemPopupFilterAdapter filterAdapter = new ItemPopupFilterAdapter(activity, filterItems);
        filterAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActionBean actionBean = new ActionBean();
                actionBean.setAction("selectPopupItem");
                // The raw adapter position is posted as is, so 0 is the header row and k is
                // filterItems.get(k - 1).
                actionBean.setBean(position);
                RxBus.getInstance().post(actionBean);
            }

        });
        binding.recyclerView.setAdapter(filterAdapter);
    }

    /**
     * Does not close the popup itself. It only posts an event, and closing depends on a
     * subscriber.
     */
    public void onDismissClick(View view) {
        ActionBean bean = new ActionBean();
        bean.setAction("dismissPopupItem");
        RxBus.getInstance().post(bean);
    }

}
