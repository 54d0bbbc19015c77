/*
 * Base activity that builds a presenter in onCreate and forwards lifecycle, back-press,
 * activity-result and permission callbacks to it, and gives subclasses toast, progress-dialog and
 * login-redirect helpers. Subclasses supply the presenter through createPresenter. It is assigned
 * only after super.onCreate, so the field is null until then and every forwarding call uses a safe
 * call. One ProgressDialog is created lazily and reused by all showProgress calls.
 */
package com.nordaria.guohuibao.common.base

import android.app.ActivityManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.igexin.sdk.GTServiceManager
import com.nordaria.guohuibao.login.LoginActivity
import com.nordaria.guohuibao.util.SharedPrefsUtils
import com.nordaria.guohuibao.util.ToastUtils
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseKotlinActivity : SupportActivity() {
    /**
     * Open, so subclasses may override it; it stays null until onCreate assigns the result of
     * createPresenter.
     */
    open var presenter: BaseKotlinPresenter? = null

    private var progressDialog: ProgressDialog? = null

    abstract fun createPresenter(): BaseKotlinPresenter

    fun showToastRes(@StringRes resId: Int) {
        ToastUtils.showToastWithDuration(this, getString(resId), 0)
    }

    fun showToast(content: String) {
        ToastUtils.showToastWithDuration(this, content, 0)
    }

    fun showProgress(content: String) {
        // The dialog is created once and reused, so repeated calls change the message of the same
        // dialog instead of stacking new ones.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }
        progressDialog!!.apply {
            // The back key may cancel the dialog, but touches outside it do not.
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            setMessage(content)
            show()
        }
    }

    fun dismissProgress() {
        // Does nothing if showProgress was never called.
        progressDialog?.dismiss()
    }

    /**
     * Toolbar back; subclasses may step back inside the page first.
     */
    open fun navigateBack() {
        onBackPressedSupport()
    }

    fun checkLogin() {
        val am = GTServiceManager.context.getSystemService(Context
                .ACTIVITY_SERVICE) as ActivityManager
        val runningTaskInfos = am.getRunningTasks(1)
        // Only the single most recent task is asked for, and its top activity's class name decides
        // whether a redirect is needed.
        val cn = runningTaskInfos[0].topActivity

        // If the login screen is already on top, the method returns, so a second LoginActivity is
        // not pushed over the first.
        if ("com.nordaria.guohuibao.login.LoginActivity" == cn!!.className) {
            return
        }

        val intent = Intent(this, LoginActivity::class.java)
        // The stored isLogin flag is set to false before the login screen opens.
        SharedPrefsUtils.putSharedPreference(GTServiceManager.context, "isLogin", false)
        startActivity(intent)
    }

    // Library callback; the presenter is notified before the default handling runs.
    override fun onBackPressedSupport() {
        presenter?.onDestroy()
        super.onBackPressedSupport()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before initialize runs. createPresenter is called on each
        // onCreate, so a recreated activity gets a fresh presenter.
        presenter = createPresenter()
        presenter?.initialize(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter?.onStop()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        presenter?.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter?.onPause()
    }
}
