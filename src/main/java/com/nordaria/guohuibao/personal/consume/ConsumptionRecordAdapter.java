/*
 * Adapts a list of claim records to a RecyclerView, with an optional footer row after the last
 * record. Each position maps to one of two view types: the position equal to the list size is the
 * footer when showFooter is on, all others are record rows. Only record rows are bound to data;
 * the footer holder is created from its layout and left as is.
 */
package com.nordaria.guohuibao.personal.consume;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.databinding.ItemConsumptionRecordBinding;
import com.nordaria.guohuibao.databinding.ItemFooterViewBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.RecordListInfo;

import java.util.List;

public class ConsumptionRecordAdapter extends PKRecyclerViewAdapter {
    private List<RecordListInfo.ClaimListBean> claimList;
    private boolean showFooter;
    /**
     * View type codes: footer rows are 3 and record rows are 4; onCreateViewHolder compares
     * against them.
     */
    private Integer footerViewType = 3, itemViewType = 4;
    private BaseActivity activity;

    public ConsumptionRecordAdapter(BaseActivity context, List<RecordListInfo.ClaimListBean> claimList, boolean showFooter) {
        super(context);
        this.claimList = claimList;
        this.showFooter = showFooter;
        activity = context;
    }

    /**
     * Both setters only replace the stored value; no notify call is made here, so the caller must
     * refresh the list.
     */
    public void setClaimList(List<RecordListInfo.ClaimListBean> claimList) {
        this.claimList = claimList;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    @Override
    public int getItemCount() {
        // With 5 claims and the footer on there are 6 rows, position 5 being the footer.
        return showFooter?claimList.size()+1:claimList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showFooter && position == claimList.size() ? footerViewType : itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Exact class check, so footer holders are skipped and never index into claimList.
        if (holder.getClass() == ItemViewHolder.class) {
            ItemViewHolder vh = (ItemViewHolder)holder;
            vh.getBinding().setClaimListBean(claimList.get(position));
            // Applies the binding at once so a recycled row does not show the previous record.
            vh.getBinding().executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == footerViewType) {
            ItemFooterViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_footer_view, parent, false);
            // The footer holder shares the click listener of the base adapter.
            return new PKRecyclerViewHolder<>(binding, listener);
        } else {
            ItemConsumptionRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_consumption_record, parent, false);
            return new ItemViewHolder(binding, listener);
        }
    }

    private class ItemViewHolder extends PKRecyclerViewHolder<ItemConsumptionRecordBinding> {
        ItemViewHolder(ItemConsumptionRecordBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }
}
