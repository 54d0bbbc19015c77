/*
 * onCreate asks which side of the card is being shot. The choice sets sideType, and takePhoto
 * sends the camera an output uri for a new file. onActivityResult wraps the side and path in JSON
 * as the result and always finishes. photoFile and sideType survive recreation, so a result that
 * reaches a new instance still finds them.
 */
package com.nordaria.guohuibao.common.ocr;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * 身份证拍照：先选择拍摄的是人像面还是国徽面，再用系统相机拍照。
 * 结果放在 "OCRResult" 中：JSON 的 type 为 "0"（国徽面）或 "1"（人像面），imgPath 为照片路径；
 * 不做文字识别，证件信息由用户在下一步填写。
 */
public class SimpleCameraActivity extends AppCompatActivity {
    private static final int REQUEST_TAKE_PHOTO = 1;
    /**
     * Indexed by the dialog's choice, so the order must match the labels: index 0 gives "1" and
     * index 1 gives "0".
     */
    private static final String[] SIDE_TYPES = {"1", "0"};

    private File photoFile;
    private String sideType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved path means the camera was already launched; returning early skips the side
        // dialog so the pending result is handled instead.
        if (savedInstanceState != null && savedInstanceState.getString("photoPath") != null) {
            photoFile = new File(savedInstanceState.getString("photoPath"));
            sideType = savedInstanceState.getString("sideType");
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("请选择拍摄的证件面")
                .setItems(new String[]{"人像面", "国徽面"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sideType = SIDE_TYPES[which];
                        takePhoto();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the choice finishes with no result set, so the caller sees
                        // RESULT_CANCELED.
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only once takePhoto has made the file; before that, nothing is restored and the
        // dialog shows again.
        if (photoFile != null) {
            outState.putString("photoPath", photoFile.getAbsolutePath());
            outState.putString("sideType", sideType);
        }
    }

    private void takePhoto() {
        // The timestamp gives each shot its own file in app-specific storage.
        photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "idCard" + System.currentTimeMillis() + ".jpg");
        // getUriForFile throws IllegalArgumentException unless the authority and folder match a
        // provider declared in the manifest.
        Uri photoUri = FileProvider.getUriForFile(this, "com.nordaria.guohuibao.fileprovider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Lets the camera app write to that uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, including a cancelled shot, finishes with no result, which the caller
        // sees as RESULT_CANCELED.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK && photoFile.exists()) {
            try {
                JSONObject result = new JSONObject();
                result.put("type", sideType);
                result.put("imgPath", photoFile.getAbsolutePath());
                setResult(Activity.RESULT_OK, new Intent().putExtra("OCRResult", result.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
