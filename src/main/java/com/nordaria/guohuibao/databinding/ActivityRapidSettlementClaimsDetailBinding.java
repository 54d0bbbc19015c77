/*
 * Holds direct references to the quick-claim detail screen's views that screen code touches. These
 * are the five step images and progress row, the claim fields, the action rows, the picture
 * preview pager with its page counters, the refresh layout and the fragment container. It also
 * holds a view model slot the subclass fills through setViewModel. All fields are final and set
 * once by the constructor, and the included toolbar is kept as its own binding and linked as a
 * child.
 */
package com.nordaria.guohuibao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.insure.record.RapidSettlementClaimsDetailViewModel;
import com.nordaria.guohuibao.widget.PhotoViewPager;

/**
 * Base binding for the quick-claim detail screen: the claim progress, the claim fields, the
 * three action rows, the picture preview pager and the fragment container.
 */
public abstract class ActivityRapidSettlementClaimsDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    /**
     * ivStep1 to ivStep5 are separate fields; the constructor takes them in the same numeric
     * order.
     */
    @NonNull
    public final ImageView ivStep1;
    @NonNull
    public final ImageView ivStep2;
    @NonNull
    public final ImageView ivStep3;
    @NonNull
    public final ImageView ivStep4;
    @NonNull
    public final ImageView ivStep5;
    @NonNull
    public final LinearLayout llClaimAmount;
    @NonNull
    public final LinearLayout llProgress;
    /**
     * thirdActionLayout is declared, and passed to the constructor, before secondActionLayout, so
     * code passing views by position must keep that order.
     */
    @NonNull
    public final LinearLayout thirdActionLayout;
    @NonNull
    public final LinearLayout secondActionLayout;
    @NonNull
    public final LinearLayout llClaimNumber;
    @NonNull
    public final LinearLayout llReportNumber;
    @NonNull
    public final LinearLayout llShowPicture;
    @NonNull
    public final LinearLayout llNoCompensateReason;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rlPicturePreview;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Held as a binding rather than a view; the toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvTotalPage;
    @NonNull
    public final TextView tvCurrentPage;
    @NonNull
    public final TextView noCompensateReasonText;
    @NonNull
    public final TextView tvReminderWords;
    @NonNull
    public final TextView tvApplyMoney;
    @NonNull
    public final TextView tvCompensatePay;
    @NonNull
    public final TextView tvShowPicture;
    /**
     * Typed as the app's PhotoViewPager, so the layout must declare that class for the subclass's
     * cast to succeed.
     */
    @NonNull
    public final PhotoViewPager viewPager;
    // variables
    @Bindable
    protected RapidSettlementClaimsDetailViewModel viewModel;

    /**
     * Parameters match the fields one to one and in declaration order. This includes the reversed
     * pair of action layouts and noCompensateReasonText sitting between the page counters and
     * tvReminderWords.
     */
    protected ActivityRapidSettlementClaimsDetailBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , FrameLayout flContainer
        , ImageView ivStep1
        , ImageView ivStep2
        , ImageView ivStep3
        , ImageView ivStep4
        , ImageView ivStep5
        , LinearLayout llClaimAmount
        , LinearLayout llProgress
        , LinearLayout thirdActionLayout
        , LinearLayout secondActionLayout
        , LinearLayout llClaimNumber
        , LinearLayout llReportNumber
        , LinearLayout llShowPicture
        , LinearLayout llNoCompensateReason
        , RelativeLayout rootLayout
        , RelativeLayout rlPicturePreview
        , SwipeRefreshLayout swipeRefreshLayout
        , ToolbarBinding toolbar
        , TextView tvTotalPage
        , TextView tvCurrentPage
        , TextView noCompensateReasonText
        , TextView tvReminderWords
        , TextView tvApplyMoney
        , TextView tvCompensatePay
        , TextView tvShowPicture
        , PhotoViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.ivStep3 = ivStep3;
        this.ivStep4 = ivStep4;
        this.ivStep5 = ivStep5;
        this.llClaimAmount = llClaimAmount;
        this.llProgress = llProgress;
        this.thirdActionLayout = thirdActionLayout;
        this.secondActionLayout = secondActionLayout;
        this.llClaimNumber = llClaimNumber;
        this.llReportNumber = llReportNumber;
        this.llShowPicture = llShowPicture;
        this.llNoCompensateReason = llNoCompensateReason;
        this.rootLayout = rootLayout;
        this.rlPicturePreview = rlPicturePreview;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        // Linking the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.toolbar);
        this.tvTotalPage = tvTotalPage;
        this.tvCurrentPage = tvCurrentPage;
        this.noCompensateReasonText = noCompensateReasonText;
        this.tvReminderWords = tvReminderWords;
        this.tvApplyMoney = tvApplyMoney;
        this.tvCompensatePay = tvCompensatePay;
        this.tvShowPicture = tvShowPicture;
        this.viewPager = viewPager;
    }

    /**
     * A null view model is accepted.
     */
    public abstract void setViewModel(@Nullable RapidSettlementClaimsDetailViewModel viewModel);
}
