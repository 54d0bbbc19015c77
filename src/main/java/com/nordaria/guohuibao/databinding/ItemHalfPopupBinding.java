/*
 * Base binding for an item layout that holds one bindable text string, set through the abstract
 * setText. It declares no public view fields, so the text view stays private to the subclass.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHalfPopupBinding extends ViewDataBinding {

    @Bindable
    protected String mText;

    protected ItemHalfPopupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String text);
}
