/*
 * Hosts the gene-test package list screen. It supplies the layout resource, and when the base
 * activity asks for a view model it builds a PackageClassificationViewModel over the binding
 * already inflated from that layout.
 */
package com.nordaria.guohuibao.home.function.gene;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityPackageClassificationBinding;

/**
 * 基因检测
 */
public class PackageClassificationActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_package_classification;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Here showUpdateDialog shows nothing; it only builds the view model, binds it and returns
        // it.
        return showUpdateDialog();
    }

    // 创建页面的ViewModel并绑定到布局
    protected PackageClassificationViewModel showUpdateDialog() {
        // The cast to the generated binding type holds only because getLayoutId returns
        // activity_package_classification.
        PackageClassificationViewModel viewModel = new PackageClassificationViewModel(this, (ActivityPackageClassificationBinding) binding);
        ((ActivityPackageClassificationBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}
