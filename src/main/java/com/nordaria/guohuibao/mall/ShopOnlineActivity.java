/*
 * Inflates activity_shop_online and returns a ShopOnlinePresenter built with that binding.
 */
package com.nordaria.guohuibao.mall;

import androidx.databinding.DataBindingUtil;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseKotlinActivity;
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter;
import com.nordaria.guohuibao.databinding.ActivityShopOnlineBinding;

/**
 * 网上药店：每个合作商户一张横幅
 */
public final class ShopOnlineActivity extends BaseKotlinActivity {

    @Override
    public BaseKotlinPresenter createPresenter() {
        ActivityShopOnlineBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_online);
        // The binding goes only to the presenter; no layout variable is set here.
        return new ShopOnlinePresenter(this, binding);
    }
}
