/*
 * Collects a user's identity-card details, mobile number and SMS code, checks them, and submits
 * them to activate the account before moving on to the password step. onCreateView prefills the
 * form from the UserIdCardInfo argument and from shared preferences, and uses App.getCurrentTab()
 * to decide whether a captcha is needed. onClick routes taps to the two date pickers, the captcha
 * request and the submit. The submit goes through activeFamilyFirst and ActivateObserver, which
 * caches the reply and opens ChangeInitialPasswordFragment with request code 2. onFragmentResult
 * then adds the entered ID number, mobile and invokeNum to the returned bundle and passes it up
 * with code 1 when signing succeeded.
 */
package com.nordaria.guohuibao.login.activate

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.nordaria.guohuibao.App
import com.nordaria.guohuibao.R
import com.nordaria.guohuibao.api.ErrorSubscriber
import com.nordaria.guohuibao.api.ApiService
import com.nordaria.guohuibao.api.RetrofitFactory
import com.nordaria.guohuibao.common.base.BaseKotlinFragment
import com.nordaria.guohuibao.databinding.FragmentEditActivationInfoBinding
import com.nordaria.guohuibao.model.ActiveFamilyFirstInfo
import com.nordaria.guohuibao.model.ErrorResponse
import com.nordaria.guohuibao.model.UserIdCardInfo
import com.nordaria.guohuibao.util.KeyboardUtils
import com.nordaria.guohuibao.util.ObjectCache
import com.nordaria.guohuibao.util.SharedPrefsUtils
import com.nordaria.guohuibao.util.ToastUtils
import com.nordaria.guohuibao.util.ValidationUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import me.yokeyword.fragmentation.ISupportActivity
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * Serves as the click listener for both date fields, the send button and the next button, and as
 * the checked listener for the long-term checkbox; onCreateView attaches all of these.
 */
