/*
 * Feeds the store list, with an optional footer row after the last store. On each bind a store row
 * gets a fresh ItemStoreViewModel, and its distance text and unit are then laid out by hand.
 * showFooter decides both the item count and which position is the footer. Both view holders pass
 * the inherited listener on to the shared base holder.
 */
package com.nordaria.guohuibao.home.inquiry;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.databinding.ItemFooterViewBinding;
import com.nordaria.guohuibao.databinding.ItemStoreBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.ShopsListInfo;
import com.nordaria.guohuibao.model.StoreTypeInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class StoreAdapter extends PKRecyclerViewAdapter {
    private BaseActivity activity;
    private List<ShopsListInfo.RowsBean> shops;
    /**
     * Passed unchanged to every ItemStoreViewModel.
     */
    private List<StoreTypeInfo.OptionTeamList0Bean> teams;
    /**
     * View type ids; the footer type is only returned for position shops.size().
     */
    private static int VIEW_TYPE_ITEM = 0;
    private static int VIEW_TYPE_FOOTER = 1;
    private boolean showFooter;

    /**
     * Leaves showFooter at its default of false, so no footer row.
     */
    public StoreAdapter(BaseActivity activity, List<ShopsListInfo.RowsBean> shops,
                        List<StoreTypeInfo.OptionTeamList0Bean> teams) {
        super(activity);
        this.shops = shops;
        this.activity = activity;
        this.teams = teams;
    }

    public StoreAdapter(BaseActivity activity, List<ShopsListInfo.RowsBean> shops,
                        List<StoreTypeInfo.OptionTeamList0Bean> teams, boolean showFooter) {
        super(activity);
        this.shops = shops;
        this.showFooter = showFooter;
        this.teams = teams;
        this.activity = activity;
    }

    /**
     * Only swaps the reference; the adapter must be notified before the new list shows on screen.
     */
    public void setShops(List<ShopsListInfo.RowsBean> shops) {
        this.shops = shops;
    }

    public void setShowFooter(boolean footer) {
        this.showFooter = footer;
    }

    @Override
    public int getItemCount() {
        if (showFooter) {
            // The footer adds one row after the last store, e.g. 20 shops give 21 items.
            return (shops.size() + 1);
        }
        return shops.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showFooter) {
            // With the footer on, the index just past the last shop (20 for 20 shops) is the
            // footer; every other index is a store row.
            if (position == shops.size()) {
                return VIEW_TYPE_FOOTER;
            } else {
                return VIEW_TYPE_ITEM;
            }
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
            // The footer has nothing to bind.
            return;
        } else {
            StoreViewHolder vHolder = (StoreViewHolder) holder;
            ShopsListInfo.RowsBean shop = shops.get(position);
            // A new view model on every bind, so a recycled row never keeps the previous shop's
            // model.
            ItemStoreViewModel viewModel = new ItemStoreViewModel(activity, shop, teams,
                    vHolder.getBinding());
            vHolder.getBinding().setViewModel(viewModel);

            //根据与店家的距离对距离单位进行一些排版
            if (shop.getDistance() / 1000 < 10000) {
                // Reached when distance divided by 1000 is under 10000. Otherwise the no-address
                // text is shown and the unit is hidden. The unit may have been hidden by an
                // earlier bind of this recycled row, so it is made visible again here.
                if (((ItemStoreBinding) vHolder.getBinding()).unitView.getVisibility() == View.GONE) {
                    ((ItemStoreBinding) vHolder.getBinding()).unitView.setVisibility(View.VISIBLE);
                }

                // Above 1000 the value is divided by 1000, rounded half-up to two decimals and
                // paired with the km unit: 1234.5 gives 1.2345, then 1.23. Exactly 1000 or less is
                // shown raw with the m unit, e.g. 850.0 shows "850.0".
                if (shop.getDistance() > 1000) {
                    double km = shop.getDistance() / 1000;
                    BigDecimal b = new BigDecimal(km);
                    km = b.setScale(2, RoundingMode.HALF_UP).doubleValue();

                    ((ItemStoreBinding) vHolder.getBinding()).distanceView.setText(km + "");
                    ((ItemStoreBinding) vHolder.getBinding()).unitView.setText(R.string.distance_util_km);
                } else {
                    ((ItemStoreBinding) vHolder.getBinding()).distanceView.setText(Double.toString(shop.getDistance()));
                    ((ItemStoreBinding) vHolder.getBinding()).unitView.setText(R.string.distance_util_m);
                }
            } else {
                ((ItemStoreBinding) vHolder.getBinding()).distanceView.setText(activity.getString(R.string.no_address));
                ((ItemStoreBinding) vHolder.getBinding()).unitView.setVisibility(View.GONE);
            }
            // Applies the new bindings now rather than on the next frame, so the row shows this
            // shop's data at once.
            vHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the footer type gets item_footer_view; every other type inflates item_store.
        if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(activity),
                            R.layout.item_footer_view, parent, false), this.listener);
        } else {
            return new StoreViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(activity),
                            R.layout.item_store, parent, false), this.listener);
        }
    }

    private class StoreViewHolder extends PKRecyclerViewHolder<ItemStoreBinding> {
        StoreViewHolder(ItemStoreBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }

    private class FooterViewHolder extends PKRecyclerViewHolder<ItemFooterViewBinding> {

        FooterViewHolder(ItemFooterViewBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }
}
