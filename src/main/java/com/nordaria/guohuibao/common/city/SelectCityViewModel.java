/*
 * Runs a city-picker screen. loadData fetches the province-with-city list and the hot-city options
 * in parallel and zips them into one success flag. On the main thread, CityListObserver then
 * builds an expandable city list, or a no-data view if the flag is false. Alongside this, the
 * current location is taken from App's cached fix or, when that is missing or has no city, from a
 * one-shot AMap request, which may first need a coarse-location permission prompt that leads to
 * the app settings screen. The shared fields written by the zip function and the location callback
 * are read when the adapter is built, and onDestroy tears down the location client.
 */
package com.nordaria.guohuibao.common.city;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.adapter.NoDataAdapter;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivitySelectCityBinding;
import com.nordaria.guohuibao.model.CityInfo;
import com.nordaria.guohuibao.model.HotCitiesInfo;
import com.nordaria.guohuibao.util.DensityUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

import java.util.List;

/**
 * SelectCityActivity 的 ViewModel
 */
public class SelectCityViewModel extends BaseViewModel<SelectCityActivity, ActivitySelectCityBinding> {

    /**
     * Filled only by the zip combiner when both responses are non-null; a load that fails that
     * check leaves the previous lists in place.
     */
    private List<CityInfo.ProvinceWithCityBean> provinceCities;
    private List<HotCitiesInfo.OptionTeamList0Bean> hotCities;
    private ApiService cityService;
    /**
     * Both are replaced on every successful load; cityAdapter stays null until the first one,
     * which is why location updates check it before use.
     */
    private RecyclerViewExpandableItemManager expandableManager;
    private CityAdapter cityAdapter;

    /**
     * Non-null once startLocation has run, and loadData uses it as a guard so a refresh never
     * starts a second location request, even if the first fix failed.
     */
    private AMapLocationListener locationListener;
    private AMapLocationClient locationClient;
    /**
     * Last known fix, passed to each new CityAdapter and returned by finishWithCity; it stays null
     * if there is no cache and no successful fix.
     */
    private AMapLocation location;

    public SelectCityViewModel(SelectCityActivity context, ActivitySelectCityBinding binding) {
        super(context, binding);
    }

    /**
     * 启动应用的设置
     */
    public static void openAppSettings(Context context) {
        // On API 9 and later the intent opens the application details settings for this package
        // via a package URI; the other branch names the settings app's details activity by class
        // and passes the package as an extra.
        Intent localIntent = new Intent();
        localIntent.addFlags(268435456);
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction("android.intent.action.VIEW");
            localIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(localIntent);
    }

