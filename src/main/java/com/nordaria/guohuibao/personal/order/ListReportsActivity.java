/*
 * Hosts the electronic report list screen. createViewModel builds a ListReportsViewModel on the
 * inflated binding and sets it as the layout's viewModel variable, which links layout expressions
 * to that model.
 */
package com.nordaria.guohuibao.personal.order;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityListReportsBinding;

/**
 * 查看电子报告
 *
 */

public class ListReportsActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_reports;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    protected ListReportsViewModel showUpdateDialog(){

        // This dereferences binding, so binding must already be inflated when createViewModel
        // runs, and the cast requires the layout to be activity_list_reports.
        ListReportsViewModel viewModel=new ListReportsViewModel(this,(ActivityListReportsBinding)binding);

        ((ActivityListReportsBinding)binding).setViewModel(viewModel);

        return viewModel;
    }
}