class EditActivationInfoFragment : BaseKotlinFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned in onCreateView; every handler reads views through it, so none may run before that.
     */
    lateinit var binding: FragmentEditActivationInfoBinding  //界面UI元素的对象
    /**
     * Created in onCreateView from the fragment's context; all three network calls in this class
     * go through it.
     */
    lateinit var request: ApiService  //网络请求对象
    /**
     * Mirrors the checkbox on each change; the value that is submitted comes from the end-date
     * field's text, which holds the long-term label while the box is ticked.
     */
    private var longValidChecked: Boolean = false  //长期有效前的复选框是否勾选的状态

    /**
     * Starts true; onCreateView clears it for tab 2 and sets it again for tab 1. It decides
     * whether the submit checks the mobile and captcha and whether the captcha is sent.
     */
    private var captchaRequired: Boolean = true  //验证码是否需要填写
    /**
     * Sends an SMS code to the typed mobile and then shows the voice-code link. The link appears
     * as soon as the request is issued, not when it succeeds; SendCodeObserver starts the
     * countdown only once a reply arrives.
     */
    private fun requestCaptcha() {
        val mobileNo = binding.etMobile.text.toString().trim()
        // Only emptiness is checked here; the mobile's format is checked at submit.
        if (mobileNo.isEmpty()) {
            showToast(R.string.please_input_mobile)
            return
        }
        // Runs on the IO scheduler and delivers on the main thread, because SendCodeObserver
        // updates views.
        request.sendCaptchaWithoutValidate(mobileNo)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(SendCodeObserver(context))
        binding.tvVoiceVerification.visibility = View.VISIBLE
        //语音验证码显示的内容格式，方便对字体进行差别化
        val spanString = "收不到短信,试试语音验证码"
        // The highlight starts at the first character of the voice-code phrase. In this
        // 13-character string that is index 8, so characters 0 to 7 get the 30px size and
        // characters 8 to 12 get the colour, the 40px size and the click handling.
        val spanStart = spanString.indexOf('语')
        val spanEnd = spanString.length
        val spannableStr = SpannableString(spanString)
        //设置高亮样式一
        spannableStr.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorPrimaryDark)), spanStart,
                spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置字体样式正常
        spannableStr.setSpan(AbsoluteSizeSpan(30), 0, spanStart, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStr.setSpan(AbsoluteSizeSpan(40), spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        //设置可点击文字样式
        spannableStr.setSpan(object : ClickableSpan() {
            // Asks for a voice code for the number captured when the link was built, even if the
            // mobile field has been edited since.
            override fun onClick(widget: View) {
                //用户点击语音验证
                request.sendVoiceCaptchaByMobile(mobileNo)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(object : ErrorSubscriber<ErrorResponse>(context) {
                            // These overrides only call the base class, so ErrorSubscriber handles
                            // replies and errors entirely.
                            override fun onNext(errorResponse: ErrorResponse?) {
                                super.onNext(errorResponse)
                            }

                            override fun onError(e: Throwable?) {
                                super.onError(e)
                            }

                            override fun onCompleted() {
                                super.onCompleted()
                            }
                        })
            }

            //可点击文字的样式
            override fun updateDrawState(ds: TextPaint) {
                // Without a call to super, the span keeps the ForegroundColorSpan colour and drops
                // the default underline.
                ds.isUnderlineText = false   //不显示下划线
            }
        }, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvVoiceVerification.movementMethod = LinkMovementMethod.getInstance()   //使用后上面可点击的文字才能被点击
        binding.tvVoiceVerification.text = spannableStr
    }

    /**
     * Holds the running countdown so the tick handler can stop itself after the last second.
     */
    var callback: rx.Subscription? = null  //定时发送
    /**
     * 处理获取验证码结果
     */
    inner class SendCodeObserver(context: Context?) : com.nordaria.guohuibao.api.ErrorSubscriber<ErrorResponse>(context) {
        override fun onNext(value: ErrorResponse?) {
            super.onNext(value)
            // Ticks 0, 1, 2 and so on, one per second, starting now. Tick 0 shows (60) and tick 59
            // shows (1). Tick 60 restores the label, makes the button clickable again and
            // unsubscribes, so the button stays locked for 60 seconds.
            callback = rx.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : rx.functions.Action1<Long> {
                        override fun call(value: Long) {
                            if (value < 60) {
                                binding.btSendMsg.text = "(" + (60 - value) + ")"
                                binding.btSendMsg.isClickable = false
                            } else {
                                binding.btSendMsg.text = "获取验证码"
                                binding.btSendMsg.isClickable = true
                                callback?.unsubscribe()
                            }
                        }
                    })
        }

    }

    /**
     * Handles the activation reply. dismissProgress runs on every path, so a normal reply calls it
     * twice: once in onNext and again in onCompleted.
     */
    inner class ActivateObserver constructor(context: Context?) : com.nordaria.guohuibao.api.ErrorSubscriber<ActiveFamilyFirstInfo>(context) {
        override fun onCompleted() {
            super.onCompleted()
            dismissProgress()
        }

        override fun onError(e: Throwable?) {
            super.onError(e)
            dismissProgress()
        }

        override fun onNext(value: ActiveFamilyFirstInfo?) {
            super.onNext(value)
            dismissProgress()
            // 去下一步
            if (value != null) {
                // Hands the reply to the next screen through ObjectCache under the key info rather
                // than through arguments. A null reply leaves the user on this form.
                ObjectCache.getInstance().put("info", value)
                // Read at this point so that onFragmentResult can pass it back; the stored value
                // defaults to 0.
                invokeNum = SharedPrefsUtils.getSharedPreference(this@EditActivationInfoFragment.context, "agreement", 0) as Int
                // onFragmentResult does not check request code 2; it handles any bundle that comes
                // back.
                startForResult(ChangeInitialPasswordFragment.newInstance(null), 2)
            }
        }
    }

    /**
     * Dispatches taps from the two date fields, the send button and the next button; any other id
     * does nothing.
     */
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onClick(view: View) {
        when(view.id) {
            R.id.et_id_card_effective_end_date -> {
                // The date fields cannot take focus, so the picker replaces typing; hiding the
                // keyboard keeps it from covering the picker.
                KeyboardUtils.hideKeyboard(activity)
                val startDate = Calendar.getInstance()
                // Calendar months are zero-based, so the earliest selectable date is 1 February
                // 2000. The latest is 50 years from today, and the picker opens on today.
                startDate.set(2000, 1, 1)
                val endDate = Calendar.getInstance()
                val next = Calendar.getInstance()
                next.add(Calendar.YEAR, 50)
                //时间选择器
                val pvTime = TimePickerBuilder(context, object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {//选中事件回调
                        // Uses the yyyy-MM-dd form, which matches what onCreateView produces when
                        // it turns dots into hyphens in the prefilled dates.
                        val typeFormat = SimpleDateFormat("yyyy-MM-dd")
                        val typeString = typeFormat.format(date)
                        binding.etIdCardEffectiveEndDate.setText(typeString)
                    }

                })
                        .setDate(endDate)
                        .setRangDate(startDate, next)
                        .setTextColorCenter(resources.getColor(R.color.colorPrimaryDark))
                        .setSubmitColor(resources.getColor(R.color.colorPrimaryDark))
                        .setCancelColor(resources.getColor(R.color.colorPrimaryDark))
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                        .isCenterLabel(false)
                        .setDividerColor(resources.getColor(R.color.colorPrimaryDark))
                        .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                            override fun onTimeSelectChanged(date: Date?) {
                                val typeFormat = SimpleDateFormat("yyyy-MM-dd")
                                val typeString = typeFormat.format(date)
                                binding.etIdCardEffectiveEndDate.setText(typeString)
                            }
                        })
                        .build()
                pvTime.show()
            }
            // Uses the same picker, range and starting day as the end date, but writes to the
            // start field.
            R.id.et_id_card_effective_start_date -> {
                KeyboardUtils.hideKeyboard(activity)
                val startDate = Calendar.getInstance()
                startDate.set(2000, 1, 1)
                val endDate = Calendar.getInstance()
                val next = Calendar.getInstance()
                next.add(Calendar.YEAR, 50)
                //时间选择器
                val pvTime = TimePickerBuilder(context, object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {//选中事件回调
                        val typeFormat = SimpleDateFormat("yyyy-MM-dd")
                        val typeString = typeFormat.format(date)
                        binding.etIdCardEffectiveStartDate.setText(typeString)
                    }

                })
                        .setDate(endDate)
                        .setRangDate(startDate, next)
                        .setTextColorCenter(resources.getColor(R.color.colorPrimaryDark))
                        .setSubmitColor(resources.getColor(R.color.colorPrimaryDark))
                        .setCancelColor(resources.getColor(R.color.colorPrimaryDark))
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                        .isCenterLabel(false)
                        .setDividerColor(resources.getColor(R.color.colorPrimaryDark))
                        .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                            override fun onTimeSelectChanged(date: Date?) {
                                val typeFormat = SimpleDateFormat("yyyy-MM-dd")
                                val typeString = typeFormat.format(date)
                                binding.etIdCardEffectiveStartDate.setText(typeString)
                            }
                        })
                        .build()
                pvTime.show()
            }
            R.id.bt_send_msg -> requestCaptcha()//获取验证码
            // Validates in this order: name, ID number, start date, end date, then mobile and
            // captcha only when captchaRequired is set. The first failure shows a toast and stops
            // the submit.
            R.id.bt_next -> {
                //判断姓名
                val name = binding.idCardName.text.toString().trim()
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToastWithDuration(context, "请填写姓名", Toast.LENGTH_SHORT)
                    return
                }
                //判断证件号码
                val idNo = binding.etCertId.text.toString().trim()
                if (TextUtils.isEmpty(idNo)) {
                    ToastUtils.showToastWithDuration(context, "请填写证件号码", Toast.LENGTH_SHORT)
                    return
                } else if (!ValidationUtils.isValidIdCard(idNo)) {
                    ToastUtils.showToastWithDuration(context, "请输入正确的证件号码", Toast.LENGTH_SHORT)
                    return
                }
                //判断证件有效开始日期
                val effectStart = binding.etIdCardEffectiveStartDate.text.toString().trim()
                if (TextUtils.isEmpty(effectStart)) {
                    ToastUtils.showToastWithDuration(context, "请输入有效起期", Toast.LENGTH_SHORT)
                    return
                }
                //判断证件有效结束日期
                val effectEnd = binding.etIdCardEffectiveEndDate.text.toString().trim()
                // While the long-term box is ticked, this field holds the long-term label, so it
                // passes this check and is sent as it stands.
                if (TextUtils.isEmpty(effectEnd)) {
                    ToastUtils.showToastWithDuration(context, "请输入有效止期", Toast.LENGTH_SHORT)
                    return
                }
                if (captchaRequired) {
                    //判断手机号
                    val userMobile = binding.etMobile.text.toString().trim()
                    if (TextUtils.isEmpty(userMobile)) {
                        ToastUtils.showToastWithDuration(context, "请填写手机号", Toast.LENGTH_SHORT)
                        return
                    } else if (!ValidationUtils.isValidPhone(userMobile)) {
                        ToastUtils.showToastWithDuration(context, "请输入正确的手机号", Toast.LENGTH_SHORT)
                        return
                    }
                    //判断验证码
                    val captcha = binding.etCapture.text.toString().trim()
                    if (TextUtils.isEmpty(captcha)) {
                        ToastUtils.showToastWithDuration(context, "请填写验证码", Toast.LENGTH_SHORT)
                        return
                    }
                }
                // LinkedHashMap keeps the fields in the order they are inserted below.
                val param = LinkedHashMap<String, Any>()
                param["idCard"] = binding.etCertId.text.toString().trim()
                // The mobile is sent even when captchaRequired is false; on tab 2 it is the number
                // prefilled from preferences.
                param["mobile"] = binding.etMobile.text.toString().trim()
                if (captchaRequired) {
                    param["captcha"] = binding.etCapture.text.toString().trim()
                }
                param["personCertType"] = "0"
                param["personName"] = binding.idCardName.text.toString().trim()
                param["idCardValidStartDate"] = binding.etIdCardEffectiveStartDate.text.toString().trim()
                param["idCardValidEndDate"] = binding.etIdCardEffectiveEndDate.text.toString().trim()
                // Shown before the request starts; ActivateObserver dismisses it.
                showProgress(R.string.progressing)
                request.activeFamilyFirst(param)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(ActivateObserver(context))
            }
        }
    }

    /**
     * Ticking fills and locks the end date. Unticking clears and unlocks it, so any date picked
     * earlier has to be picked again.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        longValidChecked = isChecked
        if (isChecked) {
            binding.etIdCardEffectiveEndDate.setText("长期有效")
            binding.etIdCardEffectiveEndDate.setTextColor(context?.resources!!.getColor(R.color.textDarkGray))
            binding.etIdCardEffectiveEndDate.isEnabled = false
        } else {
            binding.etIdCardEffectiveEndDate.setText("")
            binding.etIdCardEffectiveEndDate.setTextColor(context?.resources!!.getColor(R.color.black))
            binding.etIdCardEffectiveEndDate.isEnabled = true
        }
    }

    //已经登录的个人信息
    val corpName = ObservableField<String>()
    /**
     * These observable fields are set in onCreateView after setFragment hands this fragment to the
     * binding, and that is how the form is prefilled.
     */
    val idCardName = ObservableField<String>()
    val identityNumber = ObservableField<String>()
    /**
     * Hold the pieces split from idCardEffectiveDate; only their values at the end of onCreateView
     * matter.
     */
    var startDateText: String = ""
    var endDateText: String = ""
    val idCardStartDate = ObservableField<String>()
    val idCardEndDate = ObservableField<String>()
    val userMobile = ObservableField<String>()


    /**
     * Builds the view and wires the listeners, then prefills from preferences and arguments.
     * Because the listeners are attached first, ticking the checkbox during prefill also runs
     * onCheckedChanged.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_activation_info, container, false)
        binding.toolbar?.title = "身份校验"
        binding.toolbar.toolbar.setNavigationOnClickListener{ pop() }
        binding.setFragment(this)
        binding.cbIsLongValidDate.setOnCheckedChangeListener(this)
        // Both date fields lose their cursor and focus, so a tap opens the picker through onClick
        // instead of the keyboard.
        binding.etIdCardEffectiveStartDate.setCursorVisible(false)
        binding.etIdCardEffectiveEndDate.setCursorVisible(false)
        binding.etIdCardEffectiveStartDate.setFocusable(false)
        binding.etIdCardEffectiveEndDate.setFocusable(false)
        binding.etIdCardEffectiveStartDate.setOnClickListener(this)
        binding.etIdCardEffectiveEndDate.setOnClickListener(this)
        binding.btNext.setOnClickListener(this)
        binding.btSendMsg.setOnClickListener(this)
        // The voice-code link stays hidden until requestCaptcha first runs.
        binding.tvVoiceVerification.visibility = View.GONE//隐藏显示语音输入验证码
        (_mActivity as ISupportActivity).setFragmentAnimator(DefaultHorizontalAnimator())
        request = RetrofitFactory.createApi(context)
        // A stored company name is shown read-only in grey.
        val corpNameOfSharedPrefs = SharedPrefsUtils.getSharedPreference(context, "corpName", "") as String
        if (corpNameOfSharedPrefs.isNotEmpty()) {
            corpName.set(corpNameOfSharedPrefs)
            binding.corpName.isEnabled = false
            binding.corpName.setTextColor(context!!.resources.getColor(R.color.colorGrey300))
        }

        // The arguments must carry a UserIdCardInfo under IdentityCheckInfo; newInstance passes
        // its bundle through unchanged.
        val identityCheckInfo = arguments?.getSerializable("IdentityCheckInfo") as UserIdCardInfo
        val idCardEffectiveDate = identityCheckInfo.idCardEffectiveDate
        if (idCardEffectiveDate.isEmpty()) {
            startDateText = ""
            endDateText = ""
        } else {
            // A non-empty value is split at its first hyphen, and dots become hyphens. For
            // example, 2010.05.01-2030.05.01 gives the start 2010-05-01 and the end 2030-05-01.
            val startSplitIndex: Int = idCardEffectiveDate.indexOf("-")
            startDateText = idCardEffectiveDate.substring(0, startSplitIndex)
            endDateText = idCardEffectiveDate.substring(startSplitIndex + 1, idCardEffectiveDate.length)
            startDateText = startDateText.replace(".", "-")
            endDateText = endDateText.replace(".", "-")
        }
        if (identityCheckInfo.idCardName.isNotEmpty()) {
            idCardName.set(identityCheckInfo.idCardName)
        }
        if (identityCheckInfo.identityNumber.isNotEmpty()) {
            identityNumber.set(identityCheckInfo.identityNumber)
        }
        idCardStartDate.set(startDateText)
        // An end part equal to the long-term marker ticks the checkbox, which through
        // onCheckedChanged also fills and disables the end field; the lines below set the same
        // state again.
        if (endDateText == "长期") {
            binding.cbIsLongValidDate.isChecked = true
            idCardEndDate.set("长期有效")
            binding.etIdCardEffectiveEndDate.setTextColor(context?.resources!!.getColor(R.color.textDarkGray))
            binding.etIdCardEffectiveEndDate.isEnabled = false
        } else {
            idCardEndDate.set(endDateText)
        }
        val userMobileOfSharedPrefs = SharedPrefsUtils.getSharedPreference(context, "userMobile", "") as String
        // On tab 2 the stored mobile is shown read-only and the send button and captcha row are
        // hidden, so the submit skips the captcha checks. Tab 1 sets captchaRequired back to true,
        // and any other tab keeps the default of true.
        if (App.getCurrentTab() == 2) {
            userMobile.set(userMobileOfSharedPrefs)
            binding.etMobile.isEnabled = false
            binding.etMobile.setTextColor(context!!.resources.getColor(R.color.colorGrey300))
            binding.btSendMsg.visibility = View.GONE//隐藏显示获取验证码
            binding.rlCaptcha.visibility = View.GONE//隐藏显示验证码输入框
            captchaRequired = false
        }
        if (App.getCurrentTab() == 1) {
            captchaRequired = true
        }

        return binding.root
    }

    /**
     * Copied from the agreement preference when activation succeeds, and returned to the caller in
     * onFragmentResult.
     */
    var invokeNum: Int = 0
    /**
     * 接收签名回调
     * @param requestCode
     * @param resultCode
     * @param data 新添加的参数idCard,mobile
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Any non-null bundle from a child is handled, whatever its requestCode or resultCode.
        if (data != null) {
            val success = data.getBoolean("signatureSuccess")
            // Extends the child's bundle in place with the entered ID number, invokeNum and
            // mobile; both tab branches add the same mobile text.
            data.putString("idCard", binding.etCertId.text.toString().trim())
            data.putInt("invokeNum", invokeNum)
            if (App.getCurrentTab() == 2) {
                data.putString("mobile", binding.etMobile.text.toString().trim())
            } else {
                data.putString("mobile", binding.etMobile.text.toString().trim())
            }
            // Only a true signatureSuccess passes the bundle up with result code 1 and closes this
            // screen; a missing key reads as false, which leaves the user here.
            if (success) {
                setFragmentResult(1, data)
                pop()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The bundle passed in must include IdentityCheckInfo, because onCreateView reads it
         * without a fallback.
         */
        fun newInstance(bundle: Bundle?): EditActivationInfoFragment {
            val fragment = EditActivationInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
