/*
 * Declares the typed binding for the fast-record screen. A subclass supplies setViewModel and
 * looks up the views, while this base keeps the frame container and the bound view model that
 * subclasses read and write.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.insure.fastrecord.FastRecordViewModel;

public abstract class ActivityFastRecordBinding extends ViewDataBinding{

    @Bindable
    protected FastRecordViewModel mViewModel;

    @NonNull
    public final FrameLayout flFastRecord;

    /**
     * Stores the frame that the subclass looked up by id, once, so flFastRecord never changes
     * after construction.
     */
    protected ActivityFastRecordBinding(DataBindingComponent bindingComponent, View root,
                                        int localFieldCount, FrameLayout flFastRecord) {
        super(bindingComponent, root, localFieldCount);
        this.flFastRecord = flFastRecord;
    }
    public abstract void setViewModel(@Nullable FastRecordViewModel viewModel);

}
