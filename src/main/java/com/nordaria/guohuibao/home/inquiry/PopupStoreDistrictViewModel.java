/*
 * Drives the district tab of the location popup: it turns the district beans into names for
 * ItemPopupFilterAdapter under a header row. Taps post "selectDistrict" with the row position on
 * RxBus, and the dismiss control posts "dismissLocationPopup".
 */
package com.nordaria.guohuibao.home.inquiry;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.databinding.LayoutInquireStoreDistrictBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.DistrictInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

import java.util.ArrayList;
import java.util.List;

public class PopupStoreDistrictViewModel extends BaseItemViewModel {

    public PopupStoreDistrictViewModel(BaseActivity activity, List<DistrictInfo.DistrictListBean> districts, LayoutInquireStoreDistrictBinding binding, String headerText) {
        super(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        List<String> items = new ArrayList<>();
        // Names keep the order of districts, so list index i is row i + 1 in the adapter. An empty
        // list shows only the header.
        for (DistrictInfo.DistrictListBean d : districts) {
            items.add(d.getDistrictName());
        }
        ItemPopupFilterAdapter filterAdapter = new ItemPopupFilterAdapter(activity, items);
        filterAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActionBean actionBean = new ActionBean();
                actionBean.setAction("selectDistrict");
                // The position includes the header row: 0 is the header, and k is districts.get(k
                // - 1).
                actionBean.setBean(position);
                RxBus.getInstance().post(actionBean);
            }

        });
        // A null headerText makes the adapter fall back to the R.string.total label.
        filterAdapter.setHeaderText(headerText);
        binding.recyclerView.setAdapter(filterAdapter);
    }

    /**
     * Posts an event rather than dismissing directly, so closing the popup depends on a
     * subscriber.
     */
    public void onDismissClick(View view) {
        ActionBean actionBean = new ActionBean();
        actionBean.setAction("dismissLocationPopup");
        RxBus.getInstance().post(actionBean);
    }
}
