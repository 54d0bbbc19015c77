/*
 * Hosts the quick-claim flow. initData puts CheckClauseFragment into fl_fast_record.
 * onActivityResult posts each successful result that carries data to RxBus as a "photoPick"
 * ActionBean holding the requestCode and the Intent, so subscribers elsewhere can pick it up.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityFastRecordBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

import java.util.HashMap;

public class FastRecordViewModel extends BaseViewModel<FastRecordActivity, ActivityFastRecordBinding> {
    public FastRecordViewModel(FastRecordActivity context, ActivityFastRecordBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            HashMap<String, Object> valueMap = new HashMap<>();
            valueMap.put("requestCode", requestCode);
            valueMap.put("data", data);
            RxBus.getInstance().post(new ActionBean("photoPick", valueMap));
        }
        // Results are always passed on to super, including cancelled ones and those with null data
        // that were not posted.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        startFragmentAt(R.id.fl_fast_record,new CheckClauseFragment());
    }
}
