/*
 * Hosts the patient list screen. newInstance stores the caller's selected row index under
 * "position", where the view model reads it to tick that row, and createViewModel binds a
 * PatientInformationViewModel to the layout. When a screen started from here returns, the list is
 * reloaded from the API.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.databinding.FragmentPatientInformationBinding;

public class PatientInformationFragment extends BaseFragment {

    /**
     * A position of -1 means no row is preselected.
     */
    public static PatientInformationFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        PatientInformationFragment fragment = new PatientInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads on any returning result, whatever its request or result code, so added or edited
     * patients appear.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        ((PatientInformationViewModel) viewModel).initData();
    }

    @Override
    protected PatientInformationViewModel createViewModel(Bundle savedInstanceState) {
        PatientInformationViewModel viewModel = new PatientInformationViewModel(this, (FragmentPatientInformationBinding) binding);
        ((FragmentPatientInformationBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_patient_information;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
