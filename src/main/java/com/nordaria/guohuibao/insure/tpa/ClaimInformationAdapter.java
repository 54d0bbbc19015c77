/*
 * Binds payee rows (opening bank, holder name, account number) into list items, and checks the
 * hook box only on the item whose layout position equals the position given at construction. Null
 * fields show as empty text. Clicks on the box and on the edit view are reported through the
 * adapter's child-click listener, not handled here.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.model.ClaimInformationData;
import com.nordaria.guohuibao.widget.HookCheckBoxView;

public class ClaimInformationAdapter extends BaseQuickAdapter<ClaimInformationData.Row, BaseViewHolder> {

    // 默认勾选的条目位置
    private int position;
    public ClaimInformationAdapter(Context context, int position) {
        super(R.layout.item_claim_information);
        this.position = position;
    }



    @Override
    protected void convert(BaseViewHolder helper, ClaimInformationData.Row item) {
        HookCheckBoxView hookCheckBoxView = helper.getView(R.id.hcb_item);
        // Every bind sets the box one way or the other, so a recycled view never keeps the checked
        // state of its earlier row; with position 2, only the third item is checked, and -1 checks
        // none.
        if (position == helper.getLayoutPosition()) {
            hookCheckBoxView.setChecked(true);
        } else {
            hookCheckBoxView.setChecked(false);
        }

        helper.setText(R.id.tv_item_ci_account_opening_bank, item.getPayeeBank() == null ? "" : item.getPayeeBank())
                .setText(R.id.tv_item_ci_user_name, item.getPayeeName() == null ? "" : item.getPayeeName())
                .setText(R.id.tv_item_ci_bank_code, item.getPayeeBankAccount() == null ? "" : item.getPayeeBankAccount())
                .addOnClickListener(R.id.hcb_item)
                .addOnClickListener(R.id.tv_item_ic_edit);
    }
}
