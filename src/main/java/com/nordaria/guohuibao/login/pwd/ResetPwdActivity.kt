/*
 * Inflates activity_reset_pwd through data binding and hands the binding to ResetPwdPresenter,
 * which does the work.
 */
package com.nordaria.guohuibao.login.pwd

import androidx.databinding.DataBindingUtil
import com.nordaria.guohuibao.R
import com.nordaria.guohuibao.common.base.BaseKotlinActivity
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter
import com.nordaria.guohuibao.databinding.ActivityResetPwdBinding

/**
 * 忘记密码：用手机号和验证码重置密码
 */
class ResetPwdActivity : BaseKotlinActivity() {

    override fun createPresenter(): BaseKotlinPresenter {
        val binding: ActivityResetPwdBinding = DataBindingUtil.setContentView(this, R.layout.activity_reset_pwd)
        // The presenter is also the layout's viewModel, so bound clicks and text call into it.
        val presenter = ResetPwdPresenter(this, binding)
        binding.viewModel = presenter
        return presenter
    }
}
