/*
 * Base binding for a footer item with no views and no bindable variables; it only forwards the
 * binding component, root view and local field count to ViewDataBinding.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFooterViewBinding extends ViewDataBinding {

    protected ItemFooterViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
