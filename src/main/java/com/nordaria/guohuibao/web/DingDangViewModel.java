/*
 * Drives a screen that shows a shopping site in a WebView once the user's permission for it is
 * confirmed. loadData combines two API calls into one success flag and stores the permission and
 * site info in fields. PermissionSubscriber then either loads the returned home URL or switches
 * the layout to a fallback or no-permission view. initData sets up the WebView: back-key handling,
 * interception of payment-app, phone and download URLs, a location prompt, and a Baidu
 * LocationClient that lends location to the page. alipayRedirect is shared by the interception,
 * history and back-key code so pages can be unwound after a payment app returns. onDestroy stops
 * location and destroys the WebView.
 */
package com.nordaria.guohuibao.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.baidu.location.LocationClient;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityDdkyBinding;
import com.nordaria.guohuibao.model.OnlineShoppingMallForDingDangInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class DingDangViewModel extends BaseViewModel<DingDangActivity, ActivityDdkyBinding> {
    /**
     * 地图定位 声明百度地图类
     */
    private LocationClient locationClient;
    /**
     * 当前登录用户是否具有叮当快药权限
     */
    private boolean dingDangOpen;
    /**
     * 网络请求接口类
     */
    private ApiService apiService;
    /**
     * 记录叮当快药首页地址
     */
    private String homeUrl;

    /**
     * 是否进行过支付宝页面的跳转
     */
    private boolean alipayRedirect = false;
    /**
     * 保存叮当快药电商首页的相关信息
     */
    private OnlineShoppingMallForDingDangInfo shoppingMallInfo;

    public DingDangViewModel(DingDangActivity activity, ActivityDdkyBinding binding) {
        super(activity, binding);
    }

    /**
     * @description: 根据需要重写网络请求
     * @return: void
     */
    @Override
    public void loadData() {
        ((ActivityDdkyBinding) binding).indicator.show();
        // Created once and reused by later loadData calls.
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        // zip pairs the first item of each call and emits one Boolean. If either call fails, the
        // error goes to PermissionSubscriber.onError and neither field is set.
        Observable.zip(apiService.confirmIsFunctionOpen(), apiService.getDdkyUrl(),
                new Func2<UserPermissionInfo, OnlineShoppingMallForDingDangInfo, Boolean>() {
                    @Override
                    public Boolean call(UserPermissionInfo userPermissionInfo, OnlineShoppingMallForDingDangInfo onlineShoppingMallForDingDangInfo) {
                        boolean success = false;
                        // This runs before observeOn, so off the main thread, and the fields it
                        // writes are read later on the main thread in handlePermission. success is
                        // true only when both responses are non-null.
                        if (userPermissionInfo != null && onlineShoppingMallForDingDangInfo != null) {
                            // Only the first entry named "DDKY" is used. With no such entry,
                            // dingDangOpen keeps its earlier value, which is false until set.
                            for (UserPermissionInfo.OpenListBean item : userPermissionInfo.getOpenList()) {
                                if (item.getFunctionName().equals("DDKY")) {
                                    dingDangOpen = item.isOpen();
                                    break;
                                }
                            }
                            shoppingMallInfo = onlineShoppingMallForDingDangInfo;
                            success = true;
                        }
                        return success;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PermissionSubscriber(context));
    }

    // 处理当前账号是否具备叮当快药权限的订阅类
    private class PermissionSubscriber extends ErrorSubscriber {

        PermissionSubscriber(Context context) {
            super(context);
        }

        /**
         * 根据权限和首页信息加载页面或显示提示
         *
         * @param success Boolean
         */
        public void handlePermission(Boolean success) {
            super.onNext(success);
            // dingDangOpen decides first: false shows the no-permission layout whatever success
            // is. True with success loads the site only when getErrorCode() is 0, and any other
            // code leaves the screen unchanged. True without success shows llContent and hides
            // llOne and llBack. dingDangOpen is only updated when success is true, so a failed
            // first load takes the no-permission branch.
            if (dingDangOpen) {
                if (success) {
                    if (shoppingMallInfo.getErrorCode() == 0) {
                        // Stored so the back-key handler can reload the home page after a payment
                        // redirect.
                        homeUrl = shoppingMallInfo.getWapIndexUrl();
                        ((ActivityDdkyBinding) binding).webView.loadUrl(homeUrl);
                    }
                } else {
                    ((ActivityDdkyBinding) binding).llContent.setVisibility(View.VISIBLE);
                    ((ActivityDdkyBinding) binding).llOne.setVisibility(View.GONE);
                    ((ActivityDdkyBinding) binding).llBack.setVisibility(View.GONE);
                }
            } else {
                ((ActivityDdkyBinding) binding).llBack.setVisibility(View.VISIBLE);
                ((ActivityDdkyBinding) binding).llContent.setVisibility(View.GONE);
                ((ActivityDdkyBinding) binding).llOne.setVisibility(View.GONE);
                ((ActivityDdkyBinding) binding).layoutNoPermission.setVisible(true);
                ((ActivityDdkyBinding) binding).layoutNoPermission.setMessage("客官，您的保单暂未提供叮当快药的功能哦");
            }
        }

        @Override
        public void onError(Throwable e) {
            // The indicator shown at the start of loadData is hidden on either outcome;
            // onCompleted does the same on success.
            super.onError(e);
            ((ActivityDdkyBinding) binding).indicator.hide();

        }

        @Override
        public void onNext(Object o) {
            handlePermission((Boolean) o);
        }

        @Override
        public void onCompleted() {
            // After loadUrl, onPageStarted shows the indicator again for the page load, and
            // onPageFinished hides it.
            super.onCompleted();
            ((ActivityDdkyBinding) binding).indicator.hide();
        }
    }

    /**
     * @description: 根据需要重写数据的初始化
     * @return: void
     */
    @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
    @Override
    public void initData(Bundle savedInstanceState) {

        ((ActivityDdkyBinding) binding).toolbar.setTitle("送药到家");
        ((ActivityDdkyBinding) binding).toolbar.toolbar.setTitle("");
        ((ActivityDdkyBinding) binding).toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());

        ((ActivityDdkyBinding) binding).tvTitle.setText("送药到家");
        ((ActivityDdkyBinding) binding).indicator.setMax(100);

        //地图定位 百度地图
        locationClient = new LocationClient(App.getAppContext());
        //启动定位
        locationClient.start();
        //开启定位
        locationClient.enableAssistantLocation(((ActivityDdkyBinding) binding).webView);

        // setMixedContentMode exists only from API 21, so older devices skip it. Compatibility
        // mode lets an HTTPS page load some HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            ((ActivityDdkyBinding) binding).webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ((ActivityDdkyBinding) binding).webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a back key-down with WebView history to return to is handled. Key-up
                // events, other keys and an empty history return false and fall through to default
                // handling.
                WebBackForwardList webBackForwardList = ((ActivityDdkyBinding) binding).webView.copyBackForwardList();

                //当前列表索引
                int historyIndex = webBackForwardList.getCurrentIndex();
                //当前的条目
                WebHistoryItem historyItem = webBackForwardList.getCurrentItem();
                //当前列表的长度
                int listSize = webBackForwardList.getSize();
                //当前访问的页面
                String url = ((ActivityDdkyBinding) binding).webView.getUrl();

                // 游览器回退机制
                Log.e("webView", "------------------------------触发返回----------------------------------");
                //当从支付宝返回的页面回退时[主要是从支付宝APP支付返回的页面]
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && ((ActivityDdkyBinding) binding).webView.canGoBack()) {
                    // After a payment-app redirect, the payment site's page steps back three
                    // entries and clears the flag. Any other page reloads homeUrl instead and
                    // leaves the flag set, doing nothing if homeUrl is still null.
                    if (alipayRedirect) {  //是否进行过支付宝的跳转
                        //当前访问url是官方交易中心的url
                        if (url.startsWith("https://mclient.alipay.com")) {
                            ((ActivityDdkyBinding) binding).webView.goBack();
                            ((ActivityDdkyBinding) binding).webView.goBack();
                            ((ActivityDdkyBinding) binding).webView.goBack();

                            alipayRedirect = false;
                        } else {  //index页面
                            if (homeUrl != null)
                                ((ActivityDdkyBinding) binding).webView.loadUrl(homeUrl);
                        }
                    } else {

                        // Without a redirect, a page on the payment site steps back two entries
                        // and every other page steps back one.
                        if (url.startsWith("https://mclient.alipay.com")) {
                            ((ActivityDdkyBinding) binding).webView.goBack();
                            ((ActivityDdkyBinding) binding).webView.goBack();
                        } else {
                            ((ActivityDdkyBinding) binding).webView.goBack();
                        }
                    }
                    // Returning true consumes the key-down, so the press moves the WebView back
                    // instead of closing the screen.
                    return true;
                }
                return false;
            }
        });

        WebSettings webSettings = ((ActivityDdkyBinding) binding).webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        ((ActivityDdkyBinding) binding).webView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                // While the flag is set, each history update clears the back/forward list, so
                // pages visited during payment drop out of it.
                if (alipayRedirect) {
                    view.clearHistory();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ((ActivityDdkyBinding) binding).indicator.hide();

                WebBackForwardList copyBackForwardList = view.copyBackForwardList();
                int size = copyBackForwardList.getSize();
                Log.e("webView", "栈大小：" + size + "    |onPageFinishedUrl:" + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ((ActivityDdkyBinding) binding).indicator.show();

                WebBackForwardList copyBackForwardList = view.copyBackForwardList();
                int size = copyBackForwardList.getSize();
                Log.e("webView", "栈大小：" + size + "    |onPageStartedUrl:" + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult result;//获取点击位置的信息

                result = view.getHitTestResult();
                int resultType = result.getType();
                String extra = result.getExtra();
                Log.e("webView", "栈大小：" + view.copyBackForwardList().getSize() + "    |shouldOverrideUrlLoadingUrl:" + url);

                //处理微信支付跳转
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent ie = new Intent();
                    ie.setAction("android.intent.action.VIEW");
                    ie.setData(Uri.parse(url));
                    context.startActivity(ie);
                    return true;
                }

                // 处理支付宝支付跳转
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    // The flag is set before startActivity, so it stays set even when no app
                    // handles the scheme and the install dialog appears instead. The catch covers
                    // that failure.
                    try {
                        alipayRedirect = true;
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                                .setMessage("未检测到支付宝客户端,请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Opens the download page in whichever app handles the
                                        // VIEW intent.
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                    return true;
                }
                // This payment-site page only sets the flag. The method still returns false for
                // it, so the WebView loads it.
                if (url.startsWith("https://mclient.alipay.com/h5Continue.htm")) {
                    alipayRedirect = true;
                }

                //实现加载url时的电话功能
                if (url.startsWith("tel:")) {
                    // The whole "tel:" URL and a confirm text go to PhoneAndMapHelper, and the
                    // WebView does not load the link.
                    new PhoneAndMapHelper(context).makeCall(url, getString(R.string.is_call_store_phone));
                    return true;
                }

                //apk下载
                if (url.contains("kad_appdown")) {
                    // Any URL containing "kad_appdown" leaves the WebView as a VIEW intent, so the
                    // system decides how to open it.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                    return true;
                }

                if (url.contains("http://") || url.contains("https://")) {

                }

                // Every URL not matched above, including ordinary http and https links, loads
                // inside the WebView.
                return false;
            }

        });

        ((ActivityDdkyBinding) binding).webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin,
                                                           final GeolocationPermissions.Callback callback) {
                // The dialog can't be cancelled, so one of the two buttons always answers the
                // callback. The third invoke argument, false, means the choice isn't retained and
                // the page asks again next time.
                new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                        .setMessage("是否允许该页面获取您的位置信息？")
                        .setCancelable(false)
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        }).show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

    }


    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dd_return:
                // When the WebView has no history, the case falls through into tv_dd_pop and the
                // activity is finished.
                if (((ActivityDdkyBinding) binding).webView.canGoBack()) {
                    ((ActivityDdkyBinding) binding).webView.goBack();
                    break;
                }
                // 无法回退时关闭页面
            case R.id.tv_dd_pop:
                context.finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            // Assistant location was enabled on this WebView in initData, so it is disabled before
            // the client stops and the WebView is destroyed.
            locationClient.disableAssistantLocation();
            locationClient.stop();
        }
        if (((ActivityDdkyBinding) binding).webView != null) {
            ((ActivityDdkyBinding) binding).webView.destroy();
        }
    }
}
