/*
 * Shows the consumption records screen, binding its layout to a ConsumptionRecordViewModel and
 * hosting a time filter popup. The popup, with its own view model over the given filter times, is
 * built on the first showFilterPopup call and reused afterwards; dismissFilterPopup closes it.
 */
package com.nordaria.guohuibao.personal.consume;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityConsumptionRecordBinding;
import com.nordaria.guohuibao.databinding.PopupFilterTimeBinding;
import com.nordaria.guohuibao.widget.CustomPopupWindow;

import java.util.List;

/**
 * 消费记录.
 */

public class ConsumptionRecordActivity extends BaseActivity {
    private PopupWindow filterPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumption_record;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Builds the view model and attaches it to the layout binding through showUpdateDialog.
        return showUpdateDialog();
    }

    protected ConsumptionRecordViewModel showUpdateDialog() {
        ConsumptionRecordViewModel viewModel = new ConsumptionRecordViewModel(this, (ActivityConsumptionRecordBinding) binding);
        ((ActivityConsumptionRecordBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

    /**
     * 显示筛选时间PopupWindow
     */
    public void showFilterPopup(List<String> filterTimes) {
        // Built only on the first call, so filterTimes passed to later calls do not reach the
        // existing popup.
        if (filterPopup == null) {
            PopupFilterTimeBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_filter_time, null, false);
            popupBinding.setViewModel(new PopupFilterTimeViewModel(this, filterTimes, popupBinding));
            filterPopup = new CustomPopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            filterPopup.setFocusable(true);
            filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Overrides the WRAP_CONTENT height so the popup fills the space below its anchor.
            filterPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Anchored under testView in the activity layout.
        filterPopup.showAsDropDown(((ActivityConsumptionRecordBinding) binding).testView);
    }

    public void dismissFilterPopup() {
        // Does nothing if the popup was never shown.
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }
}
