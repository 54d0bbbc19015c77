/*
 * Declares the view references and the bindable view model for the settings layout. A concrete
 * subclass maps the inflated views and passes them up through the constructor. The toolbar is held
 * as a nested binding, so it is refreshed along with this one.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.personal.setting.UserInfoViewModel;

/**
 * Base binding for the settings screen: avatar, name, phone and card rows, the card state, the
 * entries that open other screens and the logout button.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout changeCardItem;
    @NonNull
    public final RelativeLayout hiddenItem;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final TextView tvCardState;
    // variables
    @Bindable
    protected UserInfoViewModel viewModel;

    /**
     * Parameters arrive in alphabetical field order. A subclass must pass each view in its
     * matching position, and the base class stores them unchanged.
     */
    protected ActivityUserInfoBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , RelativeLayout changeCardItem
        , RelativeLayout hiddenItem
        , ImageView ivAvatar
        , ToolbarBinding toolbarLayout
        , TextView tvCardState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeCardItem = changeCardItem;
        this.hiddenItem = hiddenItem;
        this.ivAvatar = ivAvatar;
        this.toolbarLayout = toolbarLayout;
        // Registers the toolbar binding as a child of this one, so later refresh passes of this
        // binding reach it.
        setContainedBinding(this.toolbarLayout);
        this.tvCardState = tvCardState;
    }

    /**
     * Implementations store the view model and decide whether a refresh follows. Callers may pass
     * null.
     */
    public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);
}
