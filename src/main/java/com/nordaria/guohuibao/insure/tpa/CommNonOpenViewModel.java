package com.nordaria.guohuibao.insure.tpa;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentCommNonOpenLayoutBinding;

public class CommNonOpenViewModel extends BaseFragmentViewModel<CommNonOpenFragment, FragmentCommNonOpenLayoutBinding> {
    public CommNonOpenViewModel(CommNonOpenFragment fragment, FragmentCommNonOpenLayoutBinding binding) {
        super(fragment, binding);

    }

    @Override
    public void initData() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void handleArguments(Bundle savedInstanceState) {

        ((FragmentCommNonOpenLayoutBinding) binding).titleBar.setTitle(fragment.getTitleInfo());
        ((FragmentCommNonOpenLayoutBinding) binding).titleBar.toolbar.setTitle("");
        ((FragmentCommNonOpenLayoutBinding) binding).titleBar.toolbar.setNavigationOnClickListener(new FinishClickListener());

        ((FragmentCommNonOpenLayoutBinding) binding).tipText.setText("客官，您的保单暂未提供" + fragment.getTitleInfo() + "的功能哦");


    }
}
