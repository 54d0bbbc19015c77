/*
 * Declares the toolbar binding, the WebView and the view model variable for the agreement page,
 * with the setter left abstract. The constructor stores both views and links the toolbar binding
 * to this one.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.personal.setting.UserAgreementPrivacyPolicyViewModel;

/**
 * Base binding for the user agreement and privacy policy page: the toolbar and the WebView that
 * shows the bundled page.
 */
public abstract class ActivityUserAgreementPrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final WebView webView;
    // variables
    @Bindable
    protected UserAgreementPrivacyPolicyViewModel viewModel;

    protected ActivityUserAgreementPrivacyPolicyBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , ToolbarBinding toolbarLayout
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this one.
        setContainedBinding(this.toolbarLayout);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable UserAgreementPrivacyPolicyViewModel viewModel);
}
