/*
 * Holds the fragment, its binding and the host activity as a BaseActivity, plus listener classes
 * that layouts can bind to. userVisible changes only through setUserVisible, and BaseFragment
 * reads it to decide whether showing again reloads.
 */
package com.nordaria.guohuibao.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Fragment 的 view model 基类：handleArguments 在建好视图后调用，initData 在第一次显示时加载数据，
 * 下拉刷新和数据没显示成功时的再次显示也会重新调用它。
 */
public abstract class BaseFragmentViewModel<F extends BaseFragment, B extends ViewDataBinding> extends BaseObservable {
    protected F fragment;
    protected B binding;
    protected BaseActivity context;

    // 数据是否已经成功显示给用户
    private boolean userVisible;

    public BaseFragmentViewModel(F fragment, B binding) {
        this.fragment = fragment;
        this.binding = binding;
        // The cast throws ClassCastException unless the host activity is a BaseActivity.
        // getActivity must also be non-null, which holds when BaseFragment builds this object in
        // onCreateView.
        this.context = (BaseActivity) fragment.getActivity();
    }

    public abstract void handleArguments(Bundle arguments);

    public abstract void initData();

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public String getString(@StringRes int resId) {
        return context.getString(resId);
    }

    public String getString3(@StringRes int resId) {
        return getString(resId);
    }

    public boolean isUserVisible() {
        return userVisible;
    }

    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
    }

    /**
     * 下拉刷新：重新加载数据。
     */
    public class OnRefresh implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            // Calls initData directly, without the userVisible check that BaseFragment applies
            // when showing again.
            initData();
        }
    }

    /**
     * 工具栏返回：退出当前 fragment。
     */
    public class PopClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // These are inner classes, so each listener acts on the fragment and activity of the
            // view model that created it.
            fragment.pop();
        }
    }

    /**
     * 工具栏返回：关闭所在页面。
     */
    public class FinishClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Finishes the whole host activity, not only this fragment.
            context.finish();
        }
    }
}
