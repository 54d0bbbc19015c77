/*
 * Hosts the information registration screen: a view model built over the data binding owns the
 * list adapter, and this fragment keeps the patient and claim rows returned from other screens.
 * When a result arrives it stores the row, passes it and its position on to the view model and
 * adapter, refreshes the data, then collapses and re-expands the affected group so its child is
 * rebound with the new values.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.os.Bundle;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentInformationRegisterBinding;
import com.nordaria.guohuibao.model.ClaimInformationData;
import com.nordaria.guohuibao.model.PatientInformationData;

public class InformationRegisterFragment extends BaseFragment {

    /**
     * Latest rows received through onFragmentResult; each stays null until a matching result
     * arrives.
     */
    private PatientInformationData.Row patientInformation;
    private ClaimInformationData.Row claimInformation;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static InformationRegisterFragment newInstance() {
        Bundle args = new Bundle();
        InformationRegisterFragment fragment = new InformationRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PatientInformationData.Row getPatientInformation() {
        return patientInformation;
    }

    public ClaimInformationData.Row getClaimInformation() {
        return claimInformation;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        ((FragmentInformationRegisterBinding) binding).refreshLayout.setRefreshing(true);
        switch (resultCode) {
            // patient information returned
            case 234:
                // A null bundle skips the update; getInt returns 0 if no position was supplied.
                if (data != null) {
                    patientInformation = (PatientInformationData.Row) data.getSerializable("PatientInformation");
                    int position = data.getInt("position");
                    ((InformationRegisterViewModel) viewModel).getAdapter().setPatientInfo(patientInformation);
                    ((InformationRegisterViewModel) viewModel).setPatientPosition(position);
                    ((InformationRegisterViewModel) viewModel).getAdapter().refreshData();
                    ((FragmentInformationRegisterBinding) binding).expandableListView.collapseGroup(0);
                    ((FragmentInformationRegisterBinding) binding).expandableListView.expandGroup(0);
                }
                break;
            // claim information returned
            case 456:
                if (data != null) {
                    claimInformation = (ClaimInformationData.Row) data.getSerializable("ClaimInformation");
                    int position = data.getInt("position");
                    ((InformationRegisterViewModel) viewModel).getAdapter().setClaimInfo(claimInformation);
                    ((InformationRegisterViewModel) viewModel).setClaimPosition(position);
                    ((InformationRegisterViewModel) viewModel).getAdapter().refreshData();
                    ((FragmentInformationRegisterBinding) binding).expandableListView.collapseGroup(2);
                    ((FragmentInformationRegisterBinding) binding).expandableListView.expandGroup(2);

                }
                break;
            default:
                break;
        }
        ((FragmentInformationRegisterBinding) binding).refreshLayout.setRefreshing(false);
    }

    /**
     * Delegates so that a subclass can override createRegisterViewModel and return its own view
     * model.
     */
    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return createRegisterViewModel(savedInstanceState);
    }

    protected InformationRegisterViewModel createRegisterViewModel(Bundle savedInstanceState) {
        // Reads the binding field, so the binding has to exist when this runs; the new view model
        // is also registered as the binding's viewModel variable.
        InformationRegisterViewModel viewModel = new InformationRegisterViewModel(this, (FragmentInformationRegisterBinding) binding);
        ((FragmentInformationRegisterBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information_register;
    }
}
