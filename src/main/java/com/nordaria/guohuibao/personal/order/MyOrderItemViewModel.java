/*
 * Handles a tap on one order row. An order carrying a URL opens it in WebActivity; otherwise the
 * AKGB order screen opens with whatever info the adapter attached.
 */
package com.nordaria.guohuibao.personal.order;

import android.view.View;

import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.home.function.akgb.AKGBOrderActivity;
import com.nordaria.guohuibao.model.AKGBOrderInfo;
import com.nordaria.guohuibao.model.PartnerOrderInfo;
import com.nordaria.guohuibao.web.WebActivity;

public class MyOrderItemViewModel extends BaseItemViewModel {
	private PartnerOrderInfo.PartnerOrderListBean order;
	private BaseActivity activity;
	private AKGBOrderInfo akgbOrderInfo;

	public MyOrderItemViewModel(BaseActivity activity, PartnerOrderInfo.PartnerOrderListBean order) {
		super(activity);
		this.order = order;
		this.activity = activity;
	}

	public void setAkgbOrderInfo(AKGBOrderInfo akgbOrderInfo) {
		this.akgbOrderInfo = akgbOrderInfo;
	}

	/**
	 * Opens the web details when either URL is present, passing the order URL or, when that is
	 * absent, the index URL.
	 */
	public void onOrderClick(View view) {
		if (order.getIndexUrl() != null || order.getOrderUrl() != null) {
			activity.addStringExtra("name", "订单详情");
			activity.addStringExtra("Url", order.getOrderUrl() != null ? order.getOrderUrl() : order.getIndexUrl());
			activity.navigateTo(WebActivity.class);
		} else {
			// Reached only when both URLs are null; akgbOrderInfo is null unless setAkgbOrderInfo
			// was called, which MyOrderAdapter does only for the last row.
			activity.addExtra("AKGBOrderList", akgbOrderInfo);
			activity.navigateTo(AKGBOrderActivity.class);
		}
	}
}
