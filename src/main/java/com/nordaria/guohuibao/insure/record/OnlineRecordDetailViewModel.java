/*
 * Shows one direct-payment claim on the detail screen. initData sets up the toolbar and hands the
 * record from the launching intent to the layout, which does all the field display through data
 * binding. loadData does nothing, and onCallClick is the layout's only action.
 */
package com.nordaria.guohuibao.insure.record;

import android.os.Bundle;
import android.view.View;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityRecordDetailBinding;
import com.nordaria.guohuibao.model.RecordListInfo;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;

public class OnlineRecordDetailViewModel extends BaseViewModel<OnlineRecordDetailActivity,ActivityRecordDetailBinding> {
    public OnlineRecordDetailViewModel(OnlineRecordDetailActivity context, ActivityRecordDetailBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("直付理赔记录");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());

        // Reads the claim passed under "rowBean"; if it is absent, the layout gets null through
        // setClaimBean.
        RecordListInfo.ClaimListBean claimListBean = (RecordListInfo.ClaimListBean) context.getIntent().getSerializableExtra("rowBean");

        binding.setClaimBean(claimListBean);
    }

    /**
     * Starts a phone call to a fixed service number through PhoneAndMapHelper, passing a
     * confirmation prompt string from resources.
     */
    public void onCallClick(View view) {
        new PhoneAndMapHelper(context).makeCall("400-000-0000", getString(R.string.is_call_company_phone));
    }
}
