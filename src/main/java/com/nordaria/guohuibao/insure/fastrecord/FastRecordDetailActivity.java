/*
 * Shows a fast-record detail screen with a picture overlay. Building the view model also registers
 * the activity in ActivityStack, a back press closes the overlay before leaving, and successful
 * activity results are republished on RxBus as a photoPick ActionBean for any subscriber to that
 * action.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.content.Intent;
import android.view.View;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityFastRecordDetailBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.util.ActivityStack;

import java.util.HashMap;
import java.util.Map;

public class FastRecordDetailActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fast_record_detail;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return createDetailViewModel();
    }

    @Override
    public void onBackPressedSupport() {
        // a visible overlay is closed first instead of leaving the screen
        if (((ActivityFastRecordDetailBinding) binding).layoutPicture.getVisibility() == View.VISIBLE) {
            ((ActivityFastRecordDetailBinding) binding).layoutPicture.setVisibility(View.GONE);
            return;
        }
        super.onBackPressedSupport();
    }

    protected FastRecordDetailViewModel createDetailViewModel() {
        // Registration sits inside the view model factory, so the activity joins ActivityStack
        // each time a view model is built for it.
        ActivityStack.getInstance().addActivity(this);
        FastRecordDetailViewModel viewModel = new FastRecordDetailViewModel(this, (ActivityFastRecordDetailBinding) binding);
        ((ActivityFastRecordDetailBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // forward successful picker results on the event bus
        if (resultCode == RESULT_OK && data != null) {
            // The map carries the requestCode so a subscriber can tell which request returned,
            // plus the result Intent under the key data.
            Map<String, Object> retData = new HashMap<>();
            retData.put("requestCode", requestCode);
            retData.put("data", data);
            RxBus.getInstance().post(new ActionBean("photoPick", retData));
        }
        // Cancelled or data-less results are not posted, but the base class still receives every
        // result.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
