/*
 * Subclasses supply a layout and a view model. onCreate sets both, and every later callback
 * dereferences viewModel without a null check. Each activity also keeps state for its helpers: one
 * lazily built progress dialog and a Bundle of extras queued for the next navigateTo.
 */
package com.nordaria.guohuibao.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.login.LoginActivity;
import com.nordaria.guohuibao.util.ActivityStack;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;
import com.nordaria.guohuibao.util.ProcessUtils;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.util.ToastUtils;
import com.nordaria.guohuibao.widget.ConfirmDialog;

import java.io.Serializable;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 页面基类：由 getLayoutId 的布局建立 binding，由 createViewModel 建立 view model，
 * 并把生命周期、返回结果、权限和菜单回调转给 view model。
 */
public abstract class BaseActivity extends SupportActivity {
    protected ViewDataBinding binding;
    protected BaseViewModel viewModel;
    protected Context context;

    private ProgressDialog progressDialog;
    // addExtra / addStringExtra 攒下的参数，下一次 navigateTo 时带走
    private Bundle pendingExtras = new Bundle();

    protected abstract int getLayoutId();

    /**
     * Called once binding is set; must not return null, since initData is called on the result at
     * once.
     */
    protected abstract BaseViewModel createViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // binding 先建好，createViewModel 里可以直接用
        viewModel = createViewModel();
        // Saved state is null on a first creation; both calls run again on every recreation.
        viewModel.initData(savedInstanceState);
        viewModel.loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onDestroy() {
        // The view model hears about destruction before super tears the activity down, while the
        // binding's views still exist.
        viewModel.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Short-circuit: if the view model returns true, super is never called; otherwise super's
        // result decides.
        return viewModel.onCreateOptionsMenu(menu) || super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same short-circuit for item clicks: super runs only when the view model returns false.
        return viewModel.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * 返回键和工具栏返回都走 handleBackPressed，子类改写它即可。
     */
    @Override
    public void onBackPressedSupport() {
        handleBackPressed();
    }

    /**
     * 默认：有启动过的 fragment 先退 fragment，否则关闭页面。
     */
    public void handleBackPressed() {
        // Runs the fragmentation library's default back handling, which subclasses can still reach
        // by calling super.handleBackPressed.
        super.onBackPressedSupport();
    }

    /**
     * 关闭流程栈里的页面和本任务里的所有页面。
     */
    public void finishAll() {
        // ActivityStack is cleared first; finishAffinity then finishes this activity and those
        // below it in the task that share its affinity.
        ActivityStack.getInstance().finishAll();
        finishAffinity();
    }

    public void showToast(String content) {
        ToastUtils.showToastWithDuration(this, content, Toast.LENGTH_SHORT);
    }

    public void showToastResId(@StringRes int resId) {
        ToastUtils.showToastWithDuration(this, getString(resId), Toast.LENGTH_SHORT);
    }

    /**
     * 每个页面只用一个对话框，再次调用只换文字。
     */
    public void showProgressDialog(String content) {
        // Built on first use and then reused, so repeated calls never stack dialogs; back cancels
        // it, but a touch outside does not.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(content);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Does nothing if the dialog was never built or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void addExtra(String key, Serializable value) {
        // A Bundle holds one value per key, so a repeated key keeps only the last value, whichever
        // method set it.
        pendingExtras.putSerializable(key, value);
    }

    public void addStringExtra(String key, String value) {
        pendingExtras.putString(key, value);
    }

    /**
     * 打开目标页面，带上之前 addExtra / addStringExtra 的参数，然后清空。
     */
    public void navigateTo(Class<? extends Activity> target) {
        Intent intent = new Intent(this, target);
        intent.putExtras(pendingExtras);
        // A fresh Bundle replaces the used one, so queued extras go with exactly one navigateTo.
        pendingExtras = new Bundle();
        startActivity(intent);
    }

    public void replaceFragment(@IdRes int containerId, Fragment fragment) {
        // commit queues the swap for a later main-loop pass; if called after onSaveInstanceState,
        // it throws IllegalStateException.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    /**
     * 身份过期：确认后清除登录标记并打开登录页。
     */
    public void redirectToLogin() {
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitleText("身份过期")
                .setMessageText("账号身份已过期，请重新登录。")
                .setCancelVisible(true)
                .setConfirmListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        // The flag is cleared before LoginActivity starts; nothing calls finish,
                        // so this activity stays below it in the stack.
                        SharedPrefsUtils.putSharedPreference(BaseActivity.this, "isLogin", false);
                        startActivity(new Intent(BaseActivity.this, LoginActivity.class));
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 服务器要求升级：在主线程弹出升级提示，去应用市场更新。
     */
    public void scheduleUpdateDialog() {
        // runOnUiThread lets this be called from a background thread; on the main thread, it runs
        // at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is cancelable, so back closes it without upgrading; the positive
                // button hands this activity and the current process name to
                // PhoneAndMapHelper.openSoDownloadPage.
                new AlertDialog.Builder(BaseActivity.this, R.style.AlertDialogCustom)
                        .setTitle("您的国惠宝需升级方可正常使用")
                        .setPositiveButton("立即升级", (dialog, which) -> PhoneAndMapHelper.openSoDownloadPage(
                                BaseActivity.this, ProcessUtils.getCurrentProcessName(BaseActivity.this), ""))
                        .setCancelable(true)
                        .create().show();
            }
        });
    }
}
