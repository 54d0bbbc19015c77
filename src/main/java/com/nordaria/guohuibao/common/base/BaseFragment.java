/*
 * onAttach stores context. onCreateView inflates the binding, builds a new view model, and then
 * runs initView and handleArguments in that order. The fragmentation library's onLazyInitView
 * triggers the first initData, and onHiddenChanged may reload later. Because every onCreateView
 * builds a fresh view model, none is reused across recreated views.
 */
package com.nordaria.guohuibao.common.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.util.ToastUtils;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment 基类：由 getLayoutId 的布局建立 binding，由 createViewModel 建立 view model；
 * 第一次显示时加载数据，之后再显示时若数据还没显示成功就重新加载。
 */
public abstract class BaseFragment extends SupportFragment {
    protected ViewDataBinding binding;
    protected BaseFragmentViewModel viewModel;
    protected Context context;

    private ProgressDialog progressDialog;
    /**
     * Set by the first lazy load; it lets onHiddenChanged tell a first show from a later one.
     */
    private boolean lazyLoaded;

    protected abstract int getLayoutId();

    protected abstract BaseFragmentViewModel createViewModel(Bundle savedInstanceState);

    protected abstract void initView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = createViewModel(savedInstanceState);
        // initView runs once the view model exists, and handleArguments runs after it, so argument
        // handling can use views already set up; getArguments may be null.
        initView();
        viewModel.handleArguments(getArguments());
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        lazyLoaded = true;
        viewModel.initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // 第一次显示由 onLazyInitView 加载（可能就在 super 里），这里只管再次显示
        boolean shownBefore = lazyLoaded;
        super.onHiddenChanged(hidden);
        // shownBefore is read before super because super may run onLazyInitView and set the flag,
        // which would make one show load twice. For example, a first load that leaves userVisible
        // false is retried on the next show.
        if (!hidden && shownBefore && !viewModel.isUserVisible()) {
            viewModel.initData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // The view model is notified before super, while the binding's views still exist.
        viewModel.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        viewModel.onDestroy();
        super.onDestroy();
    }

    public void startFragment(ISupportFragment fragment) {
        start(fragment);
    }

    public void showToast(String content) {
        ToastUtils.showToastWithDuration(context, content, Toast.LENGTH_SHORT);
    }

    public void showToastResId(@StringRes int resId) {
        ToastUtils.showToastWithDuration(context, getString(resId), Toast.LENGTH_SHORT);
    }

    /**
     * 只用一个对话框，不可取消；再次调用只换文字。
     */
    public void showProgressDialogRes(@StringRes int resId) {
        if (progressDialog == null) {
            // Built on the attached context on first use; unlike BaseActivity's dialog, back
            // cannot cancel it.
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(getString(resId));
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
