/*
 * Fills the placeholder screen from the fragment's title. The custom toolbar shows the title, the
 * inner Toolbar's own title is blanked, and its navigation button runs FinishClickListener. The
 * body text names the feature in a fixed message; initData does nothing because the screen loads
 * no data.
 */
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

        ((FragmentCommNonOpenLayoutBinding) binding).toolbar.setTitle(fragment.getTitleInfo());
        ((FragmentCommNonOpenLayoutBinding) binding).toolbar.toolbar.setTitle("");
        ((FragmentCommNonOpenLayoutBinding) binding).toolbar.toolbar.setNavigationOnClickListener(new FinishClickListener());

        ((FragmentCommNonOpenLayoutBinding) binding).tvNonOpen.setText("客官，您的保单暂未提供" + fragment.getTitleInfo() + "的功能哦");


    }
}
