/*
 * Shows one row per download token of an order's gene reports. Each row only shows the token's
 * report name, and the caller supplies the row layout (item_list_reports in the view model).
 */
package com.nordaria.guohuibao.personal.order;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.model.GeneTokenBean;

public class ListReportsAdapter  extends BaseQuickAdapter<GeneTokenBean.DownloadToken,BaseViewHolder> {

    public ListReportsAdapter(@LayoutRes int layoutResId){
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, GeneTokenBean.DownloadToken token) {
        // Only the title is filled in. Click handling is registered on the adapter by the view
        // model, not here.
        helper.setText(R.id.tv_list_reports_title,token.getReportName());
    }
}
