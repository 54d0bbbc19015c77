/*
 * Hosts the record screen and two filter popups that drop down below the filter bar. On setup the
 * activity registers itself with the ActivityStack singleton, builds its view model and disables
 * the title and subtitle texts. Showing the left popup enables the title text, and showing the
 * right one enables the subtitle text. The matching dismiss method disables that text again. Each
 * popup is inflated with its own view model on its first show and reused afterwards.
 */
package com.nordaria.guohuibao.insure.record;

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
import com.nordaria.guohuibao.databinding.ActivityRecordBinding;
import com.nordaria.guohuibao.databinding.PopupFilterLeftBinding;
import com.nordaria.guohuibao.databinding.PopupFilterRightBinding;
import com.nordaria.guohuibao.util.ActivityStack;
import com.nordaria.guohuibao.widget.CustomPopupWindow;

import java.util.List;

public class MyRecordActivity extends BaseActivity {

    /**
     * Stays null until the first showRightFilterPopup, then is kept and reused for the activity's
     * lifetime.
     */
    private PopupWindow filterRightPopup;
    /**
     * Stays null until the first showLeftFilterPopup, then is kept and reused.
     */
    private PopupWindow filterLeftPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    /**
     * Besides building the view model, this registers the activity with ActivityStack. It also
     * starts both header texts disabled, because neither popup is open yet.
     */
    protected MyRecordViewModel showUpdateDialog() {
        ActivityStack.getInstance().addActivity(this);
        MyRecordViewModel viewModel = new MyRecordViewModel(this, ((ActivityRecordBinding) binding));
        ((ActivityRecordBinding) binding).titleText.setEnabled(false);
        ((ActivityRecordBinding) binding).subtitleText.setEnabled(false);
        ((ActivityRecordBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

    /**
     * companyName is used only when the popup is first built. Later calls reshow the same popup
     * with its original view model and list.
     */
    public void showRightFilterPopup(List<String> companyName) {
        LayoutInflater inflater = LayoutInflater.from(this);
        if (filterRightPopup == null) {
            PopupFilterRightBinding binding = DataBindingUtil.inflate(inflater, R.layout.popup_filter_right, null, false);
            PopupFilterRightViewModel viewModel = new PopupFilterRightViewModel(this, companyName, binding);
            binding.setViewModel(viewModel);
            // 创建一个PopuWidow对象
            filterRightPopup = new CustomPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            filterRightPopup.setFocusable(true);
            // A ColorDrawable of color 0 is fully transparent, so the window itself draws nothing
            // behind the popup content.
            filterRightPopup.setBackgroundDrawable(new ColorDrawable(0));
            // The height passed to the constructor is WRAP_CONTENT and is overridden here with
            // MATCH_PARENT, so the popup extends down from the filter bar.
            filterRightPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Enabling subtitleText marks the right filter as open, and dismissRightFilterPopup
        // disables it again.
        filterRightPopup.showAsDropDown(((ActivityRecordBinding) binding).llFilter);
        ((ActivityRecordBinding) binding).subtitleText.setEnabled(true);
    }

    /**
     * Mirrors showRightFilterPopup for the left popup. The filters list is used only on the first
     * call, and titleText is the indicator it enables.
     */
    public void showLeftFilterPopup(List<String> filters) {
        LayoutInflater inflater = LayoutInflater.from(this);
        if (filterLeftPopup == null) {
            PopupFilterLeftBinding binding = DataBindingUtil.inflate(inflater, R.layout.popup_filter_left, null, false);
            PopupFilterLeftViewModel viewModel = new PopupFilterLeftViewModel(this, filters, binding);
            binding.setViewModel(viewModel);
            // 创建一个PopuWidow对象
            filterLeftPopup = new CustomPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            filterLeftPopup.setFocusable(true);
            filterLeftPopup.setBackgroundDrawable(new ColorDrawable(0));
            filterLeftPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        filterLeftPopup.showAsDropDown(((ActivityRecordBinding) binding).llFilter);
        ((ActivityRecordBinding) binding).titleText.setEnabled(true);
    }

    /**
     * Works even if the popup was never shown: the null check skips dismiss, but titleText is
     * still disabled.
     */
    public void dismissLeftFilterPopup() {
        if (filterLeftPopup != null) {
            filterLeftPopup.dismiss();
        }
        ((ActivityRecordBinding) binding).titleText.setEnabled(false);
    }

    /**
     * Same as dismissLeftFilterPopup, but for the right popup and subtitleText.
     */
    public void dismissRightFilterPopup() {
        if (filterRightPopup != null) {
            filterRightPopup.dismiss();
        }
        ((ActivityRecordBinding) binding).subtitleText.setEnabled(false);
    }
}
