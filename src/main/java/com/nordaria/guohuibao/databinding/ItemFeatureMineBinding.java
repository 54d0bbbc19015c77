/*
 * Holds the image, title and root view references of a feature item together with a bindable title
 * string; a subclass supplies setTitle and decides how the title is shown. The views are final and
 * fixed at construction.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeatureMineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFeature;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout rootLayout;
    @Bindable
    protected String mTitle;

    protected ItemFeatureMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFeature, TextView titleText, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFeature = ivFeature;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    public abstract void setTitle(@Nullable String title);
}
