/*
 * Declares the view references and the two bindable variables of the hospital appointment detail
 * screen: a detail view model and one registration record from the appointment info. The
 * implementing class passes the mapped views to the constructor and implements both setters. Only
 * the toolbar is an included binding; the button, the image and the layouts are plain views.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.model.MyHospitalAppointmentInfo;
import com.nordaria.guohuibao.personal.order.MyHospitalAppointmentDetailViewModel;

/**
 * 我的预约-预约详情（医院预约） ActivityMyHospitalAppointmentDetailBinding
 */
public abstract class ActivityMyHospitalAppointmentDetailBinding extends ViewDataBinding {

    /**
     * detailViewModel and registInfo are separate variables, each with its own abstract setter, so
     * either one may be set, or left null, without the other.
     */
    @Bindable
    protected MyHospitalAppointmentDetailViewModel detailViewModel;
    @Bindable
    protected MyHospitalAppointmentInfo.RegistInfosBean registInfo;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView imageView;

    /**
     * 预约信息布局
     */
    @NonNull
    public final LinearLayout infoLayout;

    /**
     * 底部操作布局
     */
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * 内容布局
     */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * 标题布局
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Only the toolbar goes through setContainedBinding, because it is the one argument that is
     * itself a binding.
     */
    protected ActivityMyHospitalAppointmentDetailBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, Button actionButton, ImageView imageView, LinearLayout infoLayout, LinearLayout bottomLayout, RelativeLayout contentLayout, ToolbarBinding toolbar) {
        super(dataBindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.infoLayout = infoLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    public abstract void setDetailViewModel(@Nullable MyHospitalAppointmentDetailViewModel detailViewModel);

    public abstract void setRegistInfo(@Nullable MyHospitalAppointmentInfo.RegistInfosBean registInfo);

}
