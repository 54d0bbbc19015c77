/*
 * Backs one row of the claim record list and, on click, opens the detail screen that matches the
 * claim's settlement type.
 */
package com.nordaria.guohuibao.insure.record;

import android.view.View;

import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.model.RecordListInfo;

public class RecorderItemViewModel extends BaseItemViewModel {

    private RecordListInfo.ClaimListBean claimBean;

    public RecorderItemViewModel(BaseActivity activity, RecordListInfo.ClaimListBean claimBean) {
        super(activity);
        this.claimBean = claimBean;
    }

    public void onItemClick(View view) {
        // For each of the three known types the claim goes under the "rowBean" extra, which the
        // detail screen reads back; any other type makes the click do nothing.
        switch (claimBean.getNeededType()){
            case "直付理赔":
                activity.addExtra("rowBean", claimBean);
                activity.navigateTo(OnlineRecordDetailActivity.class);
                break;
            case "快速理赔":
                activity.addExtra("rowBean", claimBean);
                activity.navigateTo(RapidSettlementClaimsDetailActivity.class);
                break;
            case "线下理赔":
                activity.addExtra("rowBean", claimBean);
                activity.navigateTo(OfflineRecordDetailActivity.class);
                break;
            default:
                break;
        }
    }
}
