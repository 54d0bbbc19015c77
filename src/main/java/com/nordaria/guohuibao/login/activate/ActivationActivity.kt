/*
 * Hosts the activation steps. It inflates the layout through data binding and uses
 * ActivationPresenter as both presenter and layout variable. activationFile lets the signature
 * step and the terms step share one image through the activity.
 */
package com.nordaria.guohuibao.login.activate

import androidx.databinding.DataBindingUtil
import com.nordaria.guohuibao.R
import com.nordaria.guohuibao.common.base.BaseKotlinActivity
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter
import com.nordaria.guohuibao.databinding.ActivityActivationBinding
import java.io.File

/**
 * 激活流程的容器页面，各步骤都是其中的 fragment
 */
class ActivationActivity : BaseKotlinActivity() {
    /**
     * 签名步骤生成的签名图片，激活条款页提交时读取
     */
    var activationFile: File? = null

    override fun createPresenter(): BaseKotlinPresenter {
        // setContentView inflates the layout and returns its binding; the presenter is then set as
        // the layout's viewModel, so bound expressions call into it.
        val binding: ActivityActivationBinding = DataBindingUtil.setContentView(this, R.layout.activity_activation)
        val presenter = ActivationPresenter(this, binding)
        binding.viewModel = presenter
        return presenter
    }
}
