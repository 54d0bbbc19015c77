/*
 * Shows a placeholder screen for a feature the policy does not offer, with the feature name passed
 * to newInstance under "titleInfo". onCreate copies that argument into titleInfo. The
 * CommNonOpenViewModel, created on the data binding, reads it through getTitleInfo to fill the
 * toolbar and the message.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentCommNonOpenLayoutBinding;

public class CommNonOpenFragment extends BaseFragment {


    /**
     * Null until onCreate runs; then holds the "titleInfo" argument.
     */
    private String titleInfo;

    public static CommNonOpenFragment newInstance(String titleInfo) {

        Bundle args = new Bundle();
        args.putString("titleInfo", titleInfo);
        CommNonOpenFragment fragment = new CommNonOpenFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comm_non_open_layout;
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return bindViewModel(savedInstanceState);
    }

    protected CommNonOpenViewModel bindViewModel(Bundle savedInstanceState) {
        CommNonOpenViewModel commNonOpenViewModel = new CommNonOpenViewModel(this, (FragmentCommNonOpenLayoutBinding) binding);
        ((FragmentCommNonOpenLayoutBinding) binding).setViewModel(commNonOpenViewModel);
        return commNonOpenViewModel;
    }

    @Override
    protected void initView() {

    }

    public String getTitleInfo() {
        return titleInfo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments such as newInstance sets; without them getArguments returns null and
        // this line throws.
        titleInfo = getArguments().getString("titleInfo");
    }
}
