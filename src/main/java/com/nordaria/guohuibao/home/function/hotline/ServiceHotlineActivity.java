/*
 * Hosts the service-hotline screen. It supplies the layout and builds a ServiceHotlineViewModel
 * over the inflated binding.
 */
package com.nordaria.guohuibao.home.function.hotline;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityServiceHotlineBinding;

/**
 * 服务热线
 */
public class ServiceHotlineActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_hotline;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // The view model comes from showUpdateDialog, which builds it and also sets it on the
        // binding.
        return showUpdateDialog();
    }

    // 创建页面的ViewModel并绑定到布局
    protected ServiceHotlineViewModel showUpdateDialog() {
        // The cast holds because getLayoutId returns activity_service_hotline, which the base
        // class must inflate before this call.
        ServiceHotlineViewModel viewModel = new ServiceHotlineViewModel(this, (ActivityServiceHotlineBinding) binding);
        ((ActivityServiceHotlineBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}
