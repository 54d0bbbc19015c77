/*
 * Lists relation options in a RecyclerView, one item_pop row per option showing its display value.
 * Binding changes are executed at once on each bind so a recycled row never keeps the previous
 * option's text, and each new holder receives the listener inherited from PKRecyclerViewAdapter.
 */
package com.nordaria.guohuibao.personal.familly;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.databinding.ItemPopBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.FamilyRelationInfo;

import java.util.List;

public class RelationAdapter extends PKRecyclerViewAdapter {

    /**
     * Kept by reference, so the row count and texts follow whatever the caller's list holds when
     * the RecyclerView next queries it.
     */
    private List<FamilyRelationInfo.OptionTeamList0Bean> options;

    public RelationAdapter(BaseActivity context, List<FamilyRelationInfo.OptionTeamList0Bean> options) {
        super(context);
        this.options = options;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RelationViewHolder holder1 = (RelationViewHolder) holder;
        holder1.getBinding().setText(options.get(position).getOptionDisplayValue());
        holder1.getBinding().executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RelationViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_pop, parent, false),
                listener);
    }

    private class RelationViewHolder extends PKRecyclerViewHolder<ItemPopBinding> {

        RelationViewHolder(ItemPopBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }
}
