/*
 * Starts the activation flow once per fresh activity by placing the terms fragment in the
 * container; the presenter has no views of its own to set up.
 */
package com.nordaria.guohuibao.login.activate

import android.os.Bundle
import com.nordaria.guohuibao.R
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter
import com.nordaria.guohuibao.databinding.ActivityActivationBinding

/**
 * 激活流程从用户条款开始，之后的步骤由各 fragment 依次打开
 */
class ActivationPresenter(private val context: ActivationActivity, private val binding: ActivityActivationBinding) : BaseKotlinPresenter(context, binding) {

    override fun initData(savedInstanceState: Bundle?) {
        // 页面重建时 fragment 由系统恢复，不再重复添加
        if (savedInstanceState == null) {
            // The terms fragment is created with a null argument and becomes the root of
            // R.id.container's fragment stack.
            context.loadRootFragment(R.id.container, CheckUserClauseFragment.newInstance(null))
        }
    }

    override fun initViews() {
    }
}
