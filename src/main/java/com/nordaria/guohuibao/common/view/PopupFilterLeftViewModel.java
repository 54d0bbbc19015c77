/*
 * Fills the left filter popup's list with the given choices and turns user actions into bus
 * events. A row tap posts a selectLeft action carrying the row position, where 0 is the total
 * entry and n maps to items[n - 1]. A dismiss tap posts dismissLeft with no bean, and RxBus
 * subscribers decide what follows.
 */
package com.nordaria.guohuibao.common.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.databinding.PopupFilterLeftBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

import java.util.List;

public class PopupFilterLeftViewModel extends BaseItemViewModel {
    private PopupFilterLeftBinding binding;
    private List<String> items;

    public PopupFilterLeftViewModel(BaseActivity context, List<String> items, PopupFilterLeftBinding binding) {
        super(context);
        this.items = items;
        this.binding = binding;

        HalfPopupFilterAdapter adapter = new HalfPopupFilterAdapter(context,items);
        binding.popupList.setLayoutManager(new LinearLayoutManager(context));
        binding.popupList.setAdapter(adapter);

        // Attached in the constructor right after setAdapter, before the list's next layout
        // creates row holders.
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActionBean actionBean = new ActionBean();
                actionBean.setAction("selectLeft");
                // The raw adapter position is sent, so a receiver subtracts one to index items and
                // treats 0 as total.
                actionBean.setBean(position);
                RxBus.getInstance().post(actionBean);
            }
        });
    }

    /**
     * The dismissLeft event carries no bean, so receivers act on the action name alone.
     */
    public void onDismissClick(View v){
        ActionBean actionBean = new ActionBean();
        actionBean.setAction("dismissLeft");
        RxBus.getInstance().post(actionBean);
    }
}
