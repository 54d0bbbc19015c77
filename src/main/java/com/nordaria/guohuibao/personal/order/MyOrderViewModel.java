/*
 * Loads the user's orders together with AKGB order info and the function-permission list, then
 * shows the orders or an empty view. initData reads the type extra, which picks both the order
 * endpoint and the permission name to check, so it must run before loadData. loadData zips three
 * requests into one Boolean computed off the main thread. That step also stores partnerOrderInfo,
 * akgbOrderInfo and orderEnabled, which OrdersSubscriber reads on the main thread to build a
 * MyOrderAdapter.
 */
package com.nordaria.guohuibao.personal.order;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.adapter.NoDataAdapter;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityOrderBinding;
import com.nordaria.guohuibao.model.AKGBOrderInfo;
import com.nordaria.guohuibao.model.PartnerOrderInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

/**
 * Description: MyOrderViewModel
 */
public class MyOrderViewModel extends BaseViewModel<MyOrderActivity, ActivityOrderBinding> {
	/**
	 * Stays true when no permission entry matches the looked-up name, so only an entry that is
	 * present and closed shows the no-permission message.
	 */
	private boolean orderEnabled = true;
	private PartnerOrderInfo partnerOrderInfo;
	AKGBOrderInfo akgbOrderInfo;
	private String orderType;
	private boolean isMyOrdersType;

	/**
	 * Only the exact value WDDD selects the my-orders mode; any other type uses
	 * getPartnerList4Sichuan and looks up a permission under that type's own name.
	 */
	private void parseOrderType(String type) {
		isMyOrdersType = type.equals("WDDD");
	}

	public MyOrderViewModel(MyOrderActivity context, ActivityOrderBinding binding) {
		super(context, binding);
	}

	private void showEmptyView() {
		binding.recyclerView.setAdapter(new NoDataAdapter(context));
	}

	@Override
	public void loadData() {
		binding.swipeRefresh.setRefreshing(true);
		// Both order observables are built, but zip below subscribes to only one of them, chosen
		// by isMyOrdersType.
		ApiService api = RetrofitFactory.createApi(context);
		Observable<PartnerOrderInfo> myOrdersInfoObservable = api.getPartnerOrders();
		Observable<PartnerOrderInfo> swOrdersInfoObservable = api.getPartnerList4Sichuan();
		Observable<AKGBOrderInfo> akgbOrderInfoObservable = api.getAkgbOrder();
		Observable<UserPermissionInfo> permissionsInfoObservable = api.confirmIsFunctionOpen();
		// zip emits once, after each of the three requests has produced a value; an error in any
		// of them goes to OrdersSubscriber.onError instead.
		Observable.zip(isMyOrdersType ? myOrdersInfoObservable : swOrdersInfoObservable, akgbOrderInfoObservable, permissionsInfoObservable,
				new Func3<PartnerOrderInfo, AKGBOrderInfo, UserPermissionInfo, Boolean>() {
					@Override
					public Boolean call(PartnerOrderInfo partnerOrderInfo,
					                 AKGBOrderInfo akgbOrderInfo, UserPermissionInfo userPermissionInfo) {
						// Missing permission data returns false before the two results are stored,
						// so partnerOrderInfo and akgbOrderInfo keep their earlier values.
						if (userPermissionInfo == null || userPermissionInfo.getMyInfoList() == null)
							return false;
						for (UserPermissionInfo.MyInfoListBean permission : userPermissionInfo.getMyInfoList()) {
							if ((isMyOrdersType ? "WDDD" : orderType).equals(permission.getFunctionName())) {
								orderEnabled = permission.isOpen();
								break;
							}
						}
						MyOrderViewModel.this.partnerOrderInfo = partnerOrderInfo;
						MyOrderViewModel.this.akgbOrderInfo = akgbOrderInfo;

						// Example: a non-empty order list plus akgbOrderInfo with non-null rows
						// yields true; an empty list or null rows yields false and the empty view.
						if (MyOrderViewModel.this.partnerOrderInfo == null || MyOrderViewModel.this.partnerOrderInfo.getPartnerOrderList() == null || MyOrderViewModel.this.partnerOrderInfo.getPartnerOrderList().size() == 0)
							return false;
						return !(MyOrderViewModel.this.akgbOrderInfo == null || MyOrderViewModel.this.akgbOrderInfo.getRows() == null);
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new OrdersSubscriber(context));
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		orderType = context.getIntent().getStringExtra("type");
		parseOrderType(orderType);
		binding.toolbar.setTitle(getString(R.string.mine_my_orders));
		binding.toolbar.toolbar.setTitle("");
		context.setSupportActionBar(binding.toolbar.toolbar);
		binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
		binding.swipeRefresh.setOnRefreshListener(new OnRefresh());
		binding.swipeRefresh.setColorSchemeColors(0xff3f83c3);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
	}

	private class OrdersSubscriber extends ErrorSubscriber<Object> {

		OrdersSubscriber(Context context) {
			super(context);
		}

		void showOrders(Boolean hasOrders) {
			super.onNext(hasOrders);
			// The no-permission layout is shown in addition to the list or empty view set below,
			// not instead of it.
			if (!orderEnabled) {
				binding.noPermissionLayout.setVisible(true);
				binding.noPermissionLayout.setMessage("客官，您的保单暂未提供订单查询的功能哦");
			}
			binding.swipeRefresh.setRefreshing(false);
			if (!hasOrders) {
				// A false result, including empty orders or missing permission data, shows only
				// the empty view.
				showEmptyView();
				return;
			}
			// akgbOrderInfo goes to the adapter, which passes it only to the last row's item view
			// model.
			MyOrderAdapter adapter = new MyOrderAdapter(context, partnerOrderInfo.getPartnerOrderList());
			adapter.setOrderInfo(akgbOrderInfo);
			binding.recyclerView.setAdapter(adapter);
		}

		@Override
		public void onNext(Object o) {
			showOrders((Boolean) o);
		}

		@Override
		public void onError(Throwable e) {
			// A failure of any zipped request stops the spinner and shows the empty view, leaving
			// orderEnabled unchanged.
			super.onError(e);
			binding.swipeRefresh.setRefreshing(false);
			showEmptyView();
		}

		@Override
		public void onCompleted() {
			super.onCompleted();
		}
	}
}
