/*
 * Hosts the dentist appointment screen and creates its view model through showUpdateDialog, which
 * also binds it to the layout. It shows two filter popups, left and right, each anchored below
 * llFilter. Each popup is built on its first show and reused afterwards. Closing a popup in any
 * way calls the view model to turn off the matching selector, either district or brand.
 */
package com.nordaria.guohuibao.home.function.dentist;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.common.view.PopupFilterLeftViewModel;
import com.nordaria.guohuibao.common.view.PopupFilterRightViewModel;
import com.nordaria.guohuibao.databinding.ActivityDentistAppointmentBinding;
import com.nordaria.guohuibao.databinding.PopupFilterLeftBinding;
import com.nordaria.guohuibao.databinding.PopupFilterRightBinding;
import com.nordaria.guohuibao.widget.CustomPopupWindow;

import java.util.List;

public class DentistAppointmentActivity extends BaseActivity {

    /**
     * Both popups are null until first shown, then kept for the life of the activity.
     */
    private PopupWindow filterRightPopup;
    private CustomPopupWindow filterLeftPopup;

    /**
     * titles are used only when the popup is first built; later calls reuse that popup and ignore
     * any new list.
     */
    public void showRightFilter(List<String> titles) {
        if (filterRightPopup == null) {
            PopupFilterRightBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_filter_right, null, false);
            binding.setViewModel(new PopupFilterRightViewModel(this, titles, binding));
            filterRightPopup = new CustomPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            filterRightPopup.setFocusable(true);
            // The drawable is color 0, which is fully transparent. With a background set and
            // focusable true, PopupWindow handles outside touches and the back key by dismissing
            // itself.
            filterRightPopup.setBackgroundDrawable(new ColorDrawable(0));
            // The popup is created with WRAP_CONTENT height, but this call replaces it, so the
            // final height is MATCH_PARENT.
            filterRightPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // The listener fires on every dismissal, including dismissRightFilter, so the district
            // selector is reset however the popup closes.
            filterRightPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    ((DentistAppointmentViewModel) viewModel).disableDistrictSelector();
                }
            });
        }

        filterRightPopup.showAsDropDown(((ActivityDentistAppointmentBinding) binding).llFilter);
    }

    /**
     * Mirrors showRightFilter, but dismissal turns off the brand selector instead.
     */
    public void showLeftFilter(List<String> titles) {
        if (filterLeftPopup == null) {
            PopupFilterLeftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_filter_left, null, false);
            binding.setViewModel(new PopupFilterLeftViewModel(this, titles, binding));
            filterLeftPopup = new CustomPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            filterLeftPopup.setFocusable(true);
            filterLeftPopup.setBackgroundDrawable(new ColorDrawable(0));
            filterLeftPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            filterLeftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    ((DentistAppointmentViewModel) viewModel).disableBrandSelector();
                }
            });
        }
        filterLeftPopup.showAsDropDown(((ActivityDentistAppointmentBinding) binding).llFilter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dentist_appointment;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Relies on binding already being set when this runs, since the view model is built from
        // it and attached to it.
        return showUpdateDialog();
    }

    protected DentistAppointmentViewModel showUpdateDialog() {
        DentistAppointmentViewModel viewModel = new DentistAppointmentViewModel(this, (ActivityDentistAppointmentBinding) binding);
        ((ActivityDentistAppointmentBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

    /**
     * Does nothing if the popup was never shown or is already closed.
     */
    public void dismissRightFilter() {
        if (filterRightPopup != null && filterRightPopup.isShowing()) {
            filterRightPopup.dismiss();
        }
    }

    public void dismissLeftFilter() {
        if (filterLeftPopup != null && filterLeftPopup.isShowing()) {
            filterLeftPopup.dismiss();
        }
    }
}
