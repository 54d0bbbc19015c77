/*
 * Abstract binding base for one upload thumbnail. It holds the seven views that the concrete
 * binding drives: the add and delete icons, the status and error icons, the progress bar, and the
 * loading and retry layouts. It also holds two bindable variables, the ItemUploadImgViewModel and
 * a nullable checked flag, whose setters subclasses implement after handing the views in through
 * the constructor.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.insure.fastrecord.ItemUploadImgViewModel;

public abstract class ItemUploadChildImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageAdd;
    @NonNull
    public final ImageView imageDelete;
    @NonNull
    public final ImageView imageStatus;
    @NonNull
    public final ImageView imageError;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final RelativeLayout retryLayout;
    // variables
    @Bindable
    protected ItemUploadImgViewModel mViewModel;
    /**
     * Boxed, so it can be null; the concrete binding unboxes null as false.
     */
    @Bindable
    protected java.lang.Boolean mChecked;

    protected ItemUploadChildImgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , ImageView imageAdd
        , ImageView imageDelete
        , ImageView imageStatus
        , ImageView imageError
        , ProgressBar progressBar
        , RelativeLayout loadingLayout
        , RelativeLayout retryLayout
    ) {
        // localFieldCount is the number of observable slots the subclass watches, fixed by its
        // constructor.
        super(bindingComponent, root, localFieldCount);
        this.imageAdd = imageAdd;
        this.imageDelete = imageDelete;
        this.imageStatus = imageStatus;
        this.imageError = imageError;
        this.progressBar = progressBar;
        this.loadingLayout = loadingLayout;
        this.retryLayout = retryLayout;
    }
    public abstract void setViewModel(@Nullable ItemUploadImgViewModel ViewModel);

    public abstract void setChecked(@Nullable java.lang.Boolean checked);
}
