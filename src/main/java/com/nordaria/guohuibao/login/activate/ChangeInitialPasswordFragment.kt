/*
 * Lets a user replace an initial password with a new one and then continues the activation flow. A
 * click validates the three inputs locally, shows a progress dialog and sends the change request
 * on an IO thread; ModifyPasswordSubscriber handles the reply on the main thread. On success the
 * subscriber opens either FamilyAuthorizationFragment or SignatureFragment for a result. When that
 * child reports signatureSuccess, this fragment forwards the same bundle to its own caller and
 * closes.
 */
package com.nordaria.guohuibao.login.activate

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.nordaria.guohuibao.R
import com.nordaria.guohuibao.api.ErrorSubscriber
import com.nordaria.guohuibao.api.RetrofitFactory
import com.nordaria.guohuibao.common.base.BaseKotlinFragment
import com.nordaria.guohuibao.databinding.FragmentChangeInitialPasswordBinding
import com.nordaria.guohuibao.model.ActiveFamilyFirstInfo
import com.nordaria.guohuibao.model.ErrorResponse
import com.nordaria.guohuibao.util.ObjectCache
import com.nordaria.guohuibao.util.ToastUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.HashMap

class ChangeInitialPasswordFragment : BaseKotlinFragment() {
    /**
     * Reused across clicks; each submit overwrites the same three keys, so no stale values build
     * up.
     */
    private val params: MutableMap<String?, String?> = HashMap<String?, String?>()
    lateinit var binding: FragmentChangeInitialPasswordBinding

    public override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // requestCode is not checked, so any child result whose bundle has signatureSuccess true
        // ends this fragment; the bundle is passed up unchanged under result code 1.
        if (data != null && data.getBoolean("signatureSuccess")) {
            setFragmentResult(1, data)
            pop()
        }
    }

    @SuppressLint("SetTextI18n")
    fun onNextClick(view: View) {
        val id = view.id
        if (id == R.id.bt_next) {
            val initialPwdEt: String
            val newPwdEt: String
            val confirmPwdEt: String
            // Checks run in a fixed order and stop at the first failure, so only one toast shows:
            // empty initial, empty new, empty confirm, new and confirm differing, then initial
            // equal to new. Example: initial "abc" with new and confirm both "abc" passes the
            // mismatch check and is stopped by the last one.
            if (binding.etInitialPassword.length() == 0) {
                ToastUtils.showToastWithDuration(getContext(), "初始密码不能为空！", Toast.LENGTH_SHORT)
                return
            } else if (binding.etNewPassword.length() == 0) {
                ToastUtils.showToastWithDuration(getContext(), "新密码不能为空！", Toast.LENGTH_SHORT)
                return
            } else if (binding.etConfirmPassword.length() == 0) {
                ToastUtils.showToastWithDuration(getContext(), "确认密码不能为空！", Toast.LENGTH_SHORT)
                return
            } else {
                initialPwdEt = binding.etInitialPassword.getText().toString()
                newPwdEt = binding.etNewPassword.getText().toString()
                confirmPwdEt = binding.etConfirmPassword.getText().toString()
                if (newPwdEt != confirmPwdEt) {
                    ToastUtils.showToastWithDuration(getContext(), "两次密码不一致！", Toast.LENGTH_SHORT)
                    return
                } else if (initialPwdEt == confirmPwdEt) {
                    ToastUtils.showToastWithDuration(getContext(), "原始密码不能和新密码一致!", Toast.LENGTH_SHORT)
                    return
                }
            }

            // The progress shown here is dismissed only in the subscriber's onError or
            // onCompleted.
            this.showProgress(this.getString(R.string.progressing))
            params.put("password", initialPwdEt)
            params.put("newpassword", newPwdEt)
            params.put("newpassword2", confirmPwdEt)
            // The request runs on Schedulers.io(), and the subscriber's callbacks run on the main
            // thread, where they can show toasts and start fragments.
            RetrofitFactory.createApi(context).changePassword(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(context?.let { ModifyPasswordSubscriber(it) })
        }
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentChangeInitialPasswordBinding>(inflater, R.layout.fragment_change_initial_password,
                container, false)
        binding.toolbar?.setTitle("修改初始密码")
        binding.toolbar?.toolbar?.setNavigationOnClickListener(View.OnClickListener { v: View? -> pop() })
        // Registers this fragment as the binding's fragment variable, so the layout's bindings can
        // call its methods.
        binding.setFragment(this)
        return binding.getRoot()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class ModifyPasswordSubscriber(context: Context) : ErrorSubscriber<ErrorResponse>(context) {
        public override fun onNext(response: ErrorResponse?) {
            super.onNext(response)
            // A null reply is treated as a failure; the progress stays up until onCompleted or
            // onError arrives.
            if (response == null) {
                showToast(R.string.revise_pwd_failed)
                return
            }
            showToast(R.string.revise_pwd_success)
            // Precondition: an ActiveFamilyFirstInfo must already be cached under "info",
            // otherwise the cast throws. With more than one person in personList the flow goes to
            // family authorization, otherwise straight to signature, and request code 2 is what
            // onFragmentResult later receives.
            val info: ActiveFamilyFirstInfo = ObjectCache.getInstance().get("info") as ActiveFamilyFirstInfo
            val fragment: BaseKotlinFragment
            if (info.personList.size > 1) {
                fragment = FamilyAuthorizationFragment.newInstance(null)
            } else {
                fragment = SignatureFragment.newInstance(null)
            }
            startForResult(fragment, 2)
        }

        public override fun onError(e: Throwable) {
            super.onError(e)
            dismissProgress()
        }

        override fun onCompleted() {
            super.onCompleted()
            dismissProgress()
        }
    }

    companion object {
        fun newInstance(bundle: Bundle?): ChangeInitialPasswordFragment {
            val fragment = ChangeInitialPasswordFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
