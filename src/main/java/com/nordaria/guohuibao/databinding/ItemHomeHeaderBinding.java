/*
 * Declares the header item's Banner, NoticeView and feature RecyclerView references plus a
 * bindable ItemHomeHeaderViewModel that a subclass receives through setViewModel. The three views
 * are final and supplied once by the constructor, so a subclass must resolve them before calling
 * it.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.home.ItemHomeHeaderViewModel;
import com.nordaria.guohuibao.home.view.NoticeView;
import com.youth.banner.Banner;

public abstract class ItemHomeHeaderBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final NoticeView noticeView;
    @NonNull
    public final RecyclerView rvHomeFeature;
    @Bindable
    protected ItemHomeHeaderViewModel mViewModel;

    protected ItemHomeHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Banner banner, NoticeView noticeView, RecyclerView rvHomeFeature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.noticeView = noticeView;
        this.rvHomeFeature = rvHomeFeature;
    }

    public abstract void setViewModel(@Nullable ItemHomeHeaderViewModel viewModel);
}
