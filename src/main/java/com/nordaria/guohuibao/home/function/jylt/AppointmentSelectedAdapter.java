/*
 * Shows the family members chosen for booking as a vertical list, with one data-bound row per
 * member. The view model passes in its own selection list, so later changes to that list appear
 * once the caller notifies the adapter; setFamilies swaps the list without notifying.
 */
package com.nordaria.guohuibao.home.function.jylt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemAppointmentNowFamilySelectedBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.FamilyInfo;

import java.util.List;

/**
 * 选中的体检人Adapter
 */

public class AppointmentSelectedAdapter extends PKRecyclerViewAdapter {
    /**
     * Must not be null, because getItemCount reads its size.
     */
    private List<FamilyInfo.PkecUserFamilyBean> families;

    public AppointmentSelectedAdapter(Context context, List<FamilyInfo.PkecUserFamilyBean> members) {
        super(context);
        this.families = members;
    }

    public void setFamilies(List<FamilyInfo.PkecUserFamilyBean> families) {
        this.families = families;
    }

    @Override
    public int getItemCount() {
        return families.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectedFamilyViewHolder viewHolder = (SelectedFamilyViewHolder) holder;
        viewHolder.getBinding().setFamilyUser(families.get(position));
        // Binds at once so a recycled row never shows its previous member for a frame.
        viewHolder.getBinding().executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAppointmentNowFamilySelectedBinding binding = DataBindingUtil.inflate
                (LayoutInflater.from(context), R.layout.item_appointment_now_family_selected, parent, false);
        // The listener comes from the base adapter and is passed to each holder.
        return new SelectedFamilyViewHolder(binding, listener);
    }

    private class SelectedFamilyViewHolder extends PKRecyclerViewHolder<ItemAppointmentNowFamilySelectedBinding> {

        SelectedFamilyViewHolder(ItemAppointmentNowFamilySelectedBinding viewDataBinding,
                                             OnItemClickListener listener) {
            super(viewDataBinding, listener);
        }
    }
}
