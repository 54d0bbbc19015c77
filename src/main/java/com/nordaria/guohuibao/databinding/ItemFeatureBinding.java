/*
 * Declares the view references and the bindable message string for a feature item, leaving it to a
 * subclass to implement setMessage and show the text. The four view fields are final and handed in
 * once by the constructor, so a subclass must resolve them before calling it.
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

public abstract class ItemFeatureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView homeFeatureMsgIv;
    @NonNull
    public final ImageView ivFeature;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView messageText;
    @Bindable
    protected String mMessage;

    protected ItemFeatureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView homeFeatureMsgIv, ImageView ivFeature, RelativeLayout rootLayout,
        TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeFeatureMsgIv = homeFeatureMsgIv;
        this.ivFeature = ivFeature;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    public abstract void setMessage(@Nullable String message);
}
