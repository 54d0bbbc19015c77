/*
 * Binds each partner order to an item_partner_order row with its own MyOrderItemViewModel. The
 * extra AKGB order info passed to setOrderInfo goes to the last row only. The row count is the
 * size of the list passed to the constructor, which is stored as given. setOrderInfo must be
 * called before rows bind, or the last row receives null.
 */
package com.nordaria.guohuibao.personal.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.databinding.ItemPartnerOrderBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.AKGBOrderInfo;
import com.nordaria.guohuibao.model.PartnerOrderInfo;

import java.util.List;

/**
 * Description: MyOrderAdapter
 */
public class MyOrderAdapter extends PKRecyclerViewAdapter {
	private List<PartnerOrderInfo.PartnerOrderListBean> orders;
	private BaseActivity activity;
	private AKGBOrderInfo orderInfo;

	public MyOrderAdapter(BaseActivity activity, List<PartnerOrderInfo.PartnerOrderListBean> orders) {
		super(activity);
		this.activity = activity;
		this.orders = orders;
	}

	public void setOrderInfo(AKGBOrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}

	@Override
	public int getItemCount() {
		return orders.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		OrderViewHolder holder1 = (OrderViewHolder) holder;
		PartnerOrderInfo.PartnerOrderListBean order = orders.get(position);
		holder1.getBinding().setPartnerOrder(order);
		MyOrderItemViewModel itemViewModel = new MyOrderItemViewModel(activity, order);
		holder1.getBinding().setViewModel(itemViewModel);
		// Example: with 3 orders only position 2 gets the AKGB info; the other rows' item view
		// models keep it null.
		if (position == getItemCount() - 1) {
			itemViewModel.setAkgbOrderInfo(orderInfo);
		}
		// Applies the new bindings now instead of on the next frame, so a recycled row does not
		// briefly show the previous order.
		holder1.getBinding().executePendingBindings();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Each holder gets the base adapter's click listener.
		return new OrderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_partner_order, parent, false), listener);
	}

	private class OrderViewHolder extends PKRecyclerViewHolder<ItemPartnerOrderBinding> {

		OrderViewHolder(ItemPartnerOrderBinding binding, OnItemClickListener listener) {
			super(binding, listener);
		}
	}
}
