/*
 * Shows a bundled agreement page in a WebView and runs the final activation step once the user has
 * ticked the agreement box. onCreateView picks one of two asset pages by the "agreement"
 * preference and reveals the checkbox and signature image only after that page finishes loading.
 * The fragment started with request code 1 reports back through onFragmentResult, which fills the
 * mobile number and invoke count that submitActivation later posts. The completion button stores
 * the logged-in flag and switches to HomeActivity.
 */
package com.nordaria.guohuibao.login.activate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.nordaria.guohuibao.R
import com.nordaria.guohuibao.api.ErrorSubscriber
import com.nordaria.guohuibao.api.RetrofitFactory
import com.nordaria.guohuibao.common.base.BaseKotlinFragment
import com.nordaria.guohuibao.databinding.FragmentCheckUserClauseBinding
import com.nordaria.guohuibao.home.HomeActivity
import com.nordaria.guohuibao.model.ErrorResponse
import com.nordaria.guohuibao.util.SharedPrefsUtils
import me.yokeyword.fragmentation.ISupportActivity
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator

class CheckUserClauseFragment : BaseKotlinFragment() {
    private lateinit var binding: FragmentCheckUserClauseBinding
    private var idCard: String = ""
    private var mobile: String = ""
    /**
     * Holds the "invokeNum" result entry and is posted as "activeAll"; it stays 0 until
     * onFragmentResult runs.
     */
    private var invokeNum: Int = 0

    /**
     * Shows progress, posts mobile and activeAll on the io scheduler and handles the reply on the
     * main thread; the dialog is closed on both terminal paths, onError and onCompleted.
     */
    private fun submitActivation() {
        showProgress(R.string.progressing)
        val param = mutableMapOf<String, Any>()
        param.put("mobile", mobile)
        param.put("activeAll", invokeNum)

        RetrofitFactory.createStringApi(activity)
                .activeFamilySecond(param)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ErrorSubscriber<ErrorResponse>(context) {
                    override fun onError(e2: kotlin.Throwable?) {
                        super.onError(e2)
                        dismissProgress()
                    }

                    override fun onNext(response: ErrorResponse?) {
                        super.onNext(response)
                        // error code 9 is not reported to the user
                        if (response!!.errorCode != 9) {
                            showToast(response.errorMessage)
                        }
                        // Revealed after any reply, including error code 9, but not when the
                        // request fails through onError.
                        binding.bottomLayout.visibility = View.VISIBLE
                    }

                    override fun onCompleted() {
                        super.onCompleted()
                        dismissProgress()
                    }
                })
    }

    /**
     * The bundle must carry "idCard" and "mobile" strings, since each !! throws if one is absent;
     * a missing boolean or int reads as false or 0.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (data != null) {
            val signatureSuccess = data.getBoolean("signatureSuccess")
            idCard = data.getString("idCard")!!
            mobile = data.getString("mobile")!!
            invokeNum = data.getInt("invokeNum")
            if (signatureSuccess) {
                binding.firstClauseText.visibility = View.VISIBLE
                // This cast requires the host activity to be ActivationActivity; the image is
                // loaded only if its activationFile is set and exists on disk.
                val file = (activity as ActivationActivity).activationFile
                if (file != null && file.exists()) {
                    Glide.with(requireContext()).load(file).into(binding.signatureImage)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentCheckUserClauseBinding>(inflater, R.layout.fragment_check_user_clause, container, false)
        binding.setFragment(this)
        // The default is 1 when nothing is stored, so the family agreement page is shown unless
        // the stored value is exactly 0.
        if (SharedPrefsUtils.getSharedPreference(context, "agreement", 1) == 0) {
            binding.wvContent.loadUrl("file:///android_asset/userAgreement.html")
        } else {
            binding.wvContent.loadUrl("file:///android_asset/family_userAgreement.html")
        }
        binding.secondaryToolbar.setTitle("用户使用条款")
        binding.toolbar.setTitle("激活成功")
        binding.toolbar.toolbar.setNavigationIcon(null)
        binding.secondaryToolbar.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity?.finish()
            }
        })
        binding.toolbar.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity?.finish()
            }
        })
        (_mActivity as ISupportActivity).setFragmentAnimator(DefaultHorizontalAnimator())
        // The checkbox and signature image become visible only once the page has finished loading.
        binding.wvContent.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.agreeCheckBox.visibility = View.VISIBLE
                binding.signatureImage.visibility = View.VISIBLE
            }
        }
        SharedPrefsUtils.getSharedPreference(context, "agreement", 1)
        return binding.root
    }

    /**
     * Bound from the layout through setFragment; the activation and upload buttons both require
     * the ticked checkbox and otherwise show the same toast.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.bt_activation -> {
                if (binding.agreeCheckBox.isChecked) {
                    submitActivation()
                } else {
                    showToast("请滑动至底部，勾选用户手册！")
                }
            }
            R.id.bt_access -> if (binding.agreeCheckBox.isChecked) {
                // Request code 1; the fragment's result returns through onFragmentResult above.
                startForResult(UploadIdInformationFragment.newInstance(null), 1)
            } else {
                showToast("请滑动至底部，勾选用户手册！")
            }
            R.id.bt_complete -> {
                // context!! throws if the fragment is detached; the login flag is saved before
                // home opens and this activity finishes.
                SharedPrefsUtils.putSharedPreference(context!!, "isLogin", true)
                SharedPrefsUtils.getSharedPreference(context, "cardState", 1)
                startActivity(Intent(activity, HomeActivity::class.java))
                activity?.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores args unchanged as the fragment's arguments; null is allowed.
         */
        fun newInstance(args: Bundle?): CheckUserClauseFragment {
            val fragment = CheckUserClauseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
