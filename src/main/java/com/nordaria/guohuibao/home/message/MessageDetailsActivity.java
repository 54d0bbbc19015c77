/*
 * Hosts the message-detail screen. It supplies the layout id and hands the inflated binding to
 * MessageDetailsViewModel, which fills it from the launching Intent.
 */
package com.nordaria.guohuibao.home.message;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityMessageDetailsBinding;

/**
 * 消息详情
 */
public class MessageDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return new MessageDetailsViewModel(this, (ActivityMessageDetailsBinding) binding);
    }
}
