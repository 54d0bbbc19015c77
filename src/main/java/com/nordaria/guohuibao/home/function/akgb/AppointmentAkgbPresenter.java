/*
 * Runs a booking web page in wvDrugStore and links it to native order, payment and address flows.
 * initData reads the title and the "Url" extra and subscribes to ActionBean bus events. initViews
 * loads that url, so it must run after initData. After each page finish, the priority-1 address is
 * fetched and pushed into the page. The page can open the address picker or submit an order, and a
 * created order opens the pay dialog. A "payAKGBOder" event then pays the shared orderInfo.
 * fileCallback and selectedAddress carry state across activity results.
 */
package com.nordaria.guohuibao.home.function.akgb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter;
import com.nordaria.guohuibao.databinding.ActivityAppointmentAkgbBinding;
import com.nordaria.guohuibao.databinding.DialogAkgbPayBinding;
import com.nordaria.guohuibao.databinding.ToolbarBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.CreateAKGBOrderInfo;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.UserAddressListInfo;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.pay.DialogAKGBPayViewModel;
import com.nordaria.guohuibao.personal.address.AddressActivity;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;
import com.nordaria.guohuibao.util.ToastUtils;
import com.zhihu.matisse.Matisse;

import rx.Observable;
import rx.Subscription;

import java.io.Serializable;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class AppointmentAkgbPresenter extends BaseKotlinPresenter {

  private final AppointmentAKGBActivity activity5;
  private final ActivityAppointmentAkgbBinding binding5;
  private final ApiService apiService;
  /**
   * Private and never assigned, so it stays 0. It is both the request code for the image picker
   * and the code matched in onActivityResult, which keeps it apart from the address picker's
   * request code 1.
   */
  private int fileChooserCode;
  /**
   * Holds the page's pending file-chooser callback between onShowFileChooser and onActivityResult.
   * It is cleared after one delivery, so each callback is answered at most once.
   */
  private ValueCallback<Uri[]> fileCallback;
  private String name;
  private String url;
  /**
   * Set by OrderSubmitObserver when an order is created and read by submitPayment. It must be set
   * before a payment is submitted.
   */
  private CreateAKGBOrderInfo orderInfo;
  private Subscription actionSubscription;
  /**
   * The address last pushed to the page, taken either from the priority-1 entry or from the
   * picker. onActivityResult compares against it by uaId.
   */
  private UserAddressListInfo.AddressListBean selectedAddress;

  public AppointmentAkgbPresenter(
      AppointmentAKGBActivity context, ActivityAppointmentAkgbBinding binding) {
    super(context, binding);
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(binding, "binding");
    activity5 = context;
    binding5 = binding;
    apiService = RetrofitFactory.createApi((Context) getActivity());
  }

  // Hands the address to the page as JSON; an address without id is sent as "{}".
  private final void injectAddress(UserAddressListInfo.AddressListBean addressListBean) {
    Gson gson = new Gson();
    String address;
    if (addressListBean.getUaId() == 0) {
      address = "{}";
    } else {
      address = gson.toJson(addressListBean);
    }
    // The JSON is wrapped in single quotes, so the page's userAddress function receives it as one
    // string argument that it must parse itself.
    String arg = "userAddress('" + address + "')";
    // From API 19, evaluateJavascript runs the call without navigating, and its return value is
    // thrown away by EmptyValueCallback. Older versions fall back to a javascript: URL.
    if (Build.VERSION.SDK_INT > 18) {
      getBinding().wvDrugStore.evaluateJavascript(arg, EmptyValueCallback.INSTANCE);
    } else {
      getBinding().wvDrugStore.loadUrl("javascript:userAddress('" + address + "')");
    }
  }

  private final void submitPayment() {
    getActivity().dismissPayDialog();
    getActivity().showProgress(getActivity().getString(R.string.progressing));
    DialogAKGBPayViewModel payViewModel = getActivity().getPayViewModel();
    DialogAkgbPayBinding payBinding;
    EditText inputField;
    Editable text;
    // The PIN comes from the pay dialog's etInput. Any missing link in the view model, binding or
    // field chain leaves text null.
    if (payViewModel != null
        && (payBinding = payViewModel.getBinding()) != null
        && (inputField = payBinding.etInput) != null) {
      text = inputField.getText();
    } else {
      text = null;
    }
    // String.valueOf on a null Editable resolves to the Object overload and sends the literal
    // "null". The reply arrives on the main thread in PayResultObserver.
    apiService.payAkgbOrder(String.valueOf(text), orderInfo.getOrderId())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new PayResultObserver(getActivity()));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A file-chooser result is answered only while a callback is pending. Otherwise the result
    // falls through to the address handling.
    if (requestCode == fileChooserCode && fileCallback != null) {
      // A cancel, or a result without data, yields null, which tells the WebView that the chooser
      // was dismissed with no files.
      List<Uri> picked = resultCode == Activity.RESULT_OK && data != null ? Matisse.obtainResult(data) : null;
      fileCallback.onReceiveValue(picked == null ? null : picked.toArray(new Uri[0]));
      fileCallback = null;
      return;
    }

    // Only result code 16 carries an address payload. Any other code is ignored.
    if (resultCode == 16) {
      final Serializable bean = data != null ? data.getSerializableExtra("addressBean") : null;
      // The payload can be either a whole list, read after addresses change, or a single chosen
      // bean. Anything else is ignored.
      if (bean instanceof UserAddressListInfo) {
        UserAddressListInfo info = (UserAddressListInfo) bean;
        // With no list at all, the selection is dropped and the page gets an empty bean.
        if (info.getAddressList() == null) {
          selectedAddress = null;
          injectAddress(new UserAddressListInfo.AddressListBean());
        } else {
          // If the selected uaId is still in the list, the page keeps its address and nothing is
          // sent. For example, selected 7 with list [3, 7] returns here, while list [3] sends an
          // empty bean. selectedAddress is not cleared in that case.
          for (UserAddressListInfo.AddressListBean address : info.getAddressList()) {
            Intrinsics.checkExpressionValueIsNotNull(address, "address");
            if (selectedAddress != null && address.getUaId() == selectedAddress.getUaId()) {
              return;
            }
          }
          injectAddress(new UserAddressListInfo.AddressListBean());
        }
      } else if (bean instanceof UserAddressListInfo.AddressListBean) {
        // A single bean becomes the new selection and is pushed to the page at once.
        selectedAddress = (UserAddressListInfo.AddressListBean) bean;
        injectAddress(selectedAddress);
      }
    }
  }

  @Override
  public void initData(Bundle arguments) {
    // Bus events are handled on the main thread by ActionEventSubscriber. This subscription is the
    // only link between the pay dialog's buttons and submitPayment.
    actionSubscription =
        RxBus.getInstance()
            .toObservable(ActionBean.class)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new ActionEventSubscriber());
    Intent intent = getActivity().getIntent();
    name = intent.getStringExtra("name");
    // The key is "Url" with a capital U. This value also serves as the reference host in
    // shouldOverrideUrlLoading.
    url = intent.getStringExtra("Url");
    ToolbarBinding toolbarBinding = getBinding().toolbarBinding;
    if (toolbarBinding != null) {
      // The title goes to the toolbar binding variable, and the Toolbar's own title is blanked.
      toolbarBinding.setTitle(name);
    }
    ToolbarBinding toolbarBinding2 = getBinding().toolbarBinding;
    if (toolbarBinding2 != null) {
      Toolbar toolbar = toolbarBinding2.toolbar;
      if (toolbar != null) {
        toolbar.setTitle((CharSequence) "");
      }
    }
  }

  @Override
  public void onResume() {
    // Every resume cancels the bus subscription and closes any pay dialog or progress indicator.
    // initData is the only place that subscribes, so later pay or cancel events reach no handler
    // here.
    if (!actionSubscription.isUnsubscribed()) {
      actionSubscription.unsubscribe();
    }
    getActivity().dismissPayDialog();
    getActivity().dismissProgress();
    super.onResume();
  }

  @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
  @Override
  public void initViews() {
    ToolbarBinding toolbarBinding = getBinding().toolbarBinding;
    getActivity().setSupportActionBar(toolbarBinding != null ? toolbarBinding.toolbar : null);
    ToolbarBinding toolbarBinding2 = getBinding().toolbarBinding;
    if (toolbarBinding2 != null) {
      Toolbar toolbar = toolbarBinding2.toolbar;
      if (toolbar != null) {
        toolbar.setNavigationOnClickListener(
            new View.OnClickListener() {
              @Override
              public final void onClick(View it1) {
                getActivity().navigateBack();
              }
            });
      }
    }
    // CookieSyncManager.getInstance further down throws unless createInstance has been called
    // first.
    CookieSyncManager.createInstance(getActivity());
    getBinding().wvDrugStore.getSettings().getAllowFileAccess();
    // The page's scripts and both bridges need JavaScript, and DOM storage is enabled for the
    // page's own use.
    getBinding().wvDrugStore.getSettings().setJavaScriptEnabled(true);
    getBinding().wvDrugStore.getSettings().setDomStorageEnabled(true);
    getBinding().wvDrugStore.setWebViewClient(
            new WebViewClient() {
              @Override
              public void onPageFinished(WebView view, String url) {
                // The address list is fetched again after every finished page, so each page inside
                // the view gets the default address.
                super.onPageFinished(view, url);
                ApiService request = AppointmentAkgbPresenter.this.apiService;
                Intrinsics.checkExpressionValueIsNotNull(request, "request");
                request
                    .getUserAddress()
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new AddressListObserver(getActivity()));
              }

              @Override
              public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                Intrinsics.checkParameterIsNotNull(url, "url");
                // Links with no host, or with a host other than the starting url's, are handed to
                // another app through ACTION_VIEW. Links on the same host load in this view.
                String host = Uri.parse(url).getHost();
                if (host == null
                    || !host.equals(Uri.parse(AppointmentAkgbPresenter.this.url).getHost())) {
                  getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                  return true;
                }
                view.loadUrl(url);
                return true;
              }
            });
    getBinding().wvDrugStore.setWebChromeClient(
            new WebChromeClient() {
              // Returning true from these handlers stops the WebView from showing its own dialog.
              // The page's script stays blocked until the activity's dialog completes the
              // JsResult.
              @Override
              public boolean onJsAlert(
                  WebView view,
                  String url,
                  String message,
                  JsResult result) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                Intrinsics.checkParameterIsNotNull(url, "url");
                Intrinsics.checkParameterIsNotNull(message, "message");
                Intrinsics.checkParameterIsNotNull(result, "result");
                getActivity().showConfirmDialog(message, result);
                return true;
              }

              @Override
              public boolean onJsConfirm(
                  WebView view,
                  String url,
                  String message,
                  JsResult result) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                Intrinsics.checkParameterIsNotNull(url, "url");
                Intrinsics.checkParameterIsNotNull(message, "message");
                Intrinsics.checkParameterIsNotNull(result, "result");
                getActivity().showAlertDialog(message, result);
                return true;
              }

              @Override
              public boolean onJsPrompt(
                  WebView view,
                  String url,
                  String message,
                  String defaultValue,
                  JsPromptResult result) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                Intrinsics.checkParameterIsNotNull(url, "url");
                Intrinsics.checkParameterIsNotNull(message, "message");
                Intrinsics.checkParameterIsNotNull(defaultValue, "defaultValue");
                Intrinsics.checkParameterIsNotNull(result, "result");
                getActivity().showPromptDialog(message, result);
                return true;
              }

              @Override
              public void onProgressChanged(WebView view, int newProgress) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                ProgressBar it = getBinding().pbProgress;
                Intrinsics.checkExpressionValueIsNotNull(it, "binding.pbProgress");
                // The bar is shown on every progress update and hidden only when progress reaches
                // 100.
                it.setVisibility(View.VISIBLE);
                if (newProgress == 100) {
                  ProgressBar it1 = getBinding().pbProgress;
                  Intrinsics.checkExpressionValueIsNotNull(it1, "binding.pbProgress");
                  it1.setVisibility(View.GONE);
                }

                super.onProgressChanged(view, newProgress);
              }

              @Override
              public boolean onShowFileChooser(
                  WebView webView,
                  ValueCallback<Uri[]> filePathCallback,
                  WebChromeClient.FileChooserParams fileChooserParams) {
                Intrinsics.checkParameterIsNotNull(webView, "webView");
                Intrinsics.checkParameterIsNotNull(filePathCallback, "filePathCallback");
                Intrinsics.checkParameterIsNotNull(fileChooserParams, "fileChooserParams");
                // The callback is stored before the picker opens. The picked images come back
                // through onActivityResult under fileChooserCode.
                fileCallback = filePathCallback;
                PhoneAndMapHelper.pickImageWithCamera(
                    (Activity) getActivity(),
                    fileChooserCode,
                    true);
                return true;
              }
            });
    // Cookies are enabled and synced before the first load, so that load already sends and stores
    // them.
    CookieManager.getInstance().setAcceptCookie(true);
    CookieSyncManager.getInstance().sync();
    getBinding().wvDrugStore.loadUrl(url);
    // The page sees these objects as window.pukangbao and window.jsCallClient.
    getBinding().wvDrugStore.addJavascriptInterface(new PukangJsBridge(), "pukangbao");
    getBinding().wvDrugStore.addJavascriptInterface(new AikangJsBridge(), "jsCallClient");
  }

  public AppointmentAKGBActivity getActivity() {
    return activity5;
  }

  public ActivityAppointmentAkgbBinding getBinding() {
    return binding5;
  }

  /**
   * Reacts to pay-dialog actions sent over RxBus. "cancelPay" closes the dialog, "payAKGBOder"
   * submits the payment, and any other action or a null action does nothing.
   */
  public final class ActionEventSubscriber implements rx.functions.Action1<ActionBean> {

    @Override
    public void call(ActionBean actionBean) {
      Intrinsics.checkParameterIsNotNull(actionBean, "actionBean");
      String action = actionBean.getAction();
      if (action != null) {
        cancelPay:
        {
          // The switch on hashCode is backed by equals, so an unrelated string with the same hash
          // falls through to the return. Only "cancelPay" leaves the labelled block and reaches
          // dismissPayDialog.
          switch (action.hashCode()) {
            case 476561358:
              if (action.equals("cancelPay")) {
                break cancelPay;
              }
              break;
            case 617208335:
              if (action.equals("payAKGBOder")) {
                submitPayment();
              }
          }

          return;
        }

        getActivity().dismissPayDialog();
      }
    }
  }

  /**
   * Exposed to the page as jsCallClient. WebView calls these methods on a background thread, not
   * the main thread.
   */
  private final class AikangJsBridge {

    public AikangJsBridge() {}

    @JavascriptInterface
    public final void aikang_go_to_adress(String string) {
      Intrinsics.checkParameterIsNotNull(string, "string");
      // The argument is ignored. Request code 1 differs from fileChooserCode, so the picker's
      // result goes to the address branch of onActivityResult.
      Intent intent = new Intent(getActivity(), AddressActivity.class);
      getActivity().startActivityForResult(intent, 1);
    }

    @JavascriptInterface
    public final void aikang_submitOrder(String json) {
      Intrinsics.checkParameterIsNotNull(json, "json");
      UserInfo userInfo = App.getUserInfo();
      // An order is sent only when the logged-in user has a non-empty mobile number. Otherwise the
      // bind-phone dialog is shown and nothing is sent.
      if (userInfo != null
          && userInfo.getMobile() != null
          && !Intrinsics.areEqual("", (Object) userInfo.getMobile())) {
        // Because this runs on the bridge thread, showing progress is posted to the main thread
        // through a one-item Observable.
        Observable.just(Integer.valueOf(1))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                new rx.functions.Action1<Integer>() {
                  @Override
                  public final void call(Integer integer) {
                    getActivity().showProgress(getActivity().getString(R.string.progressing));
                  }
                });
        // The page's JSON is forwarded unchanged as the request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        apiService
            .createAkgbOrder(body)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new OrderSubmitObserver(getActivity()));
      } else {
        getActivity().showBindPhoneDialog();
      }
    }
  }

  public final class OrderSubmitObserver extends ErrorSubscriber {

    public OrderSubmitObserver(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
    }

    /**
     * On success the progress is hidden, the pay dialog opens, and the order is kept for
     * submitPayment.
     */
    public void onOrderCreated(CreateAKGBOrderInfo orderInfo) {
      Intrinsics.checkParameterIsNotNull(orderInfo, "o");
      super.onNext(orderInfo);
      getActivity().dismissProgress();
      getActivity().showPayDialog();
      AppointmentAkgbPresenter.this.orderInfo = orderInfo;
    }

    @Override
    public void onError(Throwable e) {
      Intrinsics.checkParameterIsNotNull(e, "e");
      super.onError(e);
      // A failed order only hides the progress after the base error handling, and no pay dialog is
      // shown.
      getActivity().dismissProgress();
    }

    @Override
    public void onNext(Object o) {
      onOrderCreated((CreateAKGBOrderInfo) o);
    }
  }

  public final class PayResultObserver extends ErrorSubscriber {

    public PayResultObserver(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
    }

    /**
     * Despite its name, this is the path for every successful reply. It shows the reply's message
     * as a toast and closes the activity.
     */
    public void onPayError(ErrorResponse errorResponse) {
      Intrinsics.checkParameterIsNotNull(errorResponse, "o");
      super.onNext(errorResponse);
      getActivity().dismissProgress();
      ToastUtils.showToastWithDuration(getActivity(), errorResponse.getErrorMessage(), 0);
      getActivity().finish();
    }

    @Override
    public void onError(Throwable e) {
      Intrinsics.checkParameterIsNotNull(e, "e");
      super.onError(e);
      getActivity().dismissProgress();
      // On a failed request the pay dialog is shown again so the user can retry.
      getActivity().showPayDialog();
    }

    @Override
    public void onNext(Object o) {
      onPayError((ErrorResponse) o);
    }
  }

  private final class AddressListObserver extends ErrorSubscriber {

    public AddressListObserver(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
    }

    /**
     * Picks the first entry with uaPriority 1. It selects that entry, pushes it to the page and
     * stops. For priorities [0, 1, 1] the second entry wins. If no entry matches, nothing is sent
     * and selectedAddress keeps its value.
     */
    public void onAddressList(UserAddressListInfo info) {
      Intrinsics.checkParameterIsNotNull(info, "info");
      super.onNext(info);
      List<UserAddressListInfo.AddressListBean> listBeans = info.getAddressList();

      for (UserAddressListInfo.AddressListBean address : listBeans) {
        Intrinsics.checkExpressionValueIsNotNull(address, "address");
        Integer it = address.getUaPriority();
        if (it != null && it.intValue() == 1) {
          selectedAddress = address;
          injectAddress(address);
          break;
        }
      }
    }

    @Override
    public void onNext(Object o) {
      onAddressList((UserAddressListInfo) o);
    }
  }
}
