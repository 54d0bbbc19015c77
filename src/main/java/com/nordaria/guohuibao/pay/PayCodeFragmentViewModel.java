/*
 * Requests a pay code using the stored client id, then fills the text fields and draws the code as
 * a CODE_128 barcode and a QR code. handleArguments subscribes to RxBus for the life of the view.
 * A password request opens the fragment's dialog, whose confirm calls checkPassword, and a deal
 * result opens PayResultByCodeFragment. onDestroyView ends that subscription. checkPassword
 * depends on initData having created apiService and stored payCode.
 */
package com.nordaria.guohuibao.pay;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentPayCodeBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.DealResponseInfo;
import com.nordaria.guohuibao.model.PayCodeInfo;
import com.nordaria.guohuibao.model.PaymentCheckInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.util.SharedPrefsUtils;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 付款码：向服务器申请付款码并画成条形码和二维码。商家扫码后服务器推送：
 * "inputPsw" 时输入支付密码交给服务器校验，"pushDealResult" 时显示服务器给出的交易结果。
 */
public class PayCodeFragmentViewModel extends BaseFragmentViewModel<PayCodeFragment, FragmentPayCodeBinding> {
    /**
     * Texts shown around the codes; they are filled only after a pay code arrives.
     */
    public ObservableField<String> titleField = new ObservableField<>();
    public ObservableField<String> subtitleField = new ObservableField<>();
    public ObservableField<String> statusField = new ObservableField<>();
    public ObservableField<String> hintField = new ObservableField<>();
    public ObservableField<String> noteField = new ObservableField<>();
    /**
     * 加载中时隐藏付款码
     */
    public ObservableField<Boolean> loadingFlag = new ObservableField<>(false);

    /**
     * Created lazily in initData and reused by checkPassword.
     */
    private ApiService apiService;
    /**
     * 当前付款码
     */
    private String payCode;
    /**
     * Kept so onDestroyView can stop RxBus delivery once the view is gone.
     */
    private Subscription subscription;

    public PayCodeFragmentViewModel(PayCodeFragment fragment, FragmentPayCodeBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        binding.toolbar.setTitle("付款码");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new FinishClickListener());
        binding.layoutNoData.getRoot().setVisibility(View.GONE);

        subscription = RxBus.getInstance().toObservable(ActionBean.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<ActionBean>() {
                    @Override
                    public void call(ActionBean actionBean) {
                        // Any other action string is ignored here.
                        switch (actionBean.getAction()) {
                            case "inputPsw":
                                fragment.showInputPwdDialog();
                                break;
                            case "pushDealResult":
                                // The bean is cast to DealResponseInfo, so the sender of
                                // "pushDealResult" must attach that type.
                                fragment.startFragment(PayResultByCodeFragment.newInstance((DealResponseInfo) actionBean.getBean()));
                                break;
                        }
                    }
                });
    }

    @Override
    public void initData() {
        // Hides the codes while the request runs; onCompleted or onError clears the flag.
        loadingFlag.set(true);
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        // The saved client id, or an empty string if none was saved, is sent with the request.
        String cid = (String) SharedPrefsUtils.getSharedPreference(context, "clientId", "");
        apiService.createOrderCaptcha(cid)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<PayCodeInfo>(context) {
                    @Override
                    public void onNext(PayCodeInfo payCodeInfo) {
                        PayCodeInfo.PersonCodeBean personCode = payCodeInfo == null ? null : payCodeInfo.getPersonCode();
                        // A missing response, person code or code value shows the no-data layout
                        // and leaves earlier fields and images as they were.
                        if (personCode == null || personCode.getCaptchaCeptchCode() == null) {
                            binding.layoutNoData.getRoot().setVisibility(View.VISIBLE);
                            return;
                        }
                        payCode = personCode.getCaptchaCeptchCode();
                        titleField.set("向商家出示付款码");
                        subtitleField.set("卡号：" + personCode.getCaptchaCardCode());
                        statusField.set("有效期至：" + personCode.getCaptchaValdate());
                        hintField.set(payCode);
                        noteField.set("付款码仅用于向商家付款，请勿截图或告诉他人");
                        // CODE_128 is drawn at 600 by 160 and the QR code at 400 by 400, both from
                        // the same payCode string shown in hintField.
                        binding.barcodeImage.setImageBitmap(encode(payCode, BarcodeFormat.CODE_128, 600, 160));
                        binding.qrCodeImage.setImageBitmap(encode(payCode, BarcodeFormat.QR_CODE, 400, 400));
                        // The no-data layout is hidden again in case an earlier attempt showed it.
                        binding.layoutNoData.getRoot().setVisibility(View.GONE);
                        setUserVisible(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, loading ends and the no-data layout
                        // replaces the codes.
                        loadingFlag.set(false);
                        binding.layoutNoData.getRoot().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        loadingFlag.set(false);
                    }
                });
    }

    /**
     * 支付密码交给服务器校验，支付结果以服务器推送为准
     */
    public void checkPassword(String password) {
        // The progress dialog stays up until the request errors or completes; onNext is not
        // overridden, so the returned check is not read here.
        fragment.showProgressDialogRes(R.string.progressing);
        // Uses apiService and payCode as initData left them, so initData must have succeeded
        // first.
        apiService.checkPaymentPassword(password, payCode)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<PaymentCheckInfo>(context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        fragment.dismissProgressDialog();
                    }

                    @Override
                    public void onCompleted() {
                        fragment.dismissProgressDialog();
                    }
                });
    }

    /**
     * 把内容画成黑白的条形码或二维码
     */
    private Bitmap encode(String content, BarcodeFormat format, int width, int height) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height);
            // One int per module, row by row: in a matrix 600 wide, the module at x 5, y 2 lands
            // at index 2*600+5 = 1205. The sizes come from the matrix, so the array always matches
            // what the writer produced.
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    // Set modules become opaque black and unset ones opaque white.
                    pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // On an encoding failure the caller gets null and passes it straight to
            // setImageBitmap.
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skipped when no subscription was made or it has already ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
