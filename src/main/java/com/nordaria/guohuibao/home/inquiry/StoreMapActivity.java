/*
 * Hosts the Baidu map of stores plus two drop-down popups anchored under filterLayout: a
 * store-type filter and a tag filter. The map SDK is initialised before super.onCreate, and the
 * Activity forwards its lifecycle calls to mapView. Popups are built from data bindings with their
 * own view models, which report back through RxBus. tvType and tvFilter are enabled while their
 * popup is showing and disabled when it is dismissed.
 */
package com.nordaria.guohuibao.home.inquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.SDKInitializer;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityStoreMapBinding;
import com.nordaria.guohuibao.databinding.PopupInquireStoreTagBinding;
import com.nordaria.guohuibao.databinding.PopupItemFilterBinding;
import com.nordaria.guohuibao.model.StoreTagListInfo;
import com.nordaria.guohuibao.widget.CustomPopupWindow;

import java.util.List;

public class StoreMapActivity extends BaseActivity {

    /**
     * Built on the first show and reused afterwards.
     */
    private CustomPopupWindow filterPopup;
    private CustomPopupWindow tagPopup;

    public void showFilterPopup(List<String> storeTypes) {
        // storeTypes is only read on the first call; later calls reuse the popup built with the
        // first list.
        if (filterPopup == null) {
            PopupItemFilterBinding filterBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this), R.layout.popup_item_filter, null, false);
            filterBinding.setViewModel(new PopupItemFilterViewModel(this, storeTypes, filterBinding));
            filterPopup = new CustomPopupWindow(filterBinding.getRoot(),
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    true);
            filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ((ActivityStoreMapBinding) binding).tvType.setEnabled(false);
                }
            });
        }
        ((ActivityStoreMapBinding) binding).tvType.setEnabled(true);
        filterPopup.showAsDropDown(((ActivityStoreMapBinding) binding).filterLayout);
    }

    public void showTagPopup(List<StoreTagListInfo.OptionItemsBean> tags, boolean isClickedMore) {
        // isClickedMore always builds a new popup with fresh tags and no selection; otherwise the
        // existing popup is reused, or built on the first call.
        if (isClickedMore) {
            PopupInquireStoreTagBinding tagBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this), R.layout.popup_inquire_store_tag, null, false);
            tagBinding.setViewModel(new PopupStoreTagViewModel(this, tagBinding, tags));
            tagPopup = new CustomPopupWindow(tagBinding.getRoot(),
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    true);
            tagPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ((ActivityStoreMapBinding) binding).tvFilter.setEnabled(false);
                }
            });
        }
        // Skipped right after the rebuild above, since tagPopup is then non-null.
        if (tagPopup == null) {
            PopupInquireStoreTagBinding tagBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this), R.layout.popup_inquire_store_tag, null, false);
            tagBinding.setViewModel(new PopupStoreTagViewModel(this, tagBinding, tags));
            tagPopup = new CustomPopupWindow(tagBinding.getRoot(),
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    true);
            tagPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ((ActivityStoreMapBinding) binding).tvFilter.setEnabled(false);
                }
            });
        }
        ((ActivityStoreMapBinding) binding).tvFilter.setEnabled(true);
        tagPopup.showAsDropDown(((ActivityStoreMapBinding) binding).filterLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_map;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    protected StoreMapViewModel showUpdateDialog() {
        StoreMapViewModel viewModel = new StoreMapViewModel(this,
                (ActivityStoreMapBinding) binding);

        ((ActivityStoreMapBinding) binding).setViewModel(viewModel);

        return viewModel;
    }

    /**
     * Null-checked, since the popup may never have been shown.
     */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Baidu SDK has to be initialised with the application context before a MapView is
        // created, so this runs ahead of super.onCreate.
        SDKInitializer.initialize(getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Each lifecycle override forwards to mapView after the base call, as the Baidu MapView
        // requires.
        super.onDestroy();
        ((ActivityStoreMapBinding) binding).mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((ActivityStoreMapBinding) binding).mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((ActivityStoreMapBinding) binding).mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ((ActivityStoreMapBinding) binding).mapView.onSaveInstanceState(outState);
    }
}
