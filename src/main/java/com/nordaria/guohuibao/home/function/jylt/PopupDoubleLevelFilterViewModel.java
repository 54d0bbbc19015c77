/*
 * Drives a two-column filter popup. The left list shows the first-level beans, and the right list
 * shows the second-level strings of the chosen bean. secondItems is the state the two adapters
 * share: it starts as the first bean's list and is swapped whenever a first-level row is tapped.
 * Choices and dismissals leave the popup only as ActionBean posts on RxBus.
 */
package com.nordaria.guohuibao.home.function.jylt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.databinding.ItemInquireStoreStationBinding;
import com.nordaria.guohuibao.databinding.PopupDoubleLevelFilterBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.DoubleLevelFilterBean;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 两级筛选弹窗（省/市）：点击一级切换二级列表，点击二级发出 "selectSecondFilter"（所选文字），
 * 点击空白处发出 "dismissDoubleFilterPopup"
 */
public class PopupDoubleLevelFilterViewModel extends BaseItemViewModel {
    private final DoubleLevelFilterBean filterBean;
    /**
     * This holds a reference to the bean's own list, not a copy. It can be null if a bean returns
     * no list, which getItemCount treats as zero rows.
     */
    private List<String> secondItems = new ArrayList<>();

    public PopupDoubleLevelFilterViewModel(BaseActivity activity, DoubleLevelFilterBean bean, PopupDoubleLevelFilterBinding binding) {
        super(activity);
        this.filterBean = bean;

        final DoubleFilterFirstAdapter firstAdapter = new DoubleFilterFirstAdapter(activity, bean.getFirstLevelBeans());
        final SecondLevelAdapter secondAdapter = new SecondLevelAdapter();
        // This guard leaves the right list empty when the first level is null or empty, instead of
        // failing on get(0).
        if (bean.getFirstLevelBeans() != null && bean.getFirstLevelBeans().size() != 0) {
            secondItems = bean.getFirstLevelBeans().get(0).getSecondContentList();
        }
        firstAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The selection is recorded on the first adapter, and the whole first list is
                // refreshed so every row redraws.
                firstAdapter.setSelectedPosition(position);
                firstAdapter.notifyDataSetChanged();
                // This reads from filterBean, the same bean the first adapter was built from, so
                // position maps to the row that was tapped.
                secondItems = filterBean.getFirstLevelBeans().get(position).getSecondContentList();
                // The whole list is refreshed because the new second list can differ in length
                // from the old one.
                secondAdapter.notifyDataSetChanged();
            }
        });
        secondAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped string is posted as the payload. It is read from the current
                // secondItems, so it belongs to the first-level row last chosen.
                RxBus.getInstance().post(new ActionBean("selectSecondFilter", secondItems.get(position)));
            }
        });
        binding.rvFirstLevel.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvFirstLevel.setAdapter(firstAdapter);
        binding.rvSecondLevel.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvSecondLevel.setAdapter(secondAdapter);
    }

    /**
     * This takes a View so it can serve as the click handler for the blank area of the popup.
     */
    public void onDismissClick(View view) {
        RxBus.getInstance().post(new ActionBean("dismissDoubleFilterPopup", null));
    }

    /**
     * 二级列表
     */
    private class SecondLevelAdapter extends PKRecyclerViewAdapter {

        /**
         * The outer view model's activity is used as the context for inflating the second-level
         * rows.
         */
        SecondLevelAdapter() {
            super(activity);
        }

        @Override
        public int getItemCount() {
            // The null check is needed because a first-level bean may supply no second list.
            return secondItems == null ? 0 : secondItems.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemInquireStoreStationBinding itemBinding = ((PKRecyclerViewHolder<ItemInquireStoreStationBinding>) holder).getBinding();
            itemBinding.setName(secondItems.get(position));
            itemBinding.executePendingBindings();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemInquireStoreStationBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_inquire_store_station, parent, false);
            // The listener here is the one set by setListener in the outer constructor, before any
            // holder is created.
            return new PKRecyclerViewHolder<>(itemBinding, listener);
        }
    }
}
