/*
 * Hosts the order container layout with a VaccineOrderContainViewModel bound to it, and registers
 * itself in ActivityStack while creating that view model.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityVaccineOrderContainBinding;
import com.nordaria.guohuibao.util.ActivityStack;

public class VaccineOrderContainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_order_contain;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    protected VaccineOrderContainViewModel showUpdateDialog() {
        VaccineOrderContainViewModel viewModel = new VaccineOrderContainViewModel(this, (ActivityVaccineOrderContainBinding) binding);
        ((ActivityVaccineOrderContainBinding) binding).setViewModel(viewModel);
        // Registering here puts this activity in ActivityStack, which the success screen pops from
        // with removeTop.
        ActivityStack.getInstance().addActivity(this);
        return viewModel;
    }
}
