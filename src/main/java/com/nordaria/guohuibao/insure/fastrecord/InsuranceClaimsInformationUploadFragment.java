/*
 * Creates the claims-upload view model tied to this fragment's data-binding layout, lets a caller
 * register a load-state listener on that view model, and shows two dialogs that report how the
 * upload ended. Every dialog button finishes the hosting activity, so these dialogs close the
 * screen rather than return to it.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentInsuranceClaimsInformationUploadBinding;
import com.nordaria.guohuibao.event.LoadStateListener;

// 理赔信息上传
public class InsuranceClaimsInformationUploadFragment extends BaseFragment {
    /**
     * Stores the bundle as the fragment's arguments, so Android keeps it when it recreates the
     * fragment.
     */
    public static InsuranceClaimsInformationUploadFragment newInstance(Bundle bundle) {
        InsuranceClaimsInformationUploadFragment fragment = new InsuranceClaimsInformationUploadFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Casts the base viewModel field, so this only works after createViewModel has put an
     * InsuranceClaimsInformationUploadViewModel there.
     */
    public void setUploadItem(LoadStateListener loadStateListener){
        ((InsuranceClaimsInformationUploadViewModel)(viewModel)).addLoadStateListener(loadStateListener);
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle bundle) {
        return initViewModel(bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insurance_claims_information_upload;
    }

    /**
     * The binding must already hold the inflated layout here, because the view model is built with
     * it and then set as the layout's viewModel variable; a null binding would fail on
     * setViewModel.
     */
    protected InsuranceClaimsInformationUploadViewModel initViewModel(Bundle bundle){
        InsuranceClaimsInformationUploadViewModel viewModel = new InsuranceClaimsInformationUploadViewModel(this,
                (FragmentInsuranceClaimsInformationUploadBinding) binding);

        ((FragmentInsuranceClaimsInformationUploadBinding) binding)
                .setViewModel(viewModel);

        return viewModel;
    }

    @Override
    protected void initView() {

    }

    public void showSubmitSuccessDialog(){
        // Built from the fragment's context field, while the other dialog uses getActivity().
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AlertDialogCustom);
        builder.setMessage("尊敬的客户：\n您好！\n您的理赔申请已提交，我们将尽快处理，请随时关注理赔状态的更新")
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                }).create();

        // With cancelling turned off, neither back nor a tap outside can dismiss it, so OK, which
        // finishes the activity, is the only way out.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Both buttons finish the activity, but this dialog stays cancelable by default, so pressing
     * back dismisses it without finishing.
     */
    public void showPartialUploadFailDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom);
        builder.setMessage("部分图片上传失败！")
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                })
                .setNegativeButton(getString(R.string.dialog_negative), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
