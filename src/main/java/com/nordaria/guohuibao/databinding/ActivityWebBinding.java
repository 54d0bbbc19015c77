/*
 * Holds the general web page's progress bar, toolbar binding and web view as public final fields,
 * with a bindable WebViewModel, and leaves the setter and rebinding to a subclass. The toolbar is
 * registered as contained, so its rebind requests are routed through this binding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.web.WebViewModel;

/**
 * Base binding for the general web page: the toolbar, a horizontal load progress bar and the
 * WebView.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final WebView webView;
    // variables
    @Bindable
    protected WebViewModel viewModel;

    /**
     * The views arrive already cast by the subclass from the mapped slots, in the alphabetical
     * order of the fields.
     */
    protected ActivityWebBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , ProgressBar progressBar
        , ToolbarBinding toolbar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        // Contained, so the toolbar's rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.webView = webView;
    }

    /**
     * Implemented by the subclass, which decides whether a new view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable WebViewModel viewModel);
}
