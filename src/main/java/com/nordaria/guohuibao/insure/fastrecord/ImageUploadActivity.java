/*
 * Activity for uploading claim images. It creates ImageUploadViewModel as its view model and binds
 * it to the layout. It posts each successful activity result to RxBus as an "imgData" event, and
 * it shows a confirmation dialog that cannot be cancelled; pressing OK closes every activity
 * tracked by ActivityStack as well as this one. handleUploadEvent passes an upload progress
 * listener on to the view model.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityImageUploadBinding;
import com.nordaria.guohuibao.event.LoadStateListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.util.ActivityStack;

import java.util.HashMap;

public class ImageUploadActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_upload;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Returns the view model built and bound by showUpdateDialog.
        return showUpdateDialog();
    }

    /**
     * Builds the view model and sets it as the layout's viewModel variable; it shows no dialog.
     * The cast requires binding to come from activity_image_upload.
     */
    protected ImageUploadViewModel showUpdateDialog() {
        ImageUploadViewModel imageUploadViewModel = new ImageUploadViewModel(this,(ActivityImageUploadBinding) binding);
        ((ActivityImageUploadBinding)binding).setViewModel(imageUploadViewModel);
        return imageUploadViewModel;
    }

    /**
     * Made non-cancellable, so the only way out is the OK button.
     */
    public void showTipDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogCustom);
        builder.setMessage("尊敬的客户：\n" +
                "您好！\n" +
                "您的理赔申请已提交，我们将尽快处理，请随时关注理赔状态的更新")
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finishAll closes the activities tracked by ActivityStack, and finish
                        // closes this activity explicitly.
                        ActivityStack.getInstance().finishAll();
                        ImageUploadActivity.this.finish();
                    }
                });
        AlertDialog closeDialog = builder.create();
        closeDialog.setCancelable(false);
        closeDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Wraps the requestCode and Intent for subscribers of "imgData". Cancelled results and
        // null data are not posted, but super still receives them.
        if (resultCode == Activity.RESULT_OK && data != null) {
            HashMap<String, Object> valueMap = new HashMap<>();
            valueMap.put("requestCode", requestCode);
            valueMap.put("data", data);
            RxBus.getInstance().post(new ActionBean("imgData", valueMap));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The cast holds because createViewModel always returns an ImageUploadViewModel.
     */
    public void handleUploadEvent(LoadStateListener loadStateListener) {
        ((ImageUploadViewModel)viewModel).addProgressListener(loadStateListener);
    }
}
