/*
 * Supplies one data-bound row per insurance slip, putting each InsuranceInfo.SlipListBean into its
 * row's binding. The changeMode flag, fixed at construction, picks one of two row layouts for the
 * whole list. Both holder types pass the inherited click listener to PKRecyclerViewHolder, so row
 * clicks reach whoever set that listener on the base adapter.
 */
package com.nordaria.guohuibao.insure.insurance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemMyInsuranceBinding;
import com.nordaria.guohuibao.databinding.ItemMyInsuranceChangeBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.InsuranceInfo;

import java.util.List;

/**
 * 我的保险Adapter
 */
public class MyInsuranceAdapter extends PKRecyclerViewAdapter {
    /**
     * The list is used as given, so changes made to it elsewhere show up only after the adapter is
     * notified.
     */
    List<InsuranceInfo.SlipListBean> insurances;
    /**
     * When true, every row uses item_my_insurance_change; when false, every row uses
     * item_my_insurance.
     */
    private boolean changeMode;

    public MyInsuranceAdapter(Context context, List<InsuranceInfo.SlipListBean> insurances, boolean changeMode) {
        super(context);
        this.changeMode = changeMode;
        this.insurances = insurances;
    }

    @Override
    public int getItemCount() {
        return insurances.size();
    }

    /**
     * The holder's binding type is not checked here; both row layouts need to declare the same
     * slip variable.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 14 is the data binding variable id of the slip item
        ((PKRecyclerViewHolder<?>) holder).getBinding().setVariable(14, insurances.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so a list can never mix the two layouts.
        if (changeMode) {
            return new ChangeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_insurance_change, parent, false), listener);
        }
        return new InsuranceViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_insurance, parent, false), listener);
    }

    /**
     * Row holder for the normal layout; it only wires up the binding and the listener.
     */
    class InsuranceViewHolder extends PKRecyclerViewHolder<ItemMyInsuranceBinding> {

        InsuranceViewHolder(ItemMyInsuranceBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }

    }

    /**
     * Row holder for the change layout, chosen when changeMode is true.
     */
    class ChangeViewHolder extends PKRecyclerViewHolder<ItemMyInsuranceChangeBinding> {

        ChangeViewHolder(ItemMyInsuranceChangeBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }

}
