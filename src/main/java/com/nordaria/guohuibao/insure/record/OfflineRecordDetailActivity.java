/*
 * Hosts the offline claim record detail screen: it names the layout to inflate, builds
 * OfflineRecordDetailViewModel on the already-cast binding, sets it as the layout's viewModel
 * variable and returns it to the base activity.
 */
package com.nordaria.guohuibao.insure.record;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityOfflineRecordDetailBinding;

/**
 * 线下记录详情页
 */
public class OfflineRecordDetailActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline_record_detail;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    /**
     * Casts the binding held by the base class to this layout's generated binding type.
     */
    protected OfflineRecordDetailViewModel showUpdateDialog() {
        OfflineRecordDetailViewModel viewModel = new OfflineRecordDetailViewModel(this, (ActivityOfflineRecordDetailBinding) binding);
        ((ActivityOfflineRecordDetailBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}
