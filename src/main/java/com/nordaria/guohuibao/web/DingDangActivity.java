/*
 * Shows the activity_ddky layout and builds its DingDangViewModel from the activity's binding. The
 * view model is also set as the layout's viewModel variable, so data-binding expressions reach it,
 * and createViewModel returns it to the base class.
 */
package com.nordaria.guohuibao.web;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityDdkyBinding;

public class DingDangActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ddky;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    // 创建页面的ViewModel并绑定到布局
    protected DingDangViewModel showUpdateDialog() {
        DingDangViewModel viewModel = new DingDangViewModel(this, (ActivityDdkyBinding) binding);
        ((ActivityDdkyBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

}
