/*
 * Shows the fast-record claim rules: the fragment supplies the fragment_check_apply_clause layout
 * and builds a CheckClauseFragmentViewModel on the inflated binding, attaching it to that binding
 * so layout expressions reach it.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.os.Bundle;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentCheckApplyClauseBinding;

public class CheckClauseFragment extends BaseFragment {
    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return createClauseViewModel(savedInstanceState);
    }

    /**
     * The cast relies on binding having been inflated from the layout named in getLayoutId.
     */
    protected CheckClauseFragmentViewModel createClauseViewModel(Bundle savedInstanceState) {
        CheckClauseFragmentViewModel viewModel = new CheckClauseFragmentViewModel(this,(FragmentCheckApplyClauseBinding)binding);
        ((FragmentCheckApplyClauseBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_apply_clause;
    }


}
