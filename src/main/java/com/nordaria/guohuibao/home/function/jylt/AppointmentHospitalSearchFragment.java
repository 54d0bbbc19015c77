/*
 * Hosts the hospital search screen: it reads the city name from its arguments under "cityName",
 * hands it to AppointmentHospitalSearchViewModel and binds that view model into the layout with
 * the search box focused.
 */
package com.nordaria.guohuibao.home.function.jylt;

import android.os.Bundle;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentSearchHospitalBinding;

public class AppointmentHospitalSearchFragment extends BaseFragment {

    private String cityName;

    public static AppointmentHospitalSearchFragment newInstance(Bundle bundle) {
        AppointmentHospitalSearchFragment fragment = new AppointmentHospitalSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return newViewModel(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_hospital;
    }

    /**
     * Without arguments cityName stays null and is passed on as is to the search requests.
     */
    protected AppointmentHospitalSearchViewModel newViewModel(Bundle savedInstanceState) {
        if (getArguments() != null) {
            cityName = getArguments().getString("cityName");
        }
        return new AppointmentHospitalSearchViewModel(this, (FragmentSearchHospitalBinding) binding,cityName);
    }
    /**
     * Focus is requested here and again in the view model's handleArguments, which also opens the
     * soft keyboard.
     */
    @Override
    protected void initView() {
        ((FragmentSearchHospitalBinding) binding).searchEditText.setFocusable(true);
        ((FragmentSearchHospitalBinding) binding).searchEditText.requestFocus();

        ((FragmentSearchHospitalBinding) binding).setViewModel((AppointmentHospitalSearchViewModel)viewModel);
    }
}
