/*
 * Hosts the fast-record flow: the activity supplies the activity_fast_record layout, and its view
 * model factory builds a FastRecordViewModel on the inflated binding and sets it on that binding
 * for layout expressions.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityFastRecordBinding;

public class FastRecordActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fast_record;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return createFastRecordViewModel();
    }

    protected FastRecordViewModel createFastRecordViewModel() {
        FastRecordViewModel viewModel = new FastRecordViewModel(this, (ActivityFastRecordBinding) binding);
        ((ActivityFastRecordBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}
