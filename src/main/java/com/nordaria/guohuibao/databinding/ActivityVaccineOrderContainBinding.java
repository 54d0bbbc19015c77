/*
 * Declares the vaccine order list screen's views and bindable view model. These are a content
 * layout, a swipe refresh wrapper, tabs and a pager, plus two nested bindings: the no-permission
 * layer and the toolbar held in xb. Both nested bindings are registered as children of this one in
 * the constructor.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.nordaria.guohuibao.home.function.vaccine.VaccineOrderContainViewModel;

/**
 * Base binding for the vaccine order list: order-state tabs over a pager of order fragments, a
 * refresh indicator and the no-permission layer.
 */
public abstract class ActivityVaccineOrderContainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LayoutNoPermissionBinding noPermissionLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ToolbarBinding xb;
    // variables
    @Bindable
    protected VaccineOrderContainViewModel viewModel;

    /**
     * Parameters arrive in alphabetical field order, so a subclass must pass the two nested
     * bindings and four views in exactly these positions.
     */
    protected ActivityVaccineOrderContainBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , LinearLayout contentLayout
        , LayoutNoPermissionBinding noPermissionLayout
        , SwipeRefreshLayout swipeRefreshLayout
        , TabLayout tabLayout
        , ViewPager viewPager
        , ToolbarBinding xb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.noPermissionLayout = noPermissionLayout;
        // Each nested binding is registered as a child right after it is stored. Both calls are
        // needed for the two layers to be tied to this binding.
        setContainedBinding(this.noPermissionLayout);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.xb = xb;
        setContainedBinding(this.xb);
    }

    /**
     * Implementations store the view model. Null is allowed.
     */
    public abstract void setViewModel(@Nullable VaccineOrderContainViewModel viewModel);
}
