/*
 * Photo-claim step that receives the patient row, the claim row, the visit-type code and the
 * applicant's name, plus an optional no-compensation case. newInstance copies the caller's bundle
 * into new arguments under the keys this fragment reads, onCreate unpacks them into fields, and
 * the view model reads them through the getters. When the no-compensation flag is set, back
 * navigation pops this screen and posts a "showMainView" action on RxBus instead of using the
 * default handling.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.databinding.FragmentPhotoClaimsBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.ClaimInformationData;
import com.nordaria.guohuibao.model.PatientInformationData;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

public class PhotoClaimsFragment extends BaseFragment {

    private int applicantType;
    private String pkecUserName;
    private PatientInformationData.Row patientRow;
    private ClaimInformationData.Row claimRow;
    private String noCompensateReason;
    private String claimCode;
    private boolean noCompensateFlag;

    /**
     * Renames the keys: "baseInfo" to "base_Info" and "bankInfo" to "bank_Info".
     */
    public static PhotoClaimsFragment newInstance(Bundle bundle){
        // Only the listed keys are copied; anything else in the source bundle is dropped. A
        // missing "applicantType" becomes 0, and missing strings become null.
        Bundle args = new Bundle();
        args.putSerializable("base_Info",bundle.getSerializable("baseInfo"));
        args.putSerializable("bank_Info",bundle.getSerializable("bankInfo"));
        args.putInt("applicantType",bundle.getInt("applicantType"));
        args.putString("pkecUserName",bundle.getString("pkecUserName"));
        // The reason and the claim code are copied only when "is" is true, and "pclaimCode" keeps
        // its key.
        if (bundle.getBoolean("is")) {
            args.putBoolean("is",bundle.getBoolean("is"));
            args.putString("noCompensateReason",bundle.getString("noCompensateReason"));
            args.putString("pclaimCode",bundle.getString("pclaimCode"));
        }
        PhotoClaimsFragment fragment = new PhotoClaimsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PhotoClaimsViewModel createViewModel(Bundle savedInstanceState) {
        PhotoClaimsViewModel viewModel = new PhotoClaimsViewModel(this, (FragmentPhotoClaimsBinding) binding);
        ((FragmentPhotoClaimsBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_claims;
    }

    @Override
    protected void initView() {

    }


    public String getNoCompensateReason() {
        return noCompensateReason;
    }

    public String getClaimCode() {
        return claimCode;
    }

    public int getApplicantType() {
        return applicantType;
    }

    public String getPkecUserName() {
        return pkecUserName;
    }

    public boolean isNoCompensate() {
        return noCompensateFlag;
    }

    public PatientInformationData.Row getPatientRow() {
        return patientRow;
    }

    public ClaimInformationData.Row getClaimRow() {
        return claimRow;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, every field keeps its default: 0, null or false.
        if(args != null){
            patientRow = (PatientInformationData.Row) args.getSerializable("base_Info");
            claimRow = (ClaimInformationData.Row) args.getSerializable("bank_Info");
            applicantType = args.getInt("applicantType");
            pkecUserName = args.getString("pkecUserName");
            noCompensateFlag = args.getBoolean("is");
            // The reason and claim code are read only in the no-compensation case; otherwise both
            // stay null.
            if(noCompensateFlag){
                noCompensateReason = args.getString("noCompensateReason");
                claimCode = args.getString("pclaimCode");
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press after popping and posting, so the default
        // handling does not pop a second time.
        if(noCompensateFlag){
            pop();
            ActionBean actionBean = new ActionBean();
            actionBean.setAction("showMainView");
            RxBus.getInstance().post(actionBean);
            return true;
        }else {
            return super.onBackPressedSupport();
        }
    }
}
