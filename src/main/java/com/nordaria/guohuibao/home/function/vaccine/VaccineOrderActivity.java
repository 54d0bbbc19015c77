/*
 * Hosts the vaccine order layout by giving BaseActivity its layout id and a VaccineOrderViewModel
 * attached to the binding.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityVaccineOrderBinding;

public class VaccineOrderActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_order;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    /**
     * Creates the view model over the binding and sets it as the layout's variable before
     * returning it.
     */
    protected VaccineOrderViewModel showUpdateDialog() {
        VaccineOrderViewModel viewModel = new VaccineOrderViewModel(this, (ActivityVaccineOrderBinding) binding);
        ((ActivityVaccineOrderBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

}
