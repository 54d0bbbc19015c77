/*
 * Gathers device actions that screens start. These are confirmation dialogs that open the dialer,
 * a chooser that hands a destination to an installed map app, Matisse image pickers with a storage
 * permission step, and jumps to app settings, a market page or a download page. Dialing goes
 * through the activity held by an instance; everything else is static and takes the activity or
 * context as an argument. Most methods end in startActivity, so any results come back through the
 * caller's own callbacks.
 */
package com.nordaria.guohuibao.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.base.image.GlideImageLoader;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.ApplicationInfo;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 打电话、地图导航、选图片、打开设置和下载页
 */
public class PhoneAndMapHelper {
    private static final String BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String AMAP = "com.autonavi.minimap";
    private static final String TENCENT_MAP = "com.tencent.map";
    /**
     * The order here is the order in which the maps appear in the chooser; navigationIntent treats
     * any package other than BAIDU_MAP as needing converted coordinates.
     */
    private static final String[] MAP_PACKAGES = {BAIDU_MAP, AMAP, TENCENT_MAP};

    private final Activity activity;

    public PhoneAndMapHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 先确认再拨号。phone 可以带 "tel:" 前缀（网页里的链接）。
     */
    public void makeCall(String phone, String confirmMessage) {
        // For example, "tel:12345" becomes "12345"; confirmMessage becomes the dialog title and
        // the bare number becomes the message.
        final String number = phone.startsWith("tel:") ? phone.substring(4) : phone;
        confirmAndDial(confirmMessage, number, number);
    }

    /**
     * 标题和提示自定，确认后拨打客服热线
     */
    public void showCallDialog(String title, String message) {
        confirmAndDial(title, message, activity.getString(R.string.phone_number));
    }

