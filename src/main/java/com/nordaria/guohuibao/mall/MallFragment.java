/*
 * Thin fragment: fragment_mall is its layout, and MallFragmentViewModel fetches the address and
 * runs the web page.
 */
package com.nordaria.guohuibao.mall;

import android.os.Bundle;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentMallBinding;

/**
 * 商城页签：商城网页
 */
public class MallFragment extends BaseFragment {
    /**
     * 首页工具栏的刷新按钮通过它刷新商城
     */
    public MallFragmentViewModel viewModel;

    /**
     * The arguments bundle is empty; the view model ignores what it is handed.
     */
    public static MallFragment newInstance() {
        Bundle arg = new Bundle();
        MallFragment fragment = new MallFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        // viewModel stays null until createViewModel runs, and the same instance is then shared by
        // the layout and outside callers of refresh.
        viewModel = new MallFragmentViewModel(this, (FragmentMallBinding) binding);
        ((FragmentMallBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
    }
}
