/*
 * Gives screen code direct access to the online claim record list, its refresh layout and the
 * included toolbar binding. The subclass finds these in the tree and passes them to the
 * constructor, which stores each once.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding for the online claim record list: the toolbar and a refreshable list. The layout
 * declares no variables.
 */
public abstract class ActivityRecordOnlineBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ToolbarBinding toolbar;

    protected ActivityRecordOnlineBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        // Linking the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.toolbar);
    }
}