    private void confirmAndDial(String title, String message, final String number) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call; the negative button has no listener and just closes the dialog.
        new AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_positive, (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number))))
                .setNegativeButton(R.string.dialog_negative, null)
                .create().show();
    }

    /**
     * 只有没有 SIM 卡或状态未知算没有卡
     */
    public boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = tm.getSimState();
        // Every other state, such as a card waiting for a PIN, counts as having a card.
        return simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /**
     * 列出手机上装了的地图（百度、高德、腾讯），选一个导航到门店。坐标是百度坐标，高德和腾讯要先转换。
     */
    public static void showMapNavigationChooser(final Activity activity, final double latitude, final double longitude,
                                                final String name, String address) {
        PackageManager pm = activity.getPackageManager();
        final List<ApplicationInfo> maps = new ArrayList<>();
        for (String packageName : MAP_PACKAGES) {
            try {
                // A package that is not installed throws NameNotFoundException and is skipped, so
                // maps holds only installed apps, each as the app's own ApplicationInfo model. The
                // platform class is written out in full because of the name clash.
                android.content.pm.ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
                ApplicationInfo map = new ApplicationInfo();
                map.setName(pm.getApplicationLabel(info).toString());
                map.setIcon(pm.getApplicationIcon(info));
                map.setPackageName(packageName);
                maps.add(map);
            } catch (PackageManager.NameNotFoundException e) {
                // 没装这个地图
            }
        }
        if (maps.isEmpty()) {
            Toast.makeText(activity, "未检测到地图应用，请先安装", Toast.LENGTH_SHORT).show();
            return;
        }

        RecyclerView mapList = new RecyclerView(activity);
        mapList.setLayoutManager(new LinearLayoutManager(activity));
        MapAdapter adapter = new MapAdapter(activity, maps);
        mapList.setAdapter(adapter);
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                .setTitle("选择地图")
                .setView(mapList)
                .setNegativeButton(R.string.dialog_negative, null)
                .create();
        // maps is the same list the adapter shows, so the clicked position indexes it directly.
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dialog.dismiss();
                // For example, name "Shop" with address "Main St 1" gives the label "Shop Main St
                // 1"; an empty or null address leaves just the name.
                String label = TextUtils.isEmpty(address) ? name : name + " " + address;
                activity.startActivity(navigationIntent(activity, maps.get(position).getPackageName(), latitude, longitude, label));
            }
        });
        dialog.show();
    }

    private static Intent navigationIntent(Context context, String packageName, double latitude, double longitude, String label) {
        String uri;
        if (BAIDU_MAP.equals(packageName)) {
            uri = "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude + "|name:" + label
                    + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName();
        } else {
            // The coordinates are converted once and shared by the AMAP and Tencent URIs.
            com.amap.api.maps2d.model.LatLng gcj = CoordinateUtils.convertToAmap(latitude, longitude);
            if (AMAP.equals(packageName)) {
                uri = "androidamap://route?sourceApplication=" + context.getPackageName() + "&dlat=" + gcj.latitude
                        + "&dlon=" + gcj.longitude + "&dname=" + label + "&dev=0&t=0";
            } else {
                uri = "qqmap://map/routeplan?type=drive&to=" + label + "&tocoord=" + gcj.latitude + "," + gcj.longitude
                        + "&referer=" + context.getPackageName();
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Limiting the intent to the chosen package sends it straight to that map app instead of
        // offering other handlers.
        intent.setPackage(packageName);
        return intent;
    }

    /**
     * 用 Matisse 选多张图，结果在 onActivityResult 里用 Matisse.obtainResult 读
     */
    public static void pickImage(Activity activity, int maxCount, int requestCode) {
        // forResult starts the picker; maxCount caps how many images can be ticked.
        imagePicker(activity, maxCount).forResult(requestCode);
    }

    /**
     * 选一张图；withCapture 时网格里可以拍照
     */
    public static void pickImageWithCamera(Activity activity, int requestCode, boolean withCapture) {
        SelectionCreator creator = imagePicker(activity, 1);
        if (withCapture) {
            // The capture authority has to match a FileProvider declared for the app, because the
            // camera's photo is shared through that provider.
            creator.captureStrategy(new CaptureStrategy(true, "com.nordaria.guohuibao.fileprovider"));
        }
        creator.forResult(requestCode);
    }

    /**
     * 先要存储权限：已有就直接选图，否则申请（requestCode 原样回到 onRequestPermissionsResult），
     * 被拒过时先在 anchor 上说明。
     */
    public static void pickImageWithView(final Activity activity, int maxCount, final int requestCode, View anchor) {
        final String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            // With the permission already granted, the picker opens at once; in the other
            // branches, the caller's onRequestPermissionsResult has to start it once the grant
            // arrives.
            pickImage(activity, maxCount, requestCode);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // After an earlier refusal, the request waits for the Snackbar action; if the Snackbar
            // times out, nothing is requested.
            Snackbar.make(anchor, "选择图片需要存储权限", Snackbar.LENGTH_LONG)
                    .setAction(R.string.dialog_positive, v ->
                            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode))
                    .show();
        } else {
            // Covers a first request and a refusal marked never ask again; in the second case the
            // system answers without showing a dialog.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    private static SelectionCreator imagePicker(Activity activity, int maxCount) {
        // Shared picker setup: images only, numbered selection, unrestricted orientation,
        // thumbnails at 0.85 scale and Glide for loading. The builder is returned so callers can
        // add options before forResult.
        return Matisse.from(activity)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .theme(R.style.ZhihuMatisse)
                .maxSelectable(maxCount)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(GlideImageLoader.create());
    }

    public static void openAppSettings(Context context) {
        // The package URI opens this app's own details page, where the user can grant permissions
        // that were refused earlier.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * 在应用市场打开 appPackage 的详情页；marketPackage 为空时由用户选市场。没有市场时打开下载页。
     */
    public static void openSoDownloadPage(Activity activity, String appPackage, String marketPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
        if (!TextUtils.isEmpty(marketPackage)) {
            // With a market package set, only that market may answer. If that market is not
            // installed, or no market exists, startActivity throws ActivityNotFoundException and
            // the download page opens instead.
            intent.setPackage(marketPackage);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openDownloadPage(activity);
        }
    }

    /**
     * 用浏览器打开检查版本时保存的下载地址
     */
    public static void openDownloadPage(Activity activity) {
        String updateUrl = (String) SharedPrefsUtils.getSharedPreference(activity, "updateUrl", "");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
    }
}
