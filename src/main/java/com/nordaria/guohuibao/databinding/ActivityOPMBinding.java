/*
 * Declares the views of a screen built around a web view: a frame container, a section layout, the
 * web view with its progress bar, a no-data layout, and included bindings for the toolbar and the
 * no-permission message. The subclass passes every view up through the constructor, which stores
 * them and registers both includes as contained bindings so their rebind requests go through this
 * one. The view model field is bindable and its setter is left to the subclass.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.overseas.OverseasPurchasingMedicineViewModel;

public abstract class ActivityOPMBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LayoutNoPermissionBinding noPermissionLayout;

    @NonNull
    public final LinearLayout opmLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout noDataLayout;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final WebView webView;

    @Bindable
    protected OverseasPurchasingMedicineViewModel viewModel;

    protected ActivityOPMBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, LayoutNoPermissionBinding noPermissionLayout, LinearLayout opmLayout
        , ProgressBar progressBar, RelativeLayout noDataLayout, ToolbarBinding toolbar
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.noPermissionLayout = noPermissionLayout;
        // Registration happens right after each include is stored, once for the no-permission
        // layout and once for the toolbar.
        setContainedBinding(this.noPermissionLayout);
        this.opmLayout = opmLayout;
        this.progressBar = progressBar;
        this.noDataLayout = noDataLayout;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable OverseasPurchasingMedicineViewModel viewModel);

}
