/*
 * Drives the home screen. It loads the home content, fills the list adapter, and obtains the
 * device location once. On the first load, five API calls are zipped into one result; their
 * outputs are cached in App and shown through setupAdapter, and the progress indicator is swapped
 * for the list when the stream ends. handleArguments must run before any path that reaches
 * setupAdapter, because it creates the adapter. The location path goes from
 * requestLocationPermission through startLocation to onLocationChanged, which caches the city,
 * posts an RxBus update, fetches metro stations and stops the client.
 */
package com.nordaria.guohuibao.home;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.common.city.SelectCityActivity;
import com.nordaria.guohuibao.databinding.FragmentHomeBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.AbroadInfo;
import com.nordaria.guohuibao.model.HomeArticlesInfo;
import com.nordaria.guohuibao.model.HomeStoreImagesInfo;
import com.nordaria.guohuibao.model.MineMessageInfo;
import com.nordaria.guohuibao.model.SubwayListInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.util.LocationUtils;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.web.WebActivity;
import com.nordaria.guohuibao.widget.ConfirmDialog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func5;
import rx.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class HomeFragmentViewModel extends BaseFragmentViewModel<HomeFragment, FragmentHomeBinding>
        implements AMapLocationListener {

    /**
     * Created lazily in startLocation and reused, so the listener is registered only once.
     */
    public AMapLocationClient locationClient = null;
    /**
     * Also created once, but its settings are reapplied on every startLocation call.
     */
    public AMapLocationClientOption locationOption = null;
    public HomeStoreImagesInfo storeImages;
    public HomeArticlesInfo articles;
    public AbroadInfo abroadInfo;
    /**
     * Filled only by the zipped request; the cached branch of initData never assigns it.
     */
    private MineMessageInfo mineMessage;
    private ApiService apiService;
    private HomeFragmentAdapter adapter;


    public HomeFragmentViewModel(HomeFragment fragment, FragmentHomeBinding binding) {
        super(fragment, binding);
    }

    /**
     * Both checks must report granted. PermissionChecker also considers app-op restrictions that
     * ContextCompat alone does not.
     */
    private boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED
                && PermissionChecker.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void initData() {
        // Values cached in App by an earlier successful load; either may be null if no load has
        // succeeded yet.
        HomeStoreImagesInfo storeInfo = App.getHomeStoreImages();
        HomeArticlesInfo articles = App.getHomeArticles();
        // mineMessage is read from the field rather than from App, so the network path runs
        // whenever this instance has not yet received a notice list.
        if (mineMessage == null || storeInfo == null || articles == null) {
            Map<String, Object> queryParams = new HashMap<>();
            queryParams.put("terminal", "Android");
            apiService = RetrofitFactory.createApi(context);
            // zip emits once, after all five requests have each emitted. An error from any of them
            // goes straight to onError, so a single failed call means nothing is shown from any of
            // them.
            Observable.zip(apiService.listLinkProducts(), apiService.getArticles(), apiService.confirmIsFunctionOpen(),
                    apiService.getAbroadInfo(), apiService.getMyNoticeList(10, 1),
                    new Func5<HomeStoreImagesInfo, HomeArticlesInfo, UserPermissionInfo, AbroadInfo, MineMessageInfo, Boolean>() {
                        @Override
                        public Boolean call(final HomeStoreImagesInfo storeImages, final HomeArticlesInfo articles, final UserPermissionInfo userPermission, final AbroadInfo abroadInfo, final MineMessageInfo mineMessage) {
                            // Fields are assigned before validation, so setupAdapter can display
                            // them even when the call below returns false.
                            HomeFragmentViewModel.this.storeImages = storeImages;
                            HomeFragmentViewModel.this.articles = articles;
                            HomeFragmentViewModel.this.abroadInfo = abroadInfo;
                            HomeFragmentViewModel.this.mineMessage = mineMessage;
                            // A null list in any of these three responses leaves the App cache
                            // untouched, so the next initData call fetches again.
                            if (storeImages.getUrlList() == null) return false;
                            if (articles.getPkecArticles() == null) return false;
                            if (mineMessage.getNoticeList() == null) return false;
                            App.setHomeArticles(articles);
                            App.setHomeStoreImages(storeImages);
                            // The permission result is used only for caching and is stored only on
                            // success.
                            App.setUserPermission(userPermission);
                            return true;
                        }

                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorSubscriber<Boolean>(context) {
                        @Override
                        public void onNext(Boolean success) {
                            // Visibility is switched only on success, but the adapter is filled
                            // either way.
                            if (success) {
                                setUserVisible(true);
                            }
                            // Persists the value from the abroad response on every emission,
                            // whether or not validation passed.
                            SharedPrefsUtils.putSharedPreference(context, "OPM_Url", abroadInfo.getAbroadInfo());
                            setupAdapter();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Both terminal callbacks hide the progress view and show the list, so
                            // the list becomes visible even after a failure.
                            super.onError(e);
                            binding.progress.setVisibility(View.GONE);
                            binding.rvHome.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            binding.progress.setVisibility(View.GONE);
                            binding.rvHome.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            // Cache hit: no network call, and mineMessage keeps its current field value when
            // passed to the adapter header.
            this.storeImages = storeInfo;
            this.articles = articles;
            setupAdapter();
        }
    }

    @Override
    public void handleArguments(Bundle savedInstanceState) {
        binding.rvHome.setLayoutManager(new LinearLayoutManager(context));
        // Called before the adapter exists. The permission and location flow does not touch the
        // adapter, so this order is harmless.
        requestLocationPermission();
        adapter = new HomeFragmentAdapter(context);
        binding.rvHome.setAdapter(adapter);
    }

    /**
     * Dereferences adapter, so handleArguments must already have run.
     */
    private void setupAdapter() {
        adapter.setArticles(articles);
        adapter.setHeaderData(storeImages, mineMessage);
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Position 0 is not an article. The other positions are shifted by one, so tapping
                // position 3 opens article index 2.
                if (position == 0) {
                    return;
                }
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("name", "健康资讯");
                intent.putExtra("Url", articles.getPkecArticles().get(position - 1).getArticleUrl());
                intent.putExtra("optionMenuOn", true);
                context.startActivity(intent);
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * str1 labels the positive button and str2 the negative one. isCancelable=false blocks
     * back-press and outside-touch dismissal.
     */
    public void showAlertDialog(String title, String msg, final String str1, final DialogInterface.OnClickListener dialogInterface, final String str2, final DialogInterface.OnClickListener dialogInterface2, boolean isCancelable) {
        AlertDialog.Builder build = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        build.setTitle(title);
        build.setCancelable(isCancelable);
        build.setMessage(msg);
        build.setPositiveButton(str1, dialogInterface);
        build.setNegativeButton(str2, dialogInterface2);
        AlertDialog dialog = build.create();
        dialog.show();
    }

    public void requestLocationPermission() {
        // Runtime permissions exist only from API 23. Below that, the permission is granted at
        // install, so location starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                //判断是否需要弹出提示框
                if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    String str_msg = getString(R.string.clarifyPermission);
                    // The dialog is not cancelable, so the user must either grant the permission
                    // request or leave the app.
                    showAlertDialog("警告", str_msg, "去允许", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The grant result arrives through the fragment's permission callback
                            // under request code 30.
                            fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 30);
                        }
                    }, "退出app", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Calls finishAll on the context, closing the app's activities instead
                            // of continuing without location.
                            context.finishAll();
                        }
                    }, false);

                } else {
                    fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 30);// 自定义的code
                }
            } else {
                // Holding the permission is not enough; a fix also needs the GPS provider enabled.
                if (!LocationUtils.isGpsEnabled(context)) {
                    LocationUtils.openGps(context);
                    // GPS is checked again right after openGps. If it is still off, the user is
                    // offered city selection instead.
                    if (!LocationUtils.isGpsEnabled(context)) {
                        showGpsDialog();
                    } else {
                        startLocation();
                    }
                } else {//有权限 有定位
                    startLocation();
                }
            }
        } else {
            startLocation();
        }
    }

    public void startLocation() {
        if (null == locationClient) {
            // The application context is used so the long-lived client does not keep the screen's
            // context alive.
            locationClient = new AMapLocationClient(context.getApplicationContext());
            locationClient.setLocationListener(this);
        }
        if (null == locationOption) {
            locationOption = new AMapLocationClientOption();
        }
        // High-accuracy mode with a 30000 ms network timeout. The cache is disabled so each call
        // yields a fresh fix rather than a stored one.
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setHttpTimeOut(30000);
        locationOption.setLocationCacheEnable(false);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 means a successful fix. Failed fixes skip caching and the metro
        // request, but still reach the stop below.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            String city = amapLocation.getCity();
            // The city name is stored through App.setToken exactly as the code does.
            App.setToken(city);
            App.setLocation(amapLocation);
            postCityUpdate();
            // Uses the short-timeout client, so a slow metro lookup fails sooner than the home
            // content requests.
            RetrofitFactory.createShortTimeoutApi(context).getMetroStationsWithCity(city)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorSubscriber<SubwayListInfo>(context) {
                        @Override
                        public void onNext(SubwayListInfo info) {
                            super.onNext(info);
                            App.setSubwayList(info);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Overrides without calling super, so a failed metro request is only
                            // logged and the base subscriber's error handling does not run.
                            Log.e("TAG", "onError: ");
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }
                    });
        }
        // Stopping after the first callback makes each startLocation call a single-shot fix,
        // whether or not it succeeded.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * 定位更新后发送刷新通知
     */
    private void postCityUpdate() {
        // Subscribers on the bus pick out this event by the action string, so the string must
        // match theirs exactly.
        ActionBean bean = new ActionBean();
        bean.setAction("informUpdateCity");
        RxBus.getInstance().post(bean);
    }

    private void showGpsDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(context);

        // Cancel is visible, so the user can dismiss the dialog and carry on without a location.
        dialog.setTitleText("系统提示")
                .setMessageText("检测到 GPS 未开启，请开启 GPS 才能完成定位！")
                .setCancelVisible(true)
                .setConfirmListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        // Confirm sends the user to pick a city manually. The result returns to
                        // the context under request code 5, not to this class.
                        Intent intent = new Intent(context, SelectCityActivity.class);
                        context.startActivityForResult(intent, 5);
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });

        dialog.show();
    }

}
