/*
 * Hosts the green-channel page. It supplies the layout and builds a GreenPassageViewModel over the
 * inflated binding.
 */
package com.nordaria.guohuibao.home.function.jylt;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityGreenPassageBinding;

/**
 * 就医绿通（LSTD_SC）
 */
public class GreenPassageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_green_passage;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // The view model is not set as a binding variable here. It works only through the binding
        // it is given.
        return new GreenPassageViewModel(this, (ActivityGreenPassageBinding) binding);
    }
}
