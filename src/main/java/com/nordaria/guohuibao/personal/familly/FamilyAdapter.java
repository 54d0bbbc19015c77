/*
 * Shows a family member list in a RecyclerView, one row per PkecUserFamilyBean, bound through
 * ItemFamilyBinding. Each row's second text shows the member's relationship: "自己" for code "0",
 * otherwise the display value of the relation option whose code matches. A tap on a row's first
 * text reports the row's adapter position to the listener inherited from PKRecyclerViewAdapter.
 */
package com.nordaria.guohuibao.personal.familly;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemFamilyBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.FamilyInfo;
import com.nordaria.guohuibao.model.FamilyRelationInfo;

import java.util.List;

public class FamilyAdapter extends PKRecyclerViewAdapter {

  private List<FamilyInfo.PkecUserFamilyBean> items;

  public FamilyAdapter(Context context, List<FamilyInfo.PkecUserFamilyBean> items,
      List<FamilyRelationInfo.OptionTeamList0Bean> relations) {
    super(context);
    this.items = items;
    this.relations = relations;
  }

  private List<FamilyRelationInfo.OptionTeamList0Bean> relations;

  /**
   * Only the list reference is replaced and no notify call is made here, so the caller must tell
   * the adapter to redraw.
   */
  public void setItems(List<FamilyInfo.PkecUserFamilyBean> items) {
    this.items = items;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  private class FamilyItemHolder extends PKRecyclerViewHolder<ItemFamilyBinding> {
    FamilyItemHolder(ItemFamilyBinding binding, OnItemClickListener listener) {
      super(binding, listener);
      // The tapped view is made unclickable before the position is reported, so repeat taps on
      // that same view are ignored unless something re-enables it.
      binding.firstText.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          view.setClickable(false);
          listener.onItemClick(view, getAdapterPosition());
        }
      });
    }
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    FamilyItemHolder itemHolder = (FamilyItemHolder) holder;
    FamilyInfo.PkecUserFamilyBean item = items.get(position);
    (itemHolder.getBinding()).setFamilyBean(item);
    if ("0".equals(item.getFamilyRelationship())) {
      (itemHolder.getBinding()).secondText.setText("自己");
      return;
    } else {
      // The first relation whose code equals the member's relationship code supplies the label; if
      // none matches, secondText keeps whatever text it already had.
      for (FamilyRelationInfo.OptionTeamList0Bean bean : relations) {
        if (bean.getOptionItemCode().equals(item.getFamilyRelationship())) {
          (itemHolder.getBinding()).secondText.setText(bean.getOptionDisplayValue());
          break;
        }
      }
    }
    // Forces the pending data-binding changes to apply during this bind call, so the row shows the
    // new bean at once rather than on a later frame.
    itemHolder.getBinding().executePendingBindings();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ItemFamilyBinding adapter =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_family, parent, false);
    // The listener passed in is the one held by PKRecyclerViewAdapter, so every holder reports
    // clicks to the same callback.
    return new FamilyItemHolder(adapter, listener);
  }
}
