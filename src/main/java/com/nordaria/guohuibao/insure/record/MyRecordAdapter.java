/*
 * Lists claim records in a RecyclerView, optionally followed by one footer row. getItemCount and
 * getItemViewType agree that the footer sits at index records.size() when showFooter is set.
 * onCreateViewHolder inflates either a plain footer holder or a RecordViewHolder, chosen by view
 * type. onBindViewHolder fills only RecordViewHolders, choosing the amount, its colour and its
 * label from the record's type code. setRecords and setShowFooter only replace state; they make no
 * notify call, so the list does not redraw by itself.
 */
package com.nordaria.guohuibao.insure.record;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.databinding.ItemRecordBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.RecordListInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class MyRecordAdapter extends PKRecyclerViewAdapter {

    /**
     * The list is held by reference and indexed directly, and it must be non-null because
     * getItemCount calls size() on it.
     */
    private List<RecordListInfo.ClaimListBean> records;
    private boolean showFooter;
    private BaseActivity activity;

    /**
     * These are compared with the int viewType through unboxing, so the comparison is by value.
     */
    private Integer footerViewType = 3, itemViewType = 4;

    public MyRecordAdapter(BaseActivity activity, List<RecordListInfo.ClaimListBean> records, boolean showFooter) {
        super(activity);

        this.records = records;
        this.showFooter = showFooter;
        this.activity = activity;
    }

    /**
     * Goes through the value's string form into BigDecimal, then formats to two decimals with a ¥
     * prefix; for example, 12.5 becomes ¥12.50. DecimalFormat's default HALF_EVEN rounding turns
     * 1.005 into ¥1.00. A string that BigDecimal cannot parse throws NumberFormatException.
     */
    private String formatAmount(Object price) {
        DecimalFormat myFormat = new DecimalFormat("0.00");//保留两位小数
        String num = "" + price;
        BigDecimal b = new BigDecimal(num);
        String textString = "¥" + myFormat.format(b);
        return textString;
    }

    public void setRecords(List<RecordListInfo.ClaimListBean> records) {
        this.records = records;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    @Override
    public int getItemCount() {
        // With the footer on and 5 records the count is 6: positions 0 to 4 are records and
        // position 5 is the footer.
        if (showFooter) {
            return records.size() + 1;
        } else {
            return records.size();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The footer type is returned only at the one index past the last record.
        if (showFooter && (position == records.size())) {
            return footerViewType;
        } else {
            return itemViewType;
        }
    }

    @SuppressLint({"SetTextI18n", "NewApi"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The exact class check skips footer holders, which are plain PKRecyclerViewHolders, so
        // they receive no data.
        if (holder.getClass() == RecordViewHolder.class) {
            RecordViewHolder myHolder = (RecordViewHolder) holder;
            // Type code 3 shows getCompensatePay, and every other code shows getNeededAmt. A null
            // amount shows a grey dash placeholder instead of the primary dark formatted value.
            if (records.get(position).getNeededTypeCode() == 3) {
                if (records.get(position).getCompensatePay() != null) {
                    ((ItemRecordBinding) myHolder.getBinding()).secondaryText.setText(formatAmount(records.get(position).getCompensatePay()));
                    ((ItemRecordBinding) myHolder.getBinding()).secondaryText.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
                } else {
                    ((ItemRecordBinding) myHolder.getBinding()).secondaryText.setText("—— ——");
                    ((ItemRecordBinding) myHolder.getBinding()).secondaryText.setTextColor(activity.getResources().getColor(R.color.colorGrey400));
                }
            } else {
                if (records.get(position).getNeededAmt() != null) {
                    ((ItemRecordBinding) myHolder.getBinding()).secondaryText.setText(formatAmount(records.get(position).getNeededAmt()));
                    ((ItemRecordBinding) myHolder.getBinding()).secondaryText.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
                } else {
                    ((ItemRecordBinding) myHolder.getBinding()).secondaryText.setText("—— ——");
                    ((ItemRecordBinding) myHolder.getBinding()).secondaryText.setTextColor(activity.getResources().getColor(R.color.colorGrey400));
                }
            }

            // The label is chosen apart from the amount: code 1 gets 交易金额, and every other code,
            // including 3, gets 赔付金额.
            if (records.get(position).getNeededTypeCode() == 1) {
                ((ItemRecordBinding) myHolder.getBinding()).primaryText.setText("交易金额 :");
            } else {
                ((ItemRecordBinding) myHolder.getBinding()).primaryText.setText("赔付金额 :");
            }

            myHolder.getBinding().setClaimBean(records.get(position));
            myHolder.getBinding().setViewModel(new RecorderItemViewModel(activity, records.get(position)));
            // Applies the bindings at once, so a recycled row does not briefly show the previous
            // record's data.
            myHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both holder kinds receive the listener field inherited from PKRecyclerViewAdapter.
        if (viewType == footerViewType) {
            return new PKRecyclerViewHolder<ViewDataBinding>(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_footer_view, viewGroup, false), listener);
        } else {
            return new RecordViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_record, viewGroup, false), listener);
        }
    }

    /**
     * This distinct holder class is what onBindViewHolder tests to tell record rows from the
     * footer.
     */
    private class RecordViewHolder extends PKRecyclerViewHolder<ItemRecordBinding> {

        RecordViewHolder(ItemRecordBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }
}
