/*
 * Fills the offline claim detail screen from the claim record passed in the launching intent under
 * rowBean. loadData does nothing, so all work is done once in initData: it sets up the toolbar,
 * binds the record and writes the amount, the count and the reason texts directly.
 */
package com.nordaria.guohuibao.insure.record;

import android.os.Bundle;

import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityOfflineRecordDetailBinding;
import com.nordaria.guohuibao.model.RecordListInfo;

public class OfflineRecordDetailViewModel extends BaseViewModel<OfflineRecordDetailActivity,ActivityOfflineRecordDetailBinding> {
    public OfflineRecordDetailViewModel(OfflineRecordDetailActivity context, ActivityOfflineRecordDetailBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("线下理赔记录");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        // Expects a serializable ClaimListBean under "rowBean"; a missing bean
        // throws before any text is set.
        RecordListInfo.ClaimListBean bean = (RecordListInfo.ClaimListBean) context.getIntent().getSerializableExtra("rowBean");
        binding.setVariable(14, bean);
        String noCompensateReason = bean.getNoCompensateReason();
        // Replaces each stored backslash-n pair of characters with a real line break; a null
        // reason is left null, and the TextView shows it as empty.
        if (noCompensateReason != null) {
            noCompensateReason = noCompensateReason.replace("\\n", "\n");
        }
        // The amount is shown with the unit 元 appended by string concatenation.
        binding.amountTextView.setText(bean.getApplyMoney() + "元");
        // This view is given the bill count, turned into text by concatenation.
        binding.dateTextView.setText(bean.getBillCount() + "");
        //不赔原因处理
        binding.statusTextView.setText(noCompensateReason);
    }
}
