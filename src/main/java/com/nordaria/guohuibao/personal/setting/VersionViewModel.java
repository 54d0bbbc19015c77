/*
 * Drives the version-information screen. On load it asks the server whether the version feature is
 * open for this user and, separately, fetches the latest published version, storing it in shared
 * preferences and updating the bound fields and texts. A manual check first compares the bundled
 * version name with the stored latest version. If that gives -1, it asks the activity to show the
 * update dialog; if it gives 1 or 0, it queries the server again behind a progress dialog.
 * loadData and checkVersion create apiService lazily and share it, and the code treats a
 * compareVersion result of -1 as a newer version being available.
 */
package com.nordaria.guohuibao.personal.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityVersionInfoBinding;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.model.VersionInfo;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;
import com.nordaria.guohuibao.util.PackageUtils;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.util.ToastUtils;
import com.nordaria.guohuibao.util.VersionUtil;

import rx.functions.Func1;
import rx.Subscriber;

/**
 * 关于APP
 */
public class VersionViewModel extends BaseViewModel<VersionActivity,ActivityVersionInfoBinding> {
    public VersionViewModel(VersionActivity context, ActivityVersionInfoBinding binding) {
        super(context, binding);
    }
    /**
     * These are bound fields read by the layout. hasNewVersion starts false, so no update state
     * shows until a response says otherwise.
     */
    public ObservableField<String> currentVersion = new ObservableField<>();
    public ObservableField<Boolean> hasNewVersion = new ObservableField<>(false);
    public ObservableField<String> newVersion = new ObservableField<>();
    /**
     * Created lazily by loadData or checkVersion and then reused by both.
     */
    private ApiService apiService;
    //版本信息更新功能是否开启
    private boolean versionFeatureOpen = true;

