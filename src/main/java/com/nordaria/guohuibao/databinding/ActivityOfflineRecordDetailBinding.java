/*
 * Declares the views of a claim record detail screen: title, amount, date and status text views,
 * an image view and an included toolbar, which the constructor registers as a contained binding.
 * Two bindable fields hold the view model and a claim list bean for the subclass to bind, while
 * only the view model has an abstract setter declared here.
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

import com.nordaria.guohuibao.insure.record.OfflineRecordDetailViewModel;
import com.nordaria.guohuibao.model.RecordListInfo;

public abstract class ActivityOfflineRecordDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView amountTextView;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final TextView statusTextView;

    @Bindable
    protected OfflineRecordDetailViewModel viewModel;

    @Bindable
    protected RecordListInfo.ClaimListBean claimBean;

    protected ActivityOfflineRecordDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView titleTextView, ImageView imageView, ToolbarBinding toolbar
        , TextView amountTextView, TextView dateTextView, TextView statusTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.imageView = imageView;
        this.toolbar = toolbar;
        // Marking the toolbar as contained makes its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.amountTextView = amountTextView;
        this.dateTextView = dateTextView;
        this.statusTextView = statusTextView;
    }
    public abstract void setViewModel(@Nullable OfflineRecordDetailViewModel viewModel);

}
