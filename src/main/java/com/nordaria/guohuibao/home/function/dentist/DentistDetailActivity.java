/*
 * Shows one store's details by giving the base activity its layout and a DentistDetailViewModel
 * bound to it.
 */
package com.nordaria.guohuibao.home.function.dentist;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityDentistDetailBinding;

public class DentistDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dentist_detail;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return createDetailViewModel();
    }

    /**
     * Subclasses can override this. It sets the model on the binding before returning, so layout
     * expressions can reach the model.
     */
    protected DentistDetailViewModel createDetailViewModel() {
        DentistDetailViewModel model = new DentistDetailViewModel(this, (ActivityDentistDetailBinding) binding);
        ((ActivityDentistDetailBinding) binding).setViewModel(model);
        return model;
    }
}
