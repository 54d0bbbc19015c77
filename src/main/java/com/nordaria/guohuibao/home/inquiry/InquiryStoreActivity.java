/*
 * Store search screen with three drop-down popups under the filter bar: location (district and
 * subway tabs), a plain item filter, and store tags. Each popup's tab is enabled while the popup
 * is open and disabled by the popup's dismiss listener, so the tab state tracks whether the popup
 * is open. The location and filter popups are built on first use and then reused, so later calls
 * ignore any new list arguments. The view model is created in showUpdateDialog, and the dismiss
 * methods let other code close a popup even if it was never opened.
 */
package com.nordaria.guohuibao.home.inquiry;

import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.NoDataAdapter;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityInquiryStoreBinding;
import com.nordaria.guohuibao.databinding.LayoutInquireStoreDistrictBinding;
import com.nordaria.guohuibao.databinding.LayoutInquireStoreSubwayBinding;
import com.nordaria.guohuibao.databinding.PopupInquireStoreLocationBinding;
import com.nordaria.guohuibao.databinding.PopupInquireStoreTagBinding;
import com.nordaria.guohuibao.databinding.PopupItemFilterBinding;
import com.nordaria.guohuibao.model.DistrictInfo;
import com.nordaria.guohuibao.model.StoreTagListInfo;
import com.nordaria.guohuibao.model.SubwayListInfo;
import com.nordaria.guohuibao.widget.CustomPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class InquiryStoreActivity extends BaseActivity {
    /**
     * Each popup is null until its show method first runs, which is why every dismiss method
     * checks for null.
     */
    private CustomPopupWindow locationPopup, filterPopup, tagPopup;


    public void showLocationPopup(String headerText, List<DistrictInfo.DistrictListBean> districtList, SubwayListInfo subway) {
        // Lazy build: districtList, subway and headerText are only read on the first call. Later
        // calls just reshow the popup with its original content.
        if (locationPopup == null) {
            PopupInquireStoreLocationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_inquire_store_location, null, false);
            ArrayList<View> views = new ArrayList<>();
            LayoutInquireStoreSubwayBinding subwayBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_inquire_store_subway, null, false);
            LayoutInquireStoreDistrictBinding districtBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_inquire_store_district, null, false);
            subwayBinding.setViewModel(new PopupStoreSubwayViewModel(this, subway, subwayBinding));
            districtBinding.setViewModel(new PopupStoreDistrictViewModel(this, districtList, districtBinding, headerText));
            // The districts view is added first, so it becomes the first tab in the pager and
            // subway becomes the second.
            views.add(districtBinding.getRoot());
            views.add(subwayBinding.getRoot());
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.viewPager.setAdapter(new StoreLocationAdapter(views, headerText));
            // Created with WRAP_CONTENT and then set to MATCH_PARENT height below. The transparent
            // ColorDrawable background and the focusable flag are set together.
            locationPopup = new CustomPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            locationPopup.setFocusable(true);
            locationPopup.setBackgroundDrawable(new ColorDrawable(0));
            locationPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Dismissing, whether by outside touch or by a call to dismissLocationPopup, disables
            // the location tab again.
            locationPopup.setOnDismissListener(() -> {
                ((ActivityInquiryStoreBinding) InquiryStoreActivity.this.binding).locationTab.setEnabled(false);
            });
        }
        ((ActivityInquiryStoreBinding) binding).locationTab.setEnabled(true);
        // Anchored under filterBar, so the popup opens just below the filter row.
        locationPopup.showAsDropDown(((ActivityInquiryStoreBinding) binding).filterBar);
    }

    public void showFilterPopup(List<String> filters) {
        // Same lazy pattern as the location popup: the filters list is bound only on the first
        // call.
        if (filterPopup == null) {
            PopupItemFilterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_item_filter, null, false);
            binding.setViewModel(new PopupItemFilterViewModel(this, filters, binding));
            filterPopup = new CustomPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            filterPopup.setFocusable(true);
            filterPopup.setBackgroundDrawable(new ColorDrawable(0));
            filterPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            filterPopup.setOnDismissListener(() -> {
                ((ActivityInquiryStoreBinding) InquiryStoreActivity.this.binding).filterTab.setEnabled(false);
            });
        }
        ((ActivityInquiryStoreBinding) binding).filterTab.setEnabled(true);
        filterPopup.showAsDropDown(((ActivityInquiryStoreBinding) binding).filterBar);
    }

    public void showTagPopup(List<StoreTagListInfo.OptionItemsBean> tags, boolean isSelect) {
        // When isSelect is true, a new popup is built with the given tags on every call. The lazy
        // block below is then skipped because tagPopup is non-null, so this popup does not get the
        // focus, background and height settings applied there.
        if (isSelect) {
            PopupInquireStoreTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_inquire_store_tag, null, false);
            binding.setViewModel(new PopupStoreTagViewModel(this, binding, tags));
            tagPopup = new CustomPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            tagPopup.setOnDismissListener(() -> ((ActivityInquiryStoreBinding) InquiryStoreActivity.this.binding).tagTab.setEnabled(false));
        }

        // Runs only on the first call with isSelect false. It builds the fully configured popup,
        // which later false calls reuse unchanged.
        if (tagPopup == null) {
            PopupInquireStoreTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_inquire_store_tag, null, false);
            binding.setViewModel(new PopupStoreTagViewModel(this, binding, tags));
            tagPopup = new CustomPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            tagPopup.setFocusable(true);
            tagPopup.setBackgroundDrawable(new ColorDrawable(0));
            tagPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            tagPopup.setOnDismissListener(() -> {
                ((ActivityInquiryStoreBinding) InquiryStoreActivity.this.binding).tagTab.setEnabled(false);
            });
        }
        ((ActivityInquiryStoreBinding) binding).tagTab.setEnabled(true);
        // tagPopup is non-null here on every path, because one of the two blocks above has always
        // set it.
        tagPopup.showAsDropDown(((ActivityInquiryStoreBinding) binding).filterBar);
    }

    /**
     * Stops the refresh spinner, swaps the list to a no-data placeholder adapter, and shows the
     * given string as a toast.
     */
    public void showEmptyState(@StringRes int messgeResId) {
        ((ActivityInquiryStoreBinding) binding).swipeRefresh.setRefreshing(false);
        ((ActivityInquiryStoreBinding) binding).recyclerView.setAdapter(new NoDataAdapter(this, R.mipmap.picture_nonactivated, "暂无相关数据"));
        showToastResId(messgeResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inquiry_store;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    /**
     * Styles the refresh spinner and toolbar, then creates and binds the InquiryStoreViewModel,
     * which createViewModel returns.
     */
    protected InquiryStoreViewModel showUpdateDialog() {
        ((ActivityInquiryStoreBinding) binding).swipeRefresh.setColorSchemeColors(0xff3f83c3);
        ((ActivityInquiryStoreBinding) binding).toolbar.setTitle(getString(R.string.home_inquire_store));
        ((ActivityInquiryStoreBinding) binding).toolbar.toolbar.setTitle("");
        // The Toolbar's own title is blanked before it becomes the action bar, while the screen
        // title is set through the included toolbar binding.
        setSupportActionBar(((ActivityInquiryStoreBinding) binding).toolbar.toolbar);
        ((ActivityInquiryStoreBinding) binding).swipeRefresh.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        InquiryStoreViewModel viewModel = new InquiryStoreViewModel(this, (ActivityInquiryStoreBinding) binding);
        ((ActivityInquiryStoreBinding) binding).setViewModel(viewModel);
        return viewModel;
    }


    /**
     * Safe to call before the popup exists, in which case it does nothing.
     */
    public void dismissLocationPopup() {
        if (locationPopup != null) {
            locationPopup.dismiss();
        }
    }

    public void dismissFilterPopup() {
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }

    public void dismissTagPopup() {
        if (tagPopup != null) {
            tagPopup.dismiss();
        }
    }

    /**
     * Shows noPermissionLayout with the R.string.m message.
     */
    public void showLoadingFooter() {
        ((ActivityInquiryStoreBinding) binding).noPermissionLayout.setVisible(true);
        ((ActivityInquiryStoreBinding) binding).noPermissionLayout.setMessage(getString(R.string.m));
    }

}
