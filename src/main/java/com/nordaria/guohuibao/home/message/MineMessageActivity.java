/*
 * Hosts the message-list screen. It supplies the layout id and hands the inflated binding to
 * MineMessageViewModel, which does all loading and interaction.
 */
package com.nordaria.guohuibao.home.message;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityMineMessageBinding;

/**
 * 我的消息
 */
public class MineMessageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_message;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return new MineMessageViewModel(this, (ActivityMineMessageBinding) binding);
    }
}
