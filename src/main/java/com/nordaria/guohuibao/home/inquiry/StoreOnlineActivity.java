/*
 * Hosts the store-online screen: supplies its layout and builds the StoreOnlineViewModel that
 * drives it.
 */
package com.nordaria.guohuibao.home.inquiry;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityStoreOnlineBinding;

public class StoreOnlineActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_online;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    protected StoreOnlineViewModel showUpdateDialog() {
        // The cast assumes the base class inflated activity_store_online; the view model is also
        // set as the layout's viewModel variable.
        StoreOnlineViewModel viewModel = new StoreOnlineViewModel(this, (ActivityStoreOnlineBinding) binding);
        ((ActivityStoreOnlineBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}
