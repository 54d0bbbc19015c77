/*
 * Drives the tag filter popup: a TagFlowLayout of tags plus backdrop, reset and confirm controls.
 * Each user action becomes an ActionBean posted on RxBus. Selection changes carry the set of
 * selected positions, while dismiss, reset and confirm carry only an action name. Text colour is
 * kept in step with each TagView's checked state by hand, both on a tap and when reset clears
 * every tag. pendingBean is replaced on each event, so it holds only the last bean posted.
 */
package com.nordaria.guohuibao.home.inquiry;

import android.view.View;
import android.widget.TextView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.databinding.PopupInquireStoreTagBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.StoreTagListInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.List;
import java.util.Set;

public class PopupStoreTagViewModel extends BaseItemViewModel {

    private ActionBean pendingBean;
    private PopupInquireStoreTagBinding binding;

    public PopupStoreTagViewModel(BaseActivity activity, PopupInquireStoreTagBinding binding,
                                  List<StoreTagListInfo.OptionItemsBean> tags) {
        super(activity);
        this.binding = binding;
        binding.tagLayout.setAdapter(new StoreTagAdapter(activity, tags));
        binding.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent){
                // The tapped view is cast to TextView, while its TagView wrapper is read from the
                // parent at the same position. A checked tag gets white text and an unchecked one
                // grey. Returning true marks the click as handled.
                TextView tv = (TextView) view;
                TagView child = (TagView) parent.getChildAt(position);
                if (child.isChecked()) {
                    tv.setTextColor(0xffffffff);
                } else {
                    tv.setTextColor(0xff4A4A4A);
                }
                return true;
            }
        });
        binding.tagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                pendingBean = new ActionBean();
                pendingBean.setAction("selectTagChange");
                // The payload is the Set handed over by TagFlowLayout, e.g. {0, 3} when the first
                // and fourth tags are chosen.
                pendingBean.setBean(selectPosSet);
                RxBus.getInstance().post(pendingBean);
            }
        });
    }

    public void onClick(View view) {
        pendingBean = new ActionBean();
        int vId = view.getId();
        if (vId == R.id.view_translucence) {
            pendingBean.setAction("dismissTag");
            RxBus.getInstance().post(pendingBean);
        } else if (vId == R.id.bt_reSet) {
            pendingBean.setAction("reSetTag");
            RxBus.getInstance().post(pendingBean);
            // Reset unchecks each child directly and restores the grey text; it assumes every
            // child is a TagView whose first child is the TextView.
            for (int i = 0; i < binding.tagLayout.getChildCount(); i++) {
                TagView tagView = (TagView) binding.tagLayout.getChildAt(i);
                tagView.setChecked(false);
                TextView tv = (TextView) tagView.getChildAt(0);
                tv.setTextColor(0xff4a4a4a);
            }
        } else if (vId == R.id.bt_confirm) {
            // No payload is set here; listeners get the chosen positions only from earlier
            // selectTagChange events.
            pendingBean.setAction("selectTag");
            RxBus.getInstance().post(pendingBean);
        }
    }
}
