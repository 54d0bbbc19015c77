/*
 * Abstract binding for the package detail layout. It exposes an image, a zoomable photo view, the
 * action text and the binding of the included toolbar layout, plus the bindable view model that
 * its implementation watches.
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

import com.nordaria.guohuibao.home.function.appointment.PackageDetailFragmentViewModel;

import uk.co.senab.photoview.PhotoView;

public abstract class FragmentPackageDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView actionButton;
    @Bindable
    protected PackageDetailFragmentViewModel viewModel;

    protected FragmentPackageDetailBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount,
                                           ImageView imageView, PhotoView photoView, ToolbarBinding toolbar, TextView actionButton) {
        super(dataBindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.photoView = photoView;
        this.toolbar = toolbar;
        // Makes this binding the toolbar's container, so a rebind request from the toolbar is
        // handled by this binding's pass, which ends by running executeBindingsOn(toolbar).
        setContainedBinding(this.toolbar);
        this.actionButton = actionButton;
    }

    /**
     * The implementation registers the view model in a listener slot and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PackageDetailFragmentViewModel viewModel);
}
