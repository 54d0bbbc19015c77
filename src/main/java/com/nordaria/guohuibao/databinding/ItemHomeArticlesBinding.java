/*
 * Declares the image, time and title views of an article item plus the bindable article bean; a
 * subclass implements setArticle to receive it. The views are passed once to the constructor and
 * stay final.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.HomeArticlesInfo;

public abstract class ItemHomeArticlesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView articleImage;
    @NonNull
    public final TextView articleTime;
    @NonNull
    public final TextView articleTitle;
    @Bindable
    protected HomeArticlesInfo.PkecArticlesBean mArticle;

    protected ItemHomeArticlesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView articleImage, TextView articleTime, TextView articleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleImage = articleImage;
        this.articleTime = articleTime;
        this.articleTitle = articleTitle;
    }

    public abstract void setArticle(@Nullable HomeArticlesInfo.PkecArticlesBean article);
}
