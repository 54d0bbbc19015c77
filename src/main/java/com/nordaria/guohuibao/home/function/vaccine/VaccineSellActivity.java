/*
 * Hosts the vaccine sale screen: BaseActivity gets the layout id from getLayoutId and the view
 * model from createViewModel, which builds a VaccineSellViewModel on the cast binding and sets it
 * as the layout's viewModel variable.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityVaccineSellBinding;

public class VaccineSellActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_sell;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    /**
     * Only creates and binds the view model, so the binding must already be inflated when it runs.
     */
    protected VaccineSellViewModel showUpdateDialog() {
        VaccineSellViewModel viewModel = new VaccineSellViewModel(this, (ActivityVaccineSellBinding) binding);
        ((ActivityVaccineSellBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}
