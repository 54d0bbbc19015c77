/*
 * Shows a web page for overseas medicine purchase and connects it to native address, order and
 * payment flows. initData reads the page name and URL from the launching intent and subscribes to
 * RxBus actions. loadData then checks HWGY permission, configures the WebView, loads the URL and
 * registers two JavaScript interfaces. The page calls JsBridge to pick an address or submit an
 * order. A created order is kept in orderInfo and the pay dialog is shown; a payAKGBOder action on
 * the bus then triggers payOrder. onActivityResult returns picked images to the page's file
 * chooser and the chosen address to the page's userAddress function.
 */
package com.nordaria.guohuibao.home.function.overseas;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityOPMBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.CreateAKGBOrderInfo;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.UserAddressListInfo;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.personal.address.AddressActivity;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;
import com.nordaria.guohuibao.util.ToastUtils;
import com.zhihu.matisse.Matisse;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OverseasPurchasingMedicineViewModel
        extends BaseViewModel<OverseasPurchasingMedicineActivity, ActivityOPMBinding> {

    private String pageName;
    private String pageUrl;
    /**
     * Pending callback from the page's file chooser. It is held until onActivityResult answers
     * request code 0 and is then cleared, so it is answered only once.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Assigned only in loadUserPermission, so payOrder and the order bridge depend on loadData
     * having run first.
     */
    private ApiService apiService;
    /**
     * Defaults to true, so a response without an HWGY entry shows the purchase layout.
     */
    private boolean hwgyOpen = true;
    /**
     * Kept so onDestroy can end the RxBus subscription made in initData.
     */
    private Subscription rxBusSubscription;
    /**
     * Set when order creation succeeds; payOrder reads its id, so it must be set before a pay
     * action arrives.
     */
    private CreateAKGBOrderInfo orderInfo;

    public OverseasPurchasingMedicineViewModel(OverseasPurchasingMedicineActivity context, ActivityOPMBinding binding) {
        super(context, binding);
    }

    private void loadUserPermission() {
        apiService = RetrofitFactory.createApi(context);
        // The permission request is made only when App.getPageNumber() is 1. For any other value,
        // this method neither shows the container nor the layouts.
        if(App.getPageNumber() == 1){
            apiService.confirmIsFunctionOpen().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<UserPermissionInfo>() {
                              @Override
                              public void onNext(UserPermissionInfo userPermissionInfo) {
                                  if(userPermissionInfo!=null&&userPermissionInfo.getOpenList()!=null){
                                      for (UserPermissionInfo.OpenListBean openListBean:userPermissionInfo.getOpenList()){
                                          // Every entry is checked, so if HWGY appears more than
                                          // once, the last entry decides.
                                          if ("HWGY".equals(openListBean.getFunctionName())){
                                              hwgyOpen = openListBean.isOpen();
                                          }
                                      }
                                  }
                                  // Both branches show the container. A closed function shows the
                                  // no-permission layout with a fixed message instead of the
                                  // purchase layout.
                                  if(!hwgyOpen){
                                      binding.container.setVisibility(View.VISIBLE);
                                      binding.noPermissionLayout.setVisible(true);
                                      binding.noPermissionLayout.setMessage("客官,您的保单暂未提供海外购药的功能哦");
                                  }else{
                                      binding.container.setVisibility(View.VISIBLE);
                                      binding.opmLayout.setVisibility(View.VISIBLE);
                                  }
                              }

                              // Errors are ignored, so a failed request leaves the container as it
                              // was.
                              @Override
                              public void onError(Throwable throwable) {
                              }

                              @Override
                              public void onCompleted() {
                              }
                          }
                    );
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void loadData() {
        loadUserPermission();
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       context.finish();
                   }
               }
        );
        // The cookie sync manager must exist before CookieSyncManager.getInstance() is called
        // further down.
        CookieSyncManager.createInstance(context);
        binding.webView.getSettings().getAllowFileAccess();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (url.startsWith("tel:")) {
                            PhoneAndMapHelper helper = new PhoneAndMapHelper(context);
                            helper.makeCall(url, getString(R.string.is_call_store_phone));
                            return true;
                        } else if (url.contains("kad_appdown")) {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            context.startActivity(intent);
                            return true;
                        } else if (url.contains("http://") || url.contains("https://")) {
                        }
                        return false;
                    }

                }
        );

        binding.webView.setWebChromeClient(
                new WebChromeClient() {
                    // JavaScript dialogs go to native dialogs in the activity. Returning true
                    // tells the WebView the result is handled there, so the activity must confirm
                    // or cancel the JsResult.
                    @Override
                    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                        context.showAlert(message, result);
                        return true;
                    }

                    @Override
                    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                        context.showConfirm(message, result);
                        return true;
                    }

                    @Override
                    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                        context.showPrompt(message, result);
                        return true;
                    }

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        // The bar is shown on every progress update and hidden only when progress
                        // reaches exactly 100.
                        binding.progressBar.setVisibility(View.VISIBLE);
                        if (newProgress == 100) {
                            binding.progressBar.setVisibility(View.GONE);
                        }
                        super.onProgressChanged(view, newProgress);
                    }

                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                        // Request code 0 here must match the check in onActivityResult that
                        // answers this callback.
                        OverseasPurchasingMedicineViewModel.this.filePathCallback = filePathCallback;
                        PhoneAndMapHelper.pickImageWithCamera(context, 0, true);
                        return true;
                    }
                }
        );
        CookieManager.getInstance().setAcceptCookie(true);
        CookieSyncManager.getInstance().sync();
        // pageUrl comes from the intent in initData, which must run before this.
        binding.webView.loadUrl(pageUrl);
        binding.webView.addJavascriptInterface(
                new Object() {
                    @JavascriptInterface
                    public boolean isInnerPukang(String platform) {
                        // Exposed to the page as pukangbao; returns true only for the platform
                        // string KAD.
                        return "KAD".equals(platform);
                    }
                }, "pukangbao"
        );
        binding.webView.addJavascriptInterface(new JsBridge(), "jsCallClient");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image picker result. On cancel or missing data the callback gets null, which the WebView
        // takes as no file chosen. The callback is then cleared so the next chooser can register.
        if (requestCode == 0 && filePathCallback != null) {
            List<Uri> picked = resultCode == Activity.RESULT_OK && data != null ? Matisse.obtainResult(data) : null;
            filePathCallback.onReceiveValue(picked == null ? null : picked.toArray(new Uri[0]));
            filePathCallback = null;
            return;
        }
        if (data != null) {
            //选择地址活动返回
            if (resultCode == 0x0010) {
                UserAddressListInfo.AddressListBean addressListBean = (UserAddressListInfo.AddressListBean) data.getSerializableExtra("addressBean");
                // The address is serialized to JSON and wrapped in single quotes as the argument
                // of the page's userAddress function.
                String selectAddress = new Gson().toJson(addressListBean);
                String js = "userAddress('" + selectAddress + "')";
                // evaluateJavascript is available only from API 19, so on older devices the
                // address is not passed to the page.
                if (Build.VERSION.SDK_INT > 18) {
                    binding.webView.evaluateJavascript(js, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String result) {
                        }
                    });
                }
            } else {
                if (data == null) {
                    context.showBindPhoneDialog();
                } else {
                    context.showPayDialog();
                }
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void initData(Bundle savedInstanceState) {
        // Listens for pay dialog actions posted on RxBus; ActionBeanSubscriber routes them to
        // cancel or pay.
        rxBusSubscription = RxBus.getInstance().toObservable(ActionBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionBeanSubscriber());
        pageName = context.getIntent().getStringExtra("name");
        pageUrl = context.getIntent().getStringExtra("Url");
        binding.toolbar.setTitle(pageName);
        binding.toolbar.toolbar.setTitle("");
        //返回安卓手机的上一网页
        binding.webView.setOnKeyListener(
                new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        // Back first walks the web history. When the WebView cannot go back,
                        // returning false leaves the key to the activity.
                        if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN)
                                && i == KeyEvent.KEYCODE_BACK
                                && binding.webView.canGoBack()) {
                            binding.webView.goBack();
                            return true;
                        }
                        return false;
                    }
                }
        );
        // Mixed content mode exists from API 21 on. Compatibility mode lets some http resources
        // load inside an https page.
        if (Build.VERSION.SDK_INT >= 21) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu view) {
        context.getMenuInflater().inflate(R.menu.menu_url_home, view);
        super.onCreateOptionsMenu(view);
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item reloads the page. With no URL it reruns loadData, which also repeats the
        // WebView setup and the permission request.
        if (pageUrl == null || pageUrl.length() == 0) {
            loadData();
        } else {
            binding.webView.loadUrl(pageUrl);
        }
        return true;
    }

    private void payOrder() {
        context.dismissPayDialog();
        context.showProgressDialog(getString(R.string.progressing));
        // Sends the text typed in the pay dialog's etInput along with the id of the order created
        // earlier.
        apiService.payAkgbOrder(context.dialogViewModel.getBinding().etInput.getText().toString(), orderInfo.getOrderId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayOrderObserver(context));
    }

    @Override
    public void onDestroy() {
        // rxBusSubscription is assigned in initData, which must have run before onDestroy.
        if (!rxBusSubscription.isUnsubscribed()) {
            rxBusSubscription.unsubscribe();
        }
        context.dismissPayDialog();
        context.dismissProgressDialog();
        super.onDestroy();
    }

    private final class JsBridge {
        @JavascriptInterface
        public void aikang_go_to_adress(String result) {
            // Opens the address list with request code 1. The chosen address returns through
            // onActivityResult, which checks the result code, not this request code.
            Intent intent = new Intent(context, AddressActivity.class);
            context.startActivityForResult(intent, 1);
        }

        @JavascriptInterface
        public void aikang_submitOrder(String jsonInput) {
            // JavascriptInterface methods are called on a WebView background thread, so the
            // progress dialog is posted to the main thread through Observable.just.
            final UserInfo userInfo = App.getUserInfo();
            // Without a bound mobile number, no order is created and the bind-phone dialog is
            // shown.
            if (userInfo == null || userInfo.getMobile() == null || "".equals(userInfo.getMobile())) {
                context.showBindPhoneDialog();
            } else {
                Observable.just(1)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        context.showProgressDialog(getString(R.string.progressing));
                    }
                });
                // The page's JSON is sent unchanged as the request body.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonInput);
                apiService.createAkgbOrder(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CreateOrderObserver(context));
            }

        }
    }

    class CreateOrderObserver extends ErrorSubscriber<CreateAKGBOrderInfo> {

        CreateOrderObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(CreateAKGBOrderInfo createAKGBOrderInfo) {
            super.onNext(createAKGBOrderInfo);
            OverseasPurchasingMedicineViewModel.this.context.dismissProgressDialog();
            OverseasPurchasingMedicineViewModel.this.context.showPayDialog();
            // The order is kept for payOrder, which runs later when the pay dialog posts a
            // payAKGBOder action.
            orderInfo = createAKGBOrderInfo;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On failure only the progress dialog is closed; no pay dialog appears and orderInfo
            // keeps its previous value.
            OverseasPurchasingMedicineViewModel.this.context.dismissProgressDialog();
        }
    }

    class PayOrderObserver extends ErrorSubscriber<ErrorResponse> {

        PayOrderObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(ErrorResponse errorResponse) {
            super.onNext(errorResponse);
            OverseasPurchasingMedicineViewModel.this.context.dismissProgressDialog();
            // On a pay response, the server message is shown as a toast and the screen closes.
            ToastUtils.showToastWithDuration(OverseasPurchasingMedicineViewModel.this.context, errorResponse.getErrorMessage(), 0);
            OverseasPurchasingMedicineViewModel.this.context.finish();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            OverseasPurchasingMedicineViewModel.this.context.dismissProgressDialog();
            // On failure the pay dialog is shown again, so the user can retry with the same
            // orderInfo.
            OverseasPurchasingMedicineViewModel.this.context.showPayDialog();
        }
    }

    class ActionBeanSubscriber implements Action1<ActionBean> {
        @Override
        public void call(ActionBean actionBean) {
            // Actions other than cancelPay and payAKGBOder are ignored.
            switch (actionBean.getAction()) {
                case "cancelPay":
                    context.dismissPayDialog();
                    break;
                case "payAKGBOder":
                    payOrder();
                    break;
            }
        }
    }
}
