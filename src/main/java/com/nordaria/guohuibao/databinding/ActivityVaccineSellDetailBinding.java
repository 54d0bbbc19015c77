/*
 * Declares the typed view handles and bindable view model slot for the vaccine sale detail screen,
 * leaving setViewModel to the concrete subclass. The constructor stores the title, price, web and
 * layout views it receives and links the toolbar and no-permission includes as child bindings.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.home.function.vaccine.VaccineSellDetailViewModel;

public abstract class ActivityVaccineSellDetailBinding extends ViewDataBinding {
    @Bindable
    protected VaccineSellDetailViewModel viewModel;
    @NonNull
    public final LayoutNoPermissionBinding layoutNoPermission;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvDetailTitle;
    @NonNull
    public final TextView tvDetailPrice;
    @NonNull
    public final WebView webView;
    protected ActivityVaccineSellDetailBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LayoutNoPermissionBinding layoutNoPermission,
        LinearLayout detailLayout, ProgressBar progressBar, ToolbarBinding toolbar,
        TextView tvDetailTitle, TextView tvDetailPrice, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoPermission = layoutNoPermission;
        // A contained include passes its rebind requests up to this binding rather than scheduling
        // its own.
        setContainedBinding(this.layoutNoPermission);
        this.detailLayout = detailLayout;
        this.loadingView = progressBar;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.tvDetailTitle = tvDetailTitle;
        this.tvDetailPrice = tvDetailPrice;
        this.webView = webView;
    }
    /**
     * Accepts null; the implementing class decides what a null model means for the bound views.
     */
    public abstract void setViewModel(@Nullable VaccineSellDetailViewModel viewModel);
}
