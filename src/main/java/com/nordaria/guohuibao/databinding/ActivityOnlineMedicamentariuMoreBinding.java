/*
 * Holds the toolbar binding, the RecyclerView and the view model for this list screen. The
 * constructor registers the toolbar as a child binding so it reports to this one.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.home.function.online.OnlineMedicamentariuMoreViewModel;

public abstract class ActivityOnlineMedicamentariuMoreBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    // data
    @Bindable
    protected OnlineMedicamentariuMoreViewModel viewModel;

    protected ActivityOnlineMedicamentariuMoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Registering the toolbar as a contained binding makes this binding its parent.
        setContainedBinding(this.toolbar);
    }

    /**
     * The subclass decides how the view model is stored and whether storing it triggers a rebind.
     */
    public abstract void setViewModel(@Nullable OnlineMedicamentariuMoreViewModel ViewModel);
}
