/*
 * Holds direct references to the views of the gene test package page, so screen code can reach
 * them without lookups, plus a view model slot that the subclass fills through setViewModel. The
 * subclass finds the views in the inflated tree and hands them to the constructor, which stores
 * each one once. The included toolbar is kept as its own binding and linked to this one as a
 * child.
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

import com.nordaria.guohuibao.home.function.gene.PackageDetailsViewModel;

/**
 * Base binding for a gene test package page: the toolbar, the package page in a WebView with
 * its progress bar, and the bottom bar with the price and the buy button.
 */
public abstract class ActivityPackageDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llGenePck;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final WebView webView;
    // variables
    @Bindable
    protected PackageDetailsViewModel viewModel;

    protected ActivityPackageDetailsBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , LinearLayout llGenePck
        , ProgressBar progressBar
        , ToolbarBinding toolbar
        , TextView tvBuy
        , TextView tvPrice
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGenePck = llGenePck;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        // Linking the toolbar as a contained binding routes its rebind requests through this
        // binding instead of scheduling them alone.
        setContainedBinding(this.toolbar);
        this.tvBuy = tvBuy;
        this.tvPrice = tvPrice;
        this.webView = webView;
    }

    /**
     * A null view model is accepted.
     */
    public abstract void setViewModel(@Nullable PackageDetailsViewModel viewModel);
}
