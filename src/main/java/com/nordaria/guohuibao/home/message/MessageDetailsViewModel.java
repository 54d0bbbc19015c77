/*
 * Shows a single message using only the launching Intent's extras; nothing is requested over the
 * network, so loadData is empty.
 */
package com.nordaria.guohuibao.home.message;

import android.content.Intent;
import android.os.Bundle;

import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityMessageDetailsBinding;

/**
 * 消息详情：标题 "title"、时间 "time"、内容 "content"
 */
public class MessageDetailsViewModel extends BaseViewModel<MessageDetailsActivity, ActivityMessageDetailsBinding> {

    public MessageDetailsViewModel(MessageDetailsActivity context, ActivityMessageDetailsBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("消息详情");
        // The inner Toolbar's own title is blanked, so only the title set through the toolbar
        // binding appears.
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        Intent intent = context.getIntent();
        // A missing extra yields null, which TextView.setText shows as empty text.
        binding.tvTitle.setText(intent.getStringExtra("title"));
        binding.tvTime.setText(intent.getStringExtra("time"));
        binding.tvContent.setText(intent.getStringExtra("content"));
    }
}
