/*
 * Declares the typed view handles and bindable view model slot for the version information screen;
 * the concrete subclass supplies the views and implements setViewModel. The constructor stores
 * each view it receives and links the toolbar and no-permission includes as child bindings whose
 * rebind requests pass up to this one.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.personal.setting.VersionViewModel;

public abstract class ActivityVersionInfoBinding extends ViewDataBinding {
    @Bindable
    protected VersionViewModel viewModel;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LayoutNoPermissionBinding layoutNoPermission;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout versionTelLayout;
    @NonNull
    public final RelativeLayout updateInfoLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView versionStatusText;
    @NonNull
    public final TextView checkUpdateText;
    @NonNull
    public final TextView tvVersionTel;
    /**
     * The TextView parameters tvTitle1 and tvTitle2 are stored as versionStatusText and
     * checkUpdateText, so callers must pass them in that order.
     */
    protected ActivityVersionInfoBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, FrameLayout frameLayout, ImageView imageView,
        LayoutNoPermissionBinding layoutNoPermission, LinearLayout linearLayout,
        LinearLayout versionTelLayout, RelativeLayout updateInfoLayout, ScrollView scrollView,
        ToolbarBinding toolbar, TextView tvTitle1, TextView tvTitle2, TextView tvVersionTel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.layoutNoPermission = layoutNoPermission;
        // Once contained, this include's rebind requests go to this binding.
        setContainedBinding(this.layoutNoPermission);
        this.linearLayout = linearLayout;
        this.versionTelLayout = versionTelLayout;
        this.updateInfoLayout = updateInfoLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.versionStatusText = tvTitle1;
        this.checkUpdateText = tvTitle2;
        this.tvVersionTel = tvVersionTel;
    }
    /**
     * Accepts null; how a null model shows on screen is decided by the implementing class's
     * binding pass.
     */
    public abstract void setViewModel(@Nullable VersionViewModel viewModel);
}
