/*
 * Shows the hospital directory page and owns the two-level city filter popup that its view model
 * opens. The base fragment inflates the layout from getLayoutId, and the view model built here
 * does the loading. initView then gives the binding its toolbar title, refresh colour and view
 * model. The view model calls showFilterPopup with the province and city tree, and calls
 * dismissFilterPopup when a city is chosen or the popup asks to close.
 */
package com.nordaria.guohuibao.home.function.jylt;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentAppointmentHospitalBinding;
import com.nordaria.guohuibao.databinding.PopupDoubleLevelFilterBinding;
import com.nordaria.guohuibao.model.DoubleLevelFilterBean;
import com.nordaria.guohuibao.widget.CustomPopupWindow;

public class AppointmentHospitalFragment extends BaseFragment {

    /**
     * Built lazily on the first showFilterPopup call and then kept for reuse.
     */
    private CustomPopupWindow filterPopup;

    public void showFilterPopup(DoubleLevelFilterBean bean) {
        // The bean is read only when the popup is first built; later calls show the same popup and
        // its view model again.
        if (filterPopup == null) {
            PopupDoubleLevelFilterBinding binding = (PopupDoubleLevelFilterBinding)
                    DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_double_level_filter, null, false);
            binding.setViewModel(new PopupDoubleLevelFilterViewModel((BaseActivity) context, bean, binding));
            filterPopup = new CustomPopupWindow(binding.getRoot(),
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            filterPopup.setFocusable(true); // 设置PopupWindow可获得焦点
            filterPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            filterPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The popup opens below the rightLayout view of this fragment's layout.
        filterPopup.showAsDropDown(((FragmentAppointmentHospitalBinding) binding).rightLayout);
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return buildViewModel(savedInstanceState);
    }

    protected AppointmentHospitalFragmentViewModel buildViewModel(Bundle savedInstanceState) {
        return new AppointmentHospitalFragmentViewModel(this,
                (FragmentAppointmentHospitalBinding) binding);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment_hospital;
    }

    /**
     * Needs viewModel to be set already, since it casts it and binds it to the layout.
     */
    @Override
    protected void initView() {
        ((FragmentAppointmentHospitalBinding) binding).toolbarBinding.setTitle(getString(R.string.appointment_hospital_title));
        ((FragmentAppointmentHospitalBinding) binding).toolbarBinding.toolbar.setTitle("");
        ((FragmentAppointmentHospitalBinding) binding).swipeRefreshLayout.setColorSchemeColors(0xFF3F83C3);
        ((FragmentAppointmentHospitalBinding) binding).setViewModel(((AppointmentHospitalFragmentViewModel) viewModel));
    }

    public void dismissFilterPopup() {
        // Does nothing if the popup was never shown.
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }
}
