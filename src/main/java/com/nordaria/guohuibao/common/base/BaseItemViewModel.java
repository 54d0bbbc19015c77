/*
 * Observable base for bindable objects that need their BaseActivity; the activity is fixed at
 * construction.
 */
package com.nordaria.guohuibao.common.base;

import androidx.databinding.BaseObservable;

/**
 * 列表项、弹窗的 view model 基类，持有所在页面。
 */
public abstract class BaseItemViewModel extends BaseObservable {
    protected BaseActivity activity;

    public BaseItemViewModel(BaseActivity activity) {
        this.activity = activity;
    }
}
