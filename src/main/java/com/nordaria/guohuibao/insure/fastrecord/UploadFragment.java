/*
 * Fragment for the claim image upload screen; it creates an UploadFragmentViewModel from the
 * tpaCode argument and the claimNo field and binds it to the layout. Item view models reach that
 * view model through setUploadListener. A back press first closes the full-size photo preview, and
 * two dialogs end the flow: one offers to retry failed uploads, the other confirms submission.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.databinding.FragmentUploadBinding;
import com.nordaria.guohuibao.event.LoadStateListener;

public class UploadFragment extends BaseFragment {
    public String[] uploadTips;
    /**
     * Read in createViewModel, so it must be set before the view model is created or a null is
     * passed on.
     */
    public String claimNo;
    private String tpaCode;

    public UploadFragment() {
    }

    /**
     * The cast holds because createViewModel returns an UploadFragmentViewModel.
     */
    public void setUploadListener(LoadStateListener loadStateListener) {
        ((UploadFragmentViewModel) viewModel).addChildCallback(loadStateListener);
    }

    @Override
    protected UploadFragmentViewModel createViewModel(Bundle state) {
        // With no arguments, tpaCode stays null and is passed on as is.
        if (getArguments() != null) {
            tpaCode = getArguments().getString("tpaCode");
        }
        return new UploadFragmentViewModel(this, (FragmentUploadBinding) binding, tpaCode, claimNo);
    }

    @Override
    public boolean onBackPressedSupport() {
        // While the preview is visible the press is consumed to hide it, and the next press goes
        // to the superclass.
        if (((FragmentUploadBinding) binding).photoView.getVisibility() == View.VISIBLE) {
            ((FragmentUploadBinding) binding).photoView.setVisibility(View.GONE);
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upload;
    }

    @Override
    protected void initView() {
        // A fixed set of five tips, one per required document type.
        uploadTips = new String[5];
        uploadTips[0] = "1. 费用清单及病历";
        uploadTips[1] = "2. 出院小结及检查报告等";
        uploadTips[2] = "3. 医疗费用收据";
        uploadTips[3] = "4. 有效证件(如身份证、户口本等)";
        uploadTips[4] = "5. 领款人银行卡";
        ((FragmentUploadBinding) binding).setViewModel((UploadFragmentViewModel) viewModel);
    }

    /**
     * The positive button retries the upload through the view model, and the negative button
     * closes the whole activity.
     */
    public void showReuploadDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setMessage("部分图片上传失败！\n是否重新上传？")
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ((UploadFragmentViewModel) viewModel).uploadImages();
                    }
                })
                .setNegativeButton(getString(R.string.dialog_negative), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        getActivity().finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * OK is the only button, and it closes the activity, which ends the flow after a successful
     * submit.
     */
    public void showSubmittedDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setMessage("尊敬的客户：\n您好！\n您的理赔申请已提交，我们将尽快处理，请随时关注理赔状态的更新")
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        getActivity().finish();
                    }
                })
                .create()
                .show();
    }
}
