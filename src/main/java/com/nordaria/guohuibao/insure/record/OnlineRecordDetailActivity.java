/*
 * Hosts the direct-payment claim record detail screen: it names the layout to inflate, builds
 * OnlineRecordDetailViewModel on the cast binding, stores it as the layout's viewModel variable
 * and returns it to the base activity.
 */
package com.nordaria.guohuibao.insure.record;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityRecordDetailBinding;

/**
 * 直付理赔记录详情
 */
public class OnlineRecordDetailActivity extends BaseActivity {
    @Override
    protected int getLayoutId() { return R.layout.activity_record_detail; }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    protected OnlineRecordDetailViewModel showUpdateDialog() {
        OnlineRecordDetailViewModel viewModel = new OnlineRecordDetailViewModel(this, (ActivityRecordDetailBinding) binding);
        ((ActivityRecordDetailBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}
