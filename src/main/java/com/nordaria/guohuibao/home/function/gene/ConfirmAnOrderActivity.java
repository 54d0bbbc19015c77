/*
 * Hosts the confirm-order screen: it supplies the layout id to BaseActivity and builds the
 * matching view model when asked. It also registers itself with ActivityStack and attaches the
 * view model to the data binding.
 */
package com.nordaria.guohuibao.home.function.gene;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityConfirmAnOrderBinding;
import com.nordaria.guohuibao.util.ActivityStack;

public class ConfirmAnOrderActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_an_order;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    /**
     * The binding cast needs binding to already hold the inflated activity_confirm_an_order layout
     * when createViewModel calls this method.
     */
    protected ConfirmAnOrderViewModel showUpdateDialog() {
        ConfirmAnOrderViewModel viewModel = new ConfirmAnOrderViewModel(this, (ActivityConfirmAnOrderBinding) binding);
        ActivityStack.getInstance().addActivity(this);
        ((ActivityConfirmAnOrderBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}
