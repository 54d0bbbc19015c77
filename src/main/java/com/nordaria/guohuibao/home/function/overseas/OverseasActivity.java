/*
 * Screen whose presenter comes from createViewModel. It inflates activity_overseas as the content
 * view through data binding, builds an OverseasPresenter on this activity and that binding, and
 * sets it as the layout's viewModel. It then returns the presenter to the base class through
 * createPresenter.
 */
package com.nordaria.guohuibao.home.function.overseas;

import androidx.databinding.DataBindingUtil;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseKotlinActivity;
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter;
import com.nordaria.guohuibao.databinding.ActivityOverseasBinding;

public final class OverseasActivity extends BaseKotlinActivity {
    @Override
    public BaseKotlinPresenter createPresenter() {
        return createViewModel();
    }

    public OverseasPresenter createViewModel() {
        ActivityOverseasBinding binding = (ActivityOverseasBinding) DataBindingUtil.setContentView(this, R.layout.activity_overseas);
        OverseasPresenter presenter = new OverseasPresenter(this, binding);
        binding.setViewModel(presenter);
        return presenter;
    }
}
