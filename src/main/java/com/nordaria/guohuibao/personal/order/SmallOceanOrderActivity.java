/*
 * Hosts the small ocean order screen: it supplies the layout id and builds the
 * SmallOceanOrderViewModel that does the page's work.
 */
package com.nordaria.guohuibao.personal.order;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivitySmallOceanOrderBinding;

/**
 * 小洋轮订单
 */
public class SmallOceanOrderActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_ocean_order;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    // 创建页面的ViewModel并绑定到布局
    protected SmallOceanOrderViewModel showUpdateDialog() {
        // The cast holds only when the inherited binding was inflated from
        // activity_small_ocean_order; setting the view model as a layout variable lets layout
        // expressions reach it.
        SmallOceanOrderViewModel viewModel = new SmallOceanOrderViewModel(this, (ActivitySmallOceanOrderBinding) binding);
        ((ActivitySmallOceanOrderBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}
