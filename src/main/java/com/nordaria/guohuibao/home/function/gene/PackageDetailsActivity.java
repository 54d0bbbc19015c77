/*
 * Hosts the gene-test package details screen. It supplies the layout resource and builds a
 * PackageDetailsViewModel over the binding inflated from it.
 */
package com.nordaria.guohuibao.home.function.gene;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityPackageDetailsBinding;

/**
 * 基因检测套餐详情
 */
public class PackageDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_package_details;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // The view model is created through showUpdateDialog, which builds it and also sets it on
        // the binding.
        return showUpdateDialog();
    }

    // 创建页面的ViewModel并绑定到布局
    protected PackageDetailsViewModel showUpdateDialog() {
        // The cast holds only because getLayoutId returns activity_package_details. The binding
        // must already be inflated when this runs.
        PackageDetailsViewModel viewModel = new PackageDetailsViewModel(this, (ActivityPackageDetailsBinding) binding);
        ((ActivityPackageDetailsBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}
