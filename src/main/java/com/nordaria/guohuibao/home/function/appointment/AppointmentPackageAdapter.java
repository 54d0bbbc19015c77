/*
 * Lists a package's contents in one RecyclerView: first its products, then a single title row,
 * then its shops. View types and index mapping both come from the sizes of the product and shop
 * lists, so both lists must be non-null. Product rows bind the product directly, while shop rows
 * get a fresh ItemAppointmentShopsViewModel on each bind. The title row is never bound. Every
 * holder gets the adapter's listener when it is created, so the listener should be set before the
 * adapter is attached.
 */
package com.nordaria.guohuibao.home.function.appointment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.databinding.ItemAppointmentPackageBinding;
import com.nordaria.guohuibao.databinding.ItemChoosePackageShopsTitleBinding;
import com.nordaria.guohuibao.databinding.ItemPackageDetailBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.AppointmentListInfo;

public class AppointmentPackageAdapter extends PKRecyclerViewAdapter {
    /**
     * Row kinds, decided by position relative to the product count.
     */
    private final int TYPE_PRODUCT = 0;
    private final int TYPE_TITLE = 1;
    private final int TYPE_SHOP = 2;

    private AppointmentListInfo.ResultLsBean resultBean;
    private BaseActivity activity;

    public AppointmentPackageAdapter(BaseActivity activity, AppointmentListInfo.ResultLsBean bean2) {
        super(activity);
        this.resultBean = bean2;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // The extra 1 counts the title row. With 3 products and 2 shops there are 6 rows: 0–2
        // products, 3 the title, 4–5 shops.
        return resultBean.getPkecProductForShows().size() + resultBean.getPkecShops().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < resultBean.getPkecProductForShows().size()) {
            return TYPE_PRODUCT;
        } else if (position == resultBean.getPkecProductForShows().size()) {
            return TYPE_TITLE;
        } else {
            return TYPE_SHOP;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses an exact class match, so the title row's plain PKRecyclerViewHolder fits neither
        // branch and is left unbound.
        if (holder.getClass() == ProductViewHolder.class) {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            productViewHolder.getBinding().setProduct(resultBean.getPkecProductForShows().get(position));
            productViewHolder.getBinding().executePendingBindings();
        } else if (holder.getClass() == ShopViewHolder.class) {
            ShopViewHolder shopViewHolder = (ShopViewHolder) holder;
            AppointmentListInfo.ResultLsBean.PkecShopsBean shop = resultBean.getPkecShops().get(toShopIndex(position));
            shopViewHolder.getBinding().setViewModel(new ItemAppointmentShopsViewModel(activity, shop));
            shopViewHolder.getBinding().executePendingBindings();
        }
    }

    // 商铺排在商品列表和标题之后
    private int toShopIndex(int adapterPosition) {
        // Subtracts the products and the title row. With 3 products, position 4 maps to shop 0 and
        // position 5 to shop 1.
        return adapterPosition - 1 - resultBean.getPkecProductForShows().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PRODUCT) {
            return componentHolder(parent);
        } else if (viewType == TYPE_TITLE){
            return titleHolder(parent);
        } else {
            return shopHolder(parent);
        }
    }

    private ProductViewHolder componentHolder(ViewGroup parent) {
        ItemAppointmentPackageBinding binding = (ItemAppointmentPackageBinding) DataBindingUtil.inflate
                (LayoutInflater.from(activity), R.layout.item_appointment_package, parent, false);
        // The listener is captured when the holder is created, so a listener set later does not
        // reach holders that already exist.
        return new ProductViewHolder(binding, listener);
    }

    private PKRecyclerViewHolder titleHolder(ViewGroup parent) {
        ItemChoosePackageShopsTitleBinding binding = (ItemChoosePackageShopsTitleBinding) DataBindingUtil.inflate
                (LayoutInflater.from(activity), R.layout.item_choose_package_shops_title, parent, false);
        return new PKRecyclerViewHolder(binding, listener);
    }

    private ShopViewHolder shopHolder(ViewGroup parent) {
        ItemPackageDetailBinding binding = (ItemPackageDetailBinding) DataBindingUtil.inflate
                (LayoutInflater.from(activity), R.layout.item_package_detail, parent, false);
        return new ShopViewHolder(binding, listener);
    }

    private class ProductViewHolder extends PKRecyclerViewHolder<ItemAppointmentPackageBinding> {
        ProductViewHolder(ItemAppointmentPackageBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }

    private class ShopViewHolder extends PKRecyclerViewHolder<ItemPackageDetailBinding> {
        ShopViewHolder(ItemPackageDetailBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }
}
