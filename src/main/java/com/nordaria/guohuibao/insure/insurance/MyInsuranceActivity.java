/*
 * Screen showing the user's insurance slips, with the activity_my_insurance layout; all loading
 * and display logic lives in the view model it creates.
 */
package com.nordaria.guohuibao.insure.insurance;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityMyInsuranceBinding;

public class MyInsuranceActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_insurance;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    /**
     * Builds the view model and stores it in the layout's viewModel variable, returning it so the
     * base class can keep it.
     */
    protected MyInsuranceViewModel showUpdateDialog() {
        // The cast assumes the inherited binding was inflated from activity_my_insurance.
        MyInsuranceViewModel viewModel = new MyInsuranceViewModel(this, (ActivityMyInsuranceBinding) binding);
        ((ActivityMyInsuranceBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}
