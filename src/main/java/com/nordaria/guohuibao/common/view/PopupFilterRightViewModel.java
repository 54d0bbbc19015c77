/*
 * Fills the right filter popup's list and reports user actions over RxBus, mirroring the left
 * popup but with its own action names. A row tap posts selectRight with the adapter position, in
 * which 0 is the total row and n is items[n - 1]. Dismissing posts dismissRight without a bean.
 */
package com.nordaria.guohuibao.common.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.databinding.PopupFilterRightBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

import java.util.List;

public class PopupFilterRightViewModel extends BaseItemViewModel {
    private PopupFilterRightBinding binding;
    private List<String> items;

    public PopupFilterRightViewModel(BaseActivity context, List<String> items, PopupFilterRightBinding binding) {
        super(context);
        this.items = items;
        this.binding = binding;

        HalfPopupFilterAdapter adapter = new HalfPopupFilterAdapter(context,items);
        binding.popupList.setLayoutManager(new LinearLayoutManager(context));
        binding.popupList.setAdapter(adapter);

        // Set in the same constructor call as the adapter, so holders created on the first layout
        // receive it.
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActionBean actionBean = new ActionBean();
                actionBean.setAction("selectRight");
                // Example: tapping the second item of [x, y] sends position 2, not 1, because the
                // total row comes first.
                actionBean.setBean(position);
                RxBus.getInstance().post(actionBean);
            }
        });
    }

    /**
     * Receivers must not read a bean from the dismissRight event, since none is set.
     */
    public void onDismissClick(View v){
        ActionBean actionBean = new ActionBean();
        actionBean.setAction("dismissRight");
        RxBus.getInstance().post(actionBean);
    }
}
