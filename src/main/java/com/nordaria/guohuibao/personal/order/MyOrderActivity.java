/*
 * Shows the order list screen by inflating activity_order and pairing it with a MyOrderViewModel.
 */
package com.nordaria.guohuibao.personal.order;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityOrderBinding;

/**
 * Description:我的订单
 */
public class MyOrderActivity extends BaseActivity {
	@Override
	protected int getLayoutId() {
		return R.layout.activity_order;
	}

	@Override
	protected BaseViewModel createViewModel() {
		return createOrderViewModel();
	}

	protected MyOrderViewModel createOrderViewModel() {
		// The cast holds because activity_order generates ActivityOrderBinding; setting the view
		// model exposes it to the layout's expressions.
		MyOrderViewModel orderViewModel = new MyOrderViewModel(this, (ActivityOrderBinding) binding);
		((ActivityOrderBinding) binding).setViewModel(orderViewModel);
		return orderViewModel;
	}
}