    @Override
    public void loadData() {
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        // The two requests below run independently. The feature check only decides which view
        // becomes visible, while the version request fills in the version status whether or not
        // the feature is open.
        apiService.confirmIsFunctionOpen()
                .map(new Func1<UserPermissionInfo,Boolean>(){
                    @Override
                    public Boolean call(UserPermissionInfo userPermissionInfo) {
                        // hasLoad is true only when a list was returned. versionFeatureOpen keeps
                        // its previous value, initially true, when no entry is named BBXQ, and the
                        // last matching entry wins when several match.
                        boolean hasLoad = false;
                        if (userPermissionInfo != null && userPermissionInfo.getMyInfoList() != null) {
                            for (UserPermissionInfo.MyInfoListBean bean : userPermissionInfo.getMyInfoList()) {
                                if ("BBXQ".equals(bean.getFunctionName())){
                                    versionFeatureOpen = bean.isOpen();
                                }
                            }
                            hasLoad = true;
                        }
                        return hasLoad;
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<Boolean>(context){
                    @Override
                    public void onNext(Boolean isLoad) {
                        super.onNext(isLoad);
                        // Reads the field set in map rather than isLoad, so a null response or one
                        // with no BBXQ entry leaves the feature open and shows the scroll view.
                        if (!versionFeatureOpen){
                            binding.layoutNoPermission.setVisible(true);
                            binding.layoutNoPermission.setMessage("客官，您的保单暂未提供版本查询的功能哦");
                        }else{
                            binding.scrollView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
        // Builds a fresh API instance instead of reusing apiService. VersionInfoObserver handles
        // the result and stores the latest version that onCheckClick later reads.
        RetrofitFactory.createApi(context).getVersionInfo()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new VersionInfoObserver(context));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the custom title view, then clears the toolbar's own title before installing it as
        // the support action bar.
        binding.toolbar.setTitle(getString2(R.string.version_info));
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());

        // currentVersion comes from the installed package, while the comparisons elsewhere use the
        // version_name string resource.
        currentVersion.set(PackageUtils.getVersionNameSafe(context));
    }

    /**
     * 手动查询点击
     * @param view
     */
    public void onCheckClick(View view) {
        //之前的检测是否发现新版本,有则提示更新
        String localVersion = (String)SharedPrefsUtils.getSharedPreference(context,"newVersion","2.1.7");
        // If nothing is stored yet, the default 2.1.7 is compared. A result of 1 or 0 goes on to
        // checkVersion, which asks the server; -1 reuses the stored result and opens the update
        // dialog without a network call.
        String currentVersion = getString2(R.string.version_name);
        // Any result other than 1, 0 or -1 matches no case, and the click does nothing.
        switch (VersionUtil.compareVersion(currentVersion,localVersion)) {
            case 1:
            case 0:
                //最新版本
                checkVersion();
                break;
            case -1:
                //已检测到新版本，弹窗提示更新
                context.openAppStore("发现新版本,是否更新","更新");
                break;
        }
    }
    /**
     * Called from the positive button of the activity's dialog; it opens the download page through
     * PhoneAndMapHelper.
     */
    public void startUpdate() {
        PhoneAndMapHelper.openDownloadPage(context);
    }

    /**
     * Handles the version response requested in loadData: it stores the server's current version
     * and update URL, then sets the status texts and bound fields.
     */
    private class VersionInfoObserver extends ErrorSubscriber<VersionInfo>{

        VersionInfoObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(VersionInfo info) {
            // A null response, null versions or an empty server version only clear hasNewVersion
            // and leave the stored preferences unchanged.
            if (info == null || info.getVersions() == null || "".equals(info.getVersions().getSystemCurrentversion())){
                hasNewVersion.set(false);
                return;
            }
            String version = info.getVersions().getSystemCurrentversion();
            String updateUrl = info.getVersions().getSystemNewversionurl();
            //存储下最新版本信息
            SharedPrefsUtils.putSharedPreference(context,"newVersion",version);
            // Both values are saved before comparing, so a later onCheckClick sees this version
            // even when it equals the installed one.
            SharedPrefsUtils.putSharedPreference(context,"updateUrl",updateUrl);
            switch (VersionUtil.compareVersion(getString2(R.string.version_name),version)) {
                case 1:
                case 0:
                    //最新版本
                    hasNewVersion.set(false);
                    binding.versionStatusText.setText("当前已是最新版本");
                    binding.checkUpdateText.setText("   检测更新");
                    break;
                case -1:
                    hasNewVersion.set(true);
                    newVersion.set(info.getVersions().getSystemCurrentversion());
                    binding.versionStatusText.setText("已检测到新版本");
                    binding.checkUpdateText.setText("   立即更新");
                    break;
                // An unexpected comparison result leaves the fields and texts as they were.
                default:

                    break;
            }
        }
        /**
         * ErrorSubscriber handles the error display, and the update flag is cleared so no stale
         * update state remains.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            hasNewVersion.set(false);
        }

        //不执行父类的完成处理
        @Override
        public void onCompleted() {
        }


    }


    /**
     * Manual server check started from onCheckClick. Its progress dialog is closed in both onError
     * and onCompleted. Unlike VersionInfoObserver, it writes no preferences, and when the app is
     * up to date it only shows a toast instead of changing the status texts.
     */
    private void checkVersion() {
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        context.showProgressDialog("正在检测版本");
        apiService.getVersionInfo()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VersionInfo>(){
                        @Override
                        public void onNext(VersionInfo info) {
                                String version = info.getVersions().getSystemCurrentversion();
                                switch (VersionUtil.compareVersion(getString2(R.string.version_name),version)) {
                                    case -1:
                                        hasNewVersion.set(true);
                                        newVersion.set(info.getVersions().getSystemCurrentversion());
                                        binding.versionStatusText.setText("已检测到新版本");
                                        binding.checkUpdateText.setText("   立即更新");
                                        break;
                                    case 1:
                                    case 0:
                                        ToastUtils.showToastWithDuration(context, "当前已是最新版本", Toast.LENGTH_SHORT);
                                        break;
                                    default:
                                        break;
                                }
                            }
                                // Errors are not shown to the user here; only the progress dialog
                                // is closed.
                                @Override
                                public void onError(Throwable e) {
                                    ((VersionActivity)context).dismissProgressDialog();
                                }
                                @Override
                                public void onCompleted() {
                                    ((VersionActivity)context).dismissProgressDialog();
                                }

        });
    }
}
