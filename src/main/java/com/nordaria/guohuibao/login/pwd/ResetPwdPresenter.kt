/*
 * Drives a password-reset screen with two forms: phone number plus SMS captcha, or name plus ID
 * card, chosen by step. submit checks the active form's fields in order, shows a toast and stops
 * at the first failure, then sends the collected map to the reset API on an IO thread and handles
 * the reply on the main thread. sendCaptcha requests an SMS code, and CaptchaSubscriber then runs
 * a countdown that locks the send button. A successful reset sets resetSuccess to true.
 */
package com.nordaria.guohuibao.login.pwd

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import com.nordaria.guohuibao.R
import com.nordaria.guohuibao.api.ErrorSubscriber
import com.nordaria.guohuibao.api.RetrofitFactory
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter
import com.nordaria.guohuibao.databinding.ActivityResetPwdBinding
import com.nordaria.guohuibao.databinding.ItemResetPwdWithUserBinding
import com.nordaria.guohuibao.model.ErrorResponse
import com.nordaria.guohuibao.util.ToastUtils
import com.nordaria.guohuibao.util.ValidationUtils
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ResetPwdPresenter(private val context: ResetPwdActivity, private val binding: ActivityResetPwdBinding) : BaseKotlinPresenter(context, binding) {
    /**
     * 0 selects the phone form and 1 the name/ID form; any other value adds no params but the
     * request is still sent.
     */
    private var step = 0
    /**
     * Must be assigned before submit runs with step 1, or reading this lateinit property throws.
     */
    lateinit var userBinding: ItemResetPwdWithUserBinding
    /**
     * Starts false and is set to true only by ResetPwdSubscriber after a successful response.
     */
    val resetSuccess = ObservableField<Boolean>(false)

    override fun initData(savedInstanceState: Bundle?) {
        binding.mobileReset.btSendMsg.setOnClickListener { sendCaptcha() }
    }

    override fun initViews() {
    }

    fun onBackClick(view: View) {
        context.finish()
    }

    /**
     * Checks run in a fixed order per form, so the toast names only the first bad field and no
     * request is made until every check passes.
     */
    fun submit(view: View) {
        val params = mutableMapOf<String, Any>()
        when (step) {
            0 -> {
                val phoneNumber = binding.mobileReset.etMobile.text.toString()
                if (!ValidationUtils.isValidPhone(phoneNumber.trim())) {
                    context.showToast("请输入正确的电话号码")
                    return
                }
                val password = binding.mobileReset.etNewPwd.text.toString()
                if (!ValidationUtils.isSixDigitPassword(password.trim())) {
                    context.showToast("请输入6位数字密码")
                    return
                }
                val password2 = binding.mobileReset.etNewPwdSecond.text.toString().trim()
                // password2 is trimmed when read and password is trimmed here, so surrounding
                // spaces never cause a mismatch.
                if (password.trim() != password2) {
                    context.showToast("两次密码不一致")
                    return
                }
                val captcha = binding.mobileReset.etCapture.text.toString().trim()
                if (captcha.isEmpty()) {
                    context.showToast("请输入验证码")
                    return
                }

                // Values are read again from the fields and trimmed the same way as the checked
                // copies, so they match what was validated.
                params["mobile"] = binding.mobileReset.etMobile.text.toString().trim()
                params["captcha"] = binding.mobileReset.etCapture.text.toString().trim()
                params["password"] = password.trim()
            }

            1 -> {
                val userName = userBinding.etUserName.text.toString().trim()
                if (userName.isEmpty()) {
                    context.showToast("请输入姓名")
                    return
                }
                val idCode = userBinding.etIdCode.text.toString()
                if (!ValidationUtils.isValidIdCard(idCode.trim())) {
                    context.showToast("请输入正确的身份证号")
                    return
                }
                val password = userBinding.etNewPwd.text.toString()
                if (!ValidationUtils.isSixDigitPassword(password.trim())) {
                    context.showToast("请输入6位数字密码")
                    return
                }
                val password2 = userBinding.etNewPwdSecond.text.toString().trim()
                if (password.trim() != password2) {
                    context.showToast("两次密码不一致")
                    return
                }

                params["userName"] = userBinding.etUserName.text.toString().trim()
                params["idCode"] = userBinding.etIdCode.text.toString().trim()
                params["password"] = userBinding.etNewPwd.text.toString().trim()
            }
        }
        // The progress shown here is dismissed by ResetPwdSubscriber on both success and error.
        context.showProgress(context.getString(R.string.progressing))
        RetrofitFactory.createApi(context)
                .resetPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResetPwdSubscriber(context))
    }

    private fun sendCaptcha() {
        val mobile = binding.mobileReset.etMobile.text
        // Unlike submit, the number is neither trimmed before the check nor before it is sent.
        if (!ValidationUtils.isValidPhone(mobile.toString())) {
            ToastUtils.showToastWithDuration(context, "请输入有效的手机号", 0)
            return
        }
        context.showProgress(context.getString(R.string.progressing))
        RetrofitFactory.createApi(context)
                .sendCaptchaWithoutValidate(mobile.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CaptchaSubscriber(context))
    }

    /**
     * Set only once a captcha send succeeds, and read only by that countdown's own subscriber to
     * stop itself.
     */
    lateinit var interval: Subscription

    inner class CaptchaSubscriber(context: ResetPwdActivity) : ErrorSubscriber<ErrorResponse>(context) {

        /**
         * Ticks arrive on the main thread, which is running this method until the assignment below
         * completes, so interval is set before any tick reads it.
         */
        override fun onNext(response: ErrorResponse?) {
            super.onNext(response)
            this@ResetPwdPresenter.context.dismissProgress()
            // Ticks once a second; the send button is locked while counting down from 60
            interval = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Ticks are 0, 1, 2 and so on, with the first one immediate: tick 0 shows
                        // 60 and tick 60 shows 0. Tick 61 restores the label, unlocks the button
                        // and unsubscribes, so the lock lasts about 61 seconds.
                        if (it > 60) {
                            binding.mobileReset.btSendMsg.text = "获取验证码"
                            binding.mobileReset.btSendMsg.isClickable = true
                            interval.unsubscribe()
                        } else {
                            binding.mobileReset.btSendMsg.text = (60 - it).toString()
                            binding.mobileReset.btSendMsg.isClickable = false
                        }
                    }
        }

        /**
         * On failure no countdown starts, so the send button stays clickable.
         */
        override fun onError(e: Throwable?) {
            super.onError(e)
            this@ResetPwdPresenter.context.dismissProgress()
        }

    }

    inner class ResetPwdSubscriber(context: ResetPwdActivity) : ErrorSubscriber<ErrorResponse>(context) {

        override fun onNext(response: ErrorResponse?) {
            super.onNext(response)
            this@ResetPwdPresenter.context.dismissProgress()
            // Set only after the base class has handled the response and the progress is
            // dismissed.
            resetSuccess.set(true)
        }

        /**
         * Only the progress is dismissed here, so resetSuccess stays false.
         */
        override fun onError(e: Throwable?) {
            super.onError(e)
            this@ResetPwdPresenter.context.dismissProgress()
        }

    }
}