    @Override
    public void loadData() {
        // Created lazily once and reused across pull-to-refresh reloads.
        if (cityService == null) {
            cityService = RetrofitFactory.createApi(context);
        }
        // zip emits a single Boolean only after both requests respond, and an error from either
        // request goes to CityListObserver.onError; the network work runs on the io scheduler,
        // while the views are touched on the main thread.
        Observable.zip(cityService.getProvinceListWithCity(), cityService.getHotCityOptions("6"), new Func2<CityInfo, HotCitiesInfo, Boolean>() {
            @Override
            public Boolean call(CityInfo cityInfo, HotCitiesInfo hotCitiesInfo) {
                boolean success = false;
                if (cityInfo != null && hotCitiesInfo != null) {
                    provinceCities = cityInfo.getProvinceWithCity();
                    hotCities = hotCitiesInfo.getOptionTeamList0();
                    success = true;
                }
                return success;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CityListObserver(context));
        //获取上一次的定位数据
        AMapLocation lastLocation = App.getLocation();
        // A cached fix counts only when its city is non-empty; otherwise the screen tries to
        // locate, unless a request was already started by an earlier load.
        if (lastLocation == null || "".equals(lastLocation.getCity())) {
            if (locationListener == null) {
                //在ACCESS_COARSE_LOCATION授权后定位
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Only a dialog is shown and no permission is requested here, so nothing is
                    // located until the user grants access and a later load runs.
                    showPermissionDialog();
                } else {
                    startLocation();
                }
            }
        } else {
            // The cached fix is stored before the asynchronous city lists arrive, so a first
            // load's adapter receives it through its constructor; an existing adapter is updated
            // directly.
            location = lastLocation;
            if (cityAdapter != null) {
                cityAdapter.setLocation(lastLocation);
            }
        }
    }

    private void showPermissionDialog() {
        // The positive button sends the user to this app's settings page; the negative button only
        // dismisses the dialog.
        new AlertDialog.Builder(context, R.style.AlertDialogCustom).setTitle("警告").setMessage("未取得您的使用权限，国惠宝无法定位。请在应用权限设置中打开权限。").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                SelectCityViewModel.openAppSettings(context);
            }
        }).setNegativeButton("取消", null).setCancelable(true).create().show();
    }

    /**
     * Requests a single high-accuracy fix; stopping first clears any request in progress, and the
     * result arrives in LocationCallback.onLocationChanged.
     */
    private void startLocation() {
        //声明定位回调监听器
        locationListener = new LocationCallback();
        //初始化定位
        locationClient = new AMapLocationClient(context.getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(new LocationCallback());
        //初始化定位参数
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只获取一次定位
        locationOption.setOnceLocation(true);
        //将定位参数设置给定位客户端
        locationClient.setLocationOption(locationOption);
        //先停止之前的定位
        locationClient.stopLocation();
        //执行定位请求，定位的结果通过之前设置的回调监听返回
        locationClient.startLocation();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title goes through the included toolbar binding, while the Toolbar widget's own
        // title is cleared before it becomes the support action bar.
        binding.toolbar.setTitle(getString(R.string.select_city));
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());

        binding.refreshLayout.setColorSchemeColors(-12614717);
        // Posted so the spinner starts after layout during the initial load; showCities or
        // showLoadError turn it off.
        binding.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.setRefreshing(true);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A pull reruns all of loadData: both requests, plus the location check.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    /**
     * Returns the current location, possibly null, as the "location" extra, stores the given token
     * in App, and closes the screen.
     */
    public void finishWithCity(String token) {
        Intent result = new Intent();
        result.putExtra("location", location);
        context.setResult(6, result);
        App.setToken(token);
        context.finish();
    }

    /**
     * The spinner has already been stopped by showCities; this adds a toast and swaps in the
     * placeholder adapter.
     */
    private void showEmptyView() {
        context.showToastResId(R.string.http_no_data);
        binding.recyclerView.setAdapter(new NoDataAdapter(context));
    }

    /**
     * Used only on request failure, so it must stop the spinner itself before replacing the list.
     */
    private void showLoadError() {
        binding.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.setRefreshing(false);
            }
        });
        binding.recyclerView.setAdapter(new NoDataAdapter(context));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only if startLocation ran, that is, when no usable cached fix was
        // found.
        if (locationClient != null) {
            //移除定位回调
            locationClient.unRegisterLocationListener(locationListener);
            //销毁定位客户端
            locationClient.onDestroy();
        }
    }

    /**
     * Receives the zip's single Boolean; onNext casts it and hands it to showCities.
     */
    private class CityListObserver extends ErrorSubscriber {
        CityListObserver(Context context) {
            super(context);
        }

        void showCities(Boolean bool) {
            binding.refreshLayout.setRefreshing(false);
            if (!bool) {
                showEmptyView();
            } else {
                // Each successful load builds a fresh manager and adapter with no saved expansion
                // state and replaces the RecyclerView's adapter.
                expandableManager = new RecyclerViewExpandableItemManager(null);
                expandableManager.setOnGroupExpandListener(new GroupExpandListener());
                cityAdapter = new CityAdapter(context, SelectCityViewModel.this, provinceCities, hotCities, location);
                binding.recyclerView.setAdapter(expandableManager.createWrappedAdapter(cityAdapter));
                GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();
                animator.setSupportsChangeAnimations(false); // 关闭change动画
                binding.recyclerView.setHasFixedSize(false);
                binding.recyclerView.setItemAnimator(animator);
                expandableManager.attachRecyclerView(binding.recyclerView);
                // Groups 0 and 1 open on load (these expansions are not from the user), then the
                // list scrolls to group 2 with 40dp and zero margins.
                expandableManager.expandGroup(0);
                expandableManager.expandGroup(1);
                int padding = DensityUtil.dip2px(context, 40);
                expandableManager.scrollToGroup(2, padding, 0, 0);
            }
        }

        @Override
        public void onError(Throwable t) {
            // The base subscriber handles the error first, then the spinner is cleared and the
            // list emptied.
            super.onError(t);
            showLoadError();
        }

        @Override
        public void onNext(Object result) {
            showCities((Boolean) result);
        }

        @Override
        public void onCompleted() {

        }
    }

    /**
     * Receives the fix requested by startLocation.
     */
    private class LocationCallback implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation paramAMapLocation) {
            // A successful fix is stored both here and in App, so the next loadData takes the
            // cached branch and skips locating.
            if (paramAMapLocation != null && paramAMapLocation.getErrorCode() == 0) {
                location = paramAMapLocation;
                App.setLocation(location);
            }
            // The adapter is given the callback's value even when it is null or carries an error,
            // unlike the fields above, which take only successful fixes.
            Observable.just(paramAMapLocation).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<AMapLocation>() {
                @Override
                public void call(AMapLocation aMapLocation) {
                    if (cityAdapter != null) {
                        cityAdapter.setLocation(aMapLocation);
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Keeps at most one group from index 2 onward expanded; groups 0 and 1 are never collapsed
     * here.
     */
    private class GroupExpandListener implements RecyclerViewExpandableItemManager.OnGroupExpandListener {
        @Override
        public void onGroupExpand(int groupPosition, boolean fromUser, Object payload) {

            if (fromUser) { // 用户手动点击的group
                int basePadding = DensityUtil.dip2px(context, 40);
                // At density 3 this is 48px, passed as the last argument of the scroll.
                int extraPadding = (int) (context.getResources().getDisplayMetrics().density * 16);

                expandableManager.scrollToGroup(groupPosition, basePadding, 0, extraPadding);
            }

            // 收起其他已展开的分组
            for (int i = 2; i < cityAdapter.getGroupCount(); i++) {
                if (expandableManager.isGroupExpanded(i) && i != groupPosition) {
                    expandableManager.collapseGroup(i);
                    expandableManager.scrollToGroup(groupPosition, DensityUtil.dip2px(context, 40));
                }
            }
        }
    }

}
