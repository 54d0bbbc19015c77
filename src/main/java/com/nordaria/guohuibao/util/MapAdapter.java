/*
 * RecyclerView adapter that shows a list of ApplicationInfo entries, one item_choose_map row each,
 * through data binding. onCreateViewHolder inflates the row and wraps it in a BindingHolder
 * together with the inherited click listener. onBindViewHolder then sets the entry for that
 * position on the row's binding.
 */
package com.nordaria.guohuibao.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemChooseMapBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.ApplicationInfo;

import java.util.List;

public class MapAdapter extends PKRecyclerViewAdapter {

    /**
     * Held by reference, not copied, so changes made to this list by the caller are what the
     * adapter reads.
     */
    List<ApplicationInfo> applications;

    public MapAdapter(Context context, List<ApplicationInfo> applications) {
        super(context);
        // Sets the inherited context field that onCreateViewHolder uses to get its LayoutInflater.
        this.context = context;
        this.applications = applications;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, or the size call throws.
        return applications.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BindingHolder instances.
        BindingHolder bindingHolder = (BindingHolder) holder;

        ApplicationInfo applicationInfo = applications.get(position);

        bindingHolder.getBinding().setApplicationInfo(applicationInfo);
        // Applies the binding immediately rather than on the next frame, so a recycled row does
        // not briefly show the previous item's data.
        bindingHolder.getBinding().executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_choose_map, parent, false), listener);
    }

    /**
     * Gives getBinding the ItemChooseMapBinding type and passes the click listener on to the base
     * holder.
     */
    private class BindingHolder extends PKRecyclerViewHolder<ItemChooseMapBinding> {
        BindingHolder(ItemChooseMapBinding binding, OnItemClickListener l) {
            super(binding, l);
        }
    }
}
