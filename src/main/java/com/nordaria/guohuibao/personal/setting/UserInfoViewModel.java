/*
 * Drives the settings screen for the logged-in user. It loads the profile into an observable field
 * for data binding, routes row clicks to other screens, logs out and replaces the avatar. Changing
 * the avatar is a chain through onActivityResult: the picker returns with request code 20, the
 * first picked image goes to UCrop, and the crop result is size-checked and uploaded as multipart
 * data. After a successful upload the profile is fetched again quietly while the cropped local
 * file is shown at once. Card state and card count, read from shared preferences, set a status
 * label and decide whether the change-card row is shown.
 */
package com.nordaria.guohuibao.personal.setting;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityUserInfoBinding;
import com.nordaria.guohuibao.login.LoginActivity;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import rx.Subscriber;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoViewModel extends BaseViewModel<UserInfoActivity, ActivityUserInfoBinding> {

    /**
     * Created on first use and shared by logout, loadData and loadUserInfo; the avatar upload
     * builds its own instance with RetrofitFactory instead.
     */
    private ApiService apiService;
    /**
     * 用户信息
     */
    public ObservableField<UserInfo> userInfo = new ObservableField<>();
    /**
     * Output of the latest crop; AvatarUploadCallback reads it after the upload to show the new
     * avatar from the local file.
     */
    private Uri cropUri;
    /**
     * Counts crop results and numbers the crop target file: the first pick writes avatar0.jpg, and
     * once that crop returns, the next pick writes avatar1.jpg.
     */
    private int cropCount = 0;

    public UserInfoViewModel(UserInfoActivity context, ActivityUserInfoBinding binding) {
        super(context, binding);
    }

    /**
     * Dispatches row clicks by view id; other ids do nothing.
     */
    public void onClick24(View view) {
        switch (view.getId()) {
            case R.id.bt_logout:
                logout();
                break;
            case R.id.rl_pwd:
                context.startActivity(new Intent(context, RevisePwdActivity.class));
                break;
            case R.id.rl_revise_avatar:
                // Request code 20 is the value onActivityResult matches to recognise the picker's
                // result.
                PhoneAndMapHelper.pickImageWithCamera(context, 20, false);
                break;
            case R.id.rl_change_expenditure_id:
                context.startActivity(new Intent(context, ChangeTakeCardActivity.class));
                break;
            case R.id.rl_user_agreement_privacy_policy:
                context.startActivity(new Intent(context, UserAgreementPrivacyPolicyActivity.class));
                break;
            case R.id.rl_user_test:
                try {
                    Intent intent = new Intent();
                    // Starts an activity by explicit package and class name; exceptions from
                    // starting it, such as the class not being declared, are caught and ignored.
                    ComponentName cn = new ComponentName("com.nordaria.guohuibao", "com.nordaria.guohuibao.MyCustomActivity");
                    intent.setComponent(cn);
                    context.startActivity(intent);
                } catch (Exception e) {
                    
                }
                break;
            default:
                break;
        }
    }

    private void logout() {
        // LogoutCallback dismisses this dialog on both success and error.
        context.showProgressDialog(getString2(R.string.progressing));
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        apiService.logout()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LogoutCallback(context));
    }

    /**
     * onSuccess does not check the response's errorCode: any delivered response clears the
     * "isLogin" flag and leaves for LoginActivity.
     */
    private class LogoutCallback extends ErrorSubscriber {

        LogoutCallback(Context context) {
            super(context);
        }

        public void onSuccess(ErrorResponse response) {
            super.onNext(response);
            context.dismissProgressDialog();
            SharedPrefsUtils.putSharedPreference(context, "isLogin", false);
            context.navigateTo(LoginActivity.class);
            context.finish();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On failure the login flag stays set and the screen stays open.
            context.dismissProgressDialog();
        }

        @Override
        public void onNext(Object o) {
            onSuccess((ErrorResponse) o);
        }
    }

    @Override
    public void loadData() {
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        // The response passes through ErrorSubscriber's handling first via super.onNext; the
        // avatar URL is UrlConfig.defaultUrl followed by the relative path the server returns.
        apiService.getUserInfo()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber(context) {
                    public void onSuccess(UserInfo userInfo) {
                        super.onNext(userInfo);

                        // If the avatar fails to load, the default portrait is shown.
                        RequestOptions requestOptions = new RequestOptions()
                                .error(R.mipmap.picture_portrait_default);
                        Glide.with(context).load(UrlConfig.defaultUrl + userInfo.getUserAvatarUrl()).apply(requestOptions).into(binding.ivAvatar);
                        // Setting the ObservableField notifies its data-binding observers, so
                        // profile fields update from this object.
                        UserInfoViewModel.this.userInfo.set(userInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((UserInfo) o);
                    }
                });
    }

    /**
     * Quiet variant of loadData used after an avatar upload: errors are ignored and no error
     * handling from ErrorSubscriber runs.
     */
    private void loadUserInfo() {
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        apiService.getUserInfo()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    public void onSuccess(UserInfo userInfo) {
                        // The field is set before the avatar load, the reverse of loadData's
                        // order, and no base-class processing runs.
                        UserInfoViewModel.this.userInfo.set(userInfo);
                        RequestOptions requestOptions = new RequestOptions()
                                .error(R.mipmap.picture_portrait_default);
                        Glide.with(context).load(UrlConfig.defaultUrl + userInfo.getUserAvatarUrl()).apply(requestOptions).into(binding.ivAvatar);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((UserInfo) o);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Handles both steps of the avatar flow: results for request code 20 start a crop, and OK
     * results for UCrop.REQUEST_CROP are checked and uploaded. Other results only reach the base
     * class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Incremented first, even if the crop turns out unusable, so the next pick gets a new
            // file name.
            cropCount++;
            context.showProgressDialog(getString2(R.string.progressing));
            cropUri = UCrop.getOutput(data);
            // The crop URI is turned into a file path so that the file's existence and size can be
            // checked before upload.
            String pathResult = com.yalantis.ucrop.util.FileUtils.getPath(context, cropUri);
            File file = new File(pathResult);
            if (file.exists() && file.isFile()) {
                // The limit is 10,000,000 decimal bytes, so a 10 MiB file (10,485,760 bytes) is
                // rejected with the image-too-large toast.
                if (file.length() <= (10L * 1000L * 1000L)) {
                    // Sent as image/jpg in a multipart part named "file", using the cropped file's
                    // own name.
                    MediaType imgType = MediaType.parse("image/jpg");

                    RequestBody imgFile = RequestBody.create(imgType, file);
                    MultipartBody.Part uploadImgBody = MultipartBody.Part.createFormData("file", file.getName(), imgFile);
                    context.showProgressDialog(getString2(R.string.progressing));
                    // A fresh API instance is created here rather than using the apiService field.
                    RetrofitFactory.createApi(context)
                            .uploadUserImage(uploadImgBody)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new AvatarUploadCallback(context));
                } else {
                    // On the oversized and missing-file paths the progress dialog shown above is
                    // dismissed.
                    context.dismissProgressDialog();
                    context.showToast("图片过大,请重新截取头像");
                }
            } else {
                context.dismissProgressDialog();
                context.showToast("图片截取失败");
            }
        } else if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            // A null Intent ends the flow without a crop; only the first URI of the picked list is
            // cropped.
            if (data == null) return;
            List<Uri> resultUris = Matisse.obtainResult(data);
            // The target is in the app's external cache directory, named with the current
            // cropCount.
            Uri destinationUri = Uri.fromFile(new File(context.getExternalCacheDir(), "avatar" + (cropCount) + ".jpg"));
            UCrop uCrop = UCrop.of(resultUris.get(0), destinationUri);
            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(true);
            options.setCircleDimmedLayer(true);
            // A square 1:1 crop shown through a circular dimmed overlay, with grid, frame and
            // bottom controls hidden.
            options.withAspectRatio(1.0F, 1.0F);
            options.setShowCropGrid(false);
            options.setShowCropFrame(false);
            // JPEG quality 25 on UCrop's 0–100 scale makes the output file smaller.
            options.setCompressionQuality(25);
            options.setAllowedGestures(1, 0, 0);
            uCrop.withOptions(options);
            // UCrop reports back to this activity with REQUEST_CROP, which the first branch above
            // handles.
            uCrop.start(context, UCrop.REQUEST_CROP);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbarLayout.setTitle(getString2(R.string.setting));
        binding.toolbarLayout.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbarLayout.toolbar);
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(new ContextClickListener());
        binding.hiddenItem.setVisibility(View.GONE);
        // Both values default to 0, so with nothing stored the state-0 label is shown and the
        // change-card row stays visible.
        Integer mCardListSize = (Integer) SharedPrefsUtils.getSharedPreference(context, "cardListSize", 0);
        Integer mCardState = (Integer) SharedPrefsUtils.getSharedPreference(context, "cardState", 0);
        // Only states 0, 1, 6, 8 and 9 set a label; any other value leaves tvCardState with the
        // text it already had.
        switch (mCardState) {
            case 0:
                binding.tvCardState.setText(getString2(R.string.user_not_invoke));
                break;
            case 1:
                binding.tvCardState.setText(getString2(R.string.user_is_invoke));
                break;
            case 6:
                binding.tvCardState.setText("已挂失");
                break;
            case 8:
                binding.tvCardState.setText("已锁定");
                break;
            case 9:
                binding.tvCardState.setText("已作废");
                break;

        }
        // Only a card count of exactly 1 hides the change-card row; 0 or several cards keep it
        // shown.
        if (mCardListSize == 1) {
            binding.changeCardItem.setVisibility(View.GONE);
        }
    }

    /**
     * Upload result handler; unlike the other callbacks, onSuccess skips super.onNext and does not
     * look at the response content.
     */
    private class AvatarUploadCallback extends ErrorSubscriber {

        AvatarUploadCallback(Context context) {
            super(context);
        }

        public void onSuccess(ErrorResponse response) {
            context.dismissProgressDialog();
            // The refetch is asynchronous: the local file below appears at once, and
            // loadUserInfo's Glide load later swaps in the server's avatar.
            loadUserInfo();
            // On API 25 and above (SDK_INT > 24) the crop file is wrapped in a FileProvider
            // content URI under the app's provider authority; on API 24 and lower the raw crop URI
            // is used.
            Uri uri = Build.VERSION.SDK_INT > 24 ? FileProvider.getUriForFile(context, "com.nordaria.guohuibao.provider", new File(cropUri.getPath())) : cropUri;

            RequestOptions requestOptions = new RequestOptions()
                    .error(R.mipmap.picture_portrait_default);
            Glide.with(context).load(uri).apply(requestOptions).into(binding.ivAvatar);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The dialog also closes on failure, and the previous avatar stays displayed.
            context.dismissProgressDialog();
        }

        @Override
        public void onNext(Object o) {
            onSuccess((ErrorResponse) o);
        }
    }
}
