/*
 * Shows one store's details: supplies the layout id and builds a StoreDetailViewModel, attaching
 * it to the binding so the layout's expressions reach it.
 */
package com.nordaria.guohuibao.home.inquiry;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityStoreDetailBinding;

public class StoreDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // binding must already be inflated here, since the view model is built on it and set on
        // it.
        return showUpdateDialog();
    }

    protected StoreDetailViewModel showUpdateDialog() {
        StoreDetailViewModel viewModel = new StoreDetailViewModel(this,
                (ActivityStoreDetailBinding) binding);
        ((ActivityStoreDetailBinding) binding).setViewModel(viewModel);

        return viewModel;
    }
}
