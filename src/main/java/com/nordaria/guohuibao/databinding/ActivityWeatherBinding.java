/*
 * Declares the typed view handles and bindable view model slot for the weather screen, whose
 * content is a web view with a loading bar, and leaves setViewModel to a concrete subclass. The
 * constructor stores the views it receives and links the two includes as child bindings.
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

import com.nordaria.guohuibao.home.function.weather.WeatherViewModel;

public abstract class ActivityWeatherBinding extends ViewDataBinding {
    @Bindable
    protected WeatherViewModel viewModel;
    @NonNull
    public final LayoutNoPermissionBinding layoutNoPermission;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final ToolbarBinding includeToolbar;
    @NonNull
    public final WebView webView;
    protected ActivityWeatherBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LayoutNoPermissionBinding layoutNoPermission,
        ProgressBar progressBar, ToolbarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoPermission = layoutNoPermission;
        setContainedBinding(this.layoutNoPermission);
        this.loadingView = progressBar;
        // The toolbar parameter is stored as includeToolbar. Like the no-permission include, it
        // forwards its rebind requests to this binding.
        this.includeToolbar = toolbar;
        setContainedBinding(this.includeToolbar);
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable WeatherViewModel viewModel);
}
