/*
 * Shows one gene-test order passed in as a string array. It picks the visible controls and
 * countdown from the order's status text and handles the action button, the phone call and
 * cancellation. initData reads the array and parses the creation time. It then works out whether
 * the order is still inside its pay or cancel window, and how many milliseconds remain, before
 * calling the status-specific show methods that read those fields. onActionClick switches on the
 * button label that initData set, so both must use the same strings. Cancelling goes through a
 * confirm dialog, a background request and CancelOrderObserver, which updates the same binding on
 * the main thread.
 */
package com.nordaria.guohuibao.personal.order;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiException;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityGeneOrderDetailsBinding;
import com.nordaria.guohuibao.home.function.gene.GeneOrderPayActivity;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;
import com.nordaria.guohuibao.util.ToastUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 基因服务订单Viewmodel
 */

public class GeneOrderDetailsViewModel extends BaseViewModel<GeneOrderDetailsActivity, ActivityGeneOrderDetailsBinding> implements Serializable {

    /**
     * Order fields from the intent, indexed by position; see initData for the expected layout.
     */
    private String[] orderData;
    private static String[] statusNames = {"待支付", "已支付", "已完成", "已取消"};
    private String geneCreateTime;
    private SimpleDateFormat dateFormat;
    private Date date;
    private long createOrderTime;
    /**
     * Length of the window after creation in which a paid order can still be cancelled: 86,400,000
     * ms.
     */
    private long twenty_four_hour = 24 * 60 * 60 * 1000;
    /**
     * Length of the window after creation in which a pending order can still be paid: 1,800,000
     * ms.
     */
    private long thirty_minute = 30 * 60 * 1000;
    private ApiService request;
    private long currentTime;
    /**
     * True while the current time is still before the end of the order's pay or cancel window. It
     * stays false for completed and cancelled orders.
     */
    private boolean isOvertime = false;
    /**
     * Milliseconds left in the window, set only when isOvertime is true.
     */
    private long countDownTime = 0;
    private CountDownTimer timer;
    private long serviceTime;
    private long countDown;
    /**
     * Order id from the intent, 0 when absent; it is sent with the cancel request and to the
     * report list.
     */
    private int geneordId;

    public GeneOrderDetailsViewModel(GeneOrderDetailsActivity context, ActivityGeneOrderDetailsBinding binding) {
        super(context, binding);
    }

    /**
     * Only the absent and unknown SIM states count as no card; every other state returns true.
     */
    private static boolean hasSimCard(Context ctx) {
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getSimState();
        boolean result = true;
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false; // 没有SIM卡
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
        }
        Log.e("try", result ? "有SIM卡" : "无SIM卡");
        return result;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("订单详情");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns RESULT_OK with result "finish" before closing, so the caller knows the
                // screen was left through the toolbar.
                Intent intent = new Intent();
                intent.putExtra("result", "finish");  //回传结果
                context.setResult(Activity.RESULT_OK, intent);
                context.finish();
            }
        });
        // Captured once here, so the windows and countdown lengths are measured from the moment
        // the screen opened.
        currentTime = Calendar.getInstance().getTimeInMillis();
        binding.refreshLayout.setColorSchemeColors(0xff3F83C3);
        // Pull-to-refresh is off; the layout only serves as a progress spinner while a cancel
        // request runs.
        binding.refreshLayout.setEnabled(false);
        // Expected layout: indexes 0-3 are info texts, 4 the amount, 5 the order number, 6 the
        // status, and 7 and 8 the extra rows for paid or completed orders. The second-to-last
        // entry is the image path and the last is the creation time.
        orderData = context.getIntent().getStringArrayExtra("orderData");
        geneordId = context.getIntent().getIntExtra("geneordId", 0);

        binding.firstInfoText.setText(orderData[0]);
        binding.secondInfoText.setText(orderData[1]);
        binding.thirdInfoText.setText(orderData[2]);
        binding.fourthInfoText.setText(orderData[3]);
        binding.totalAmountText.setText("总金额: " + orderData[4]);                    //总金额
        binding.orderNumberText.setText("订单编号：" + orderData[5]);                   //订单编号
        binding.orderStatusText.setText(orderData[6]);                                 //订单状态

        // Read from the end, so it does not depend on whether indexes 7 and 8 are present.
        geneCreateTime = orderData[orderData.length - 1];                               //下单时间

        // If parsing fails, createOrderTime stays 0, so both windows compare as long past and the
        // countdowns are hidden.
        try {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = dateFormat.parse(geneCreateTime);
            createOrderTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //判断时间值是否超过指定时间
        if (orderData[6].equals("待支付")) {
            // Compared in whole seconds. Example: created at 10:00:00 and opened at 10:20:00 gives
            // isOvertime true and countDownTime 600,000 ms (10 minutes).
            isOvertime = currentTime / 1000 < (createOrderTime + thirty_minute) / 1000;
            if (isOvertime) {
                countDownTime = createOrderTime + thirty_minute - currentTime;
            }
        } else if (orderData[6].equals("已支付")) {
            isOvertime = currentTime / 1000 < (createOrderTime + twenty_four_hour) / 1000;
            if (isOvertime) {
                countDownTime = createOrderTime + twenty_four_hour - currentTime;
            }
        }

        String url = orderData[orderData.length - 2];            //图片地址

        // The stored path is relative and is appended to UrlConfig.defaultUrl.
        Glide.with(context).load(UrlConfig.defaultUrl + url).into(binding.orderImage);
        // A status other than these four changes no visibility here, and the action button keeps
        // its layout text.
        switch (orderData[6]) {
            case "待支付":
                binding.cancelCountdown.setVisibility(View.GONE);
                binding.payCountdown.setVisibility(View.VISIBLE);
                hideDetailRows();
                binding.btnAction.setText("立即支付");
                showPayCountdown();
                break;
            case "已支付":
                binding.payCountdown.setVisibility(View.GONE);
                binding.cancelCountdown.setVisibility(View.VISIBLE);
                showDetailRows();
                binding.btnAction.setText("取消订单");
                // For paid orders the action button itself carries the cancel action, so the
                // separate cancel button is hidden.
                binding.cancelOrderButton.setVisibility(View.GONE);
                showCancelCountdown();
                break;
            case "已完成":
                showDetailRows();
                binding.btnAction.setText("查看报告");
                binding.countdownLayout.setVisibility(View.GONE);
                binding.cancelOrderButton.setVisibility(View.GONE);
                break;
            case "已取消":
                hideDetailRows();
                binding.countdownLayout.setVisibility(View.GONE);
                binding.btnAction.setVisibility(View.GONE);
                binding.cancelOrderButton.setVisibility(View.GONE);
                binding.orderStatusText.setText("已取消");
                break;
        }
        //拨打电话
        binding.callPhoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasSimCard(context)) {
                    new PhoneAndMapHelper(context).makeCall(getString2(R.string.phone_number), getString2(R.string.is_call_call_doctor_phone));
                } else {
                    Toast.makeText(context, "没有Sim卡！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.cancelOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelDialog();
            }
        });
        // Fires if the cancel window runs out while the screen is open; the cancel action is then
        // removed entirely.
        binding.cancelCountdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView countdownView) {
                binding.countdownLayout.setVisibility(View.GONE);
                binding.btnAction.setVisibility(View.GONE);
            }
        });
        // When the pay window runs out, the pay button stays visible but is greyed and disabled.
        binding.payCountdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView countdownView) {
                binding.countdownLayout.setVisibility(View.GONE);
                binding.btnAction.setBackground(context.getDrawable(R.drawable.gene_details_button_gray));
                binding.btnAction.setEnabled(false);
            }
        });
    }

    /**
     * Starts the pay countdown from countDownTime, or shows the expired state at once, matching
     * what the pay countdown's end listener does.
     */
    private void showPayCountdown() {
        //仍在时限内则开始倒计时，否则隐藏倒计时并禁用按钮
        if (isOvertime) {
            binding.payCountdown.start(countDownTime);
        } else {
            binding.countdownLayout.setVisibility(View.GONE);
            binding.btnAction.setBackground(context.getDrawable(R.drawable.gene_details_button_gray));
            binding.btnAction.setEnabled(false);
        }
    }

    /**
     * Same choice for paid orders: an expired cancel window removes the action button rather than
     * disabling it.
     */
    private void showCancelCountdown() {
        //仍在时限内则开始倒计时，否则隐藏倒计时和按钮
        if (isOvertime) {
            binding.cancelCountdown.start(countDownTime);
        } else {
            binding.countdownLayout.setVisibility(View.GONE);
            binding.btnAction.setVisibility(View.GONE);
        }
    }

    private void hideDetailRows() {
        binding.firstExtraRow.setVisibility(View.GONE);
        binding.secondExtraRow.setVisibility(View.GONE);
        binding.firstExtraLine.setVisibility(View.GONE);
        binding.secondExtraLine.setVisibility(View.GONE);
    }

    private void showDetailRows() {
        binding.firstExtraRow.setVisibility(View.VISIBLE);
        binding.secondExtraRow.setVisibility(View.VISIBLE);
        binding.firstExtraLine.setVisibility(View.VISIBLE);
        binding.secondExtraLine.setVisibility(View.VISIBLE);
        // Reads indexes 7 and 8, so the array must contain them for paid and completed orders.
        binding.firstExtraText.setText(orderData[7]);
        binding.secondExtraText.setText(orderData[8]);
    }

    /**
     * Only the positive button cancels; the negative button or tapping outside just closes the
     * dialog.
     */
    private void showCancelDialog() {
        new AlertDialog.Builder(context, R.style.AlertDialogCustom).setTitle("确定取消该订单?").
                setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelOrder();
            }
        }).setNegativeButton(R.string.dialog_negative, null).setCancelable(true).
                create().show();
    }

    private void cancelOrder() {
        // Created on first use and reused for later cancel attempts.
        if (request == null) request = RetrofitFactory.createApi(context);
        // The spinner stays on during the request; CancelOrderObserver turns it off in onCompleted
        // or onError.
        binding.refreshLayout.setRefreshing(true);
        // The request runs on the IO scheduler and results arrive on the main thread, where the
        // observer touches views.
        request.cancelGeneOrder(geneordId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new CancelOrderObserver(context));
    }

    public void onActionClick(View view) {
        Intent intent;
        // Dispatches on the label initData chose for the status; any other label does nothing.
        String actionTitle = binding.btnAction.getText().toString().trim();
        switch (actionTitle) {
            case "立即支付":
                intent = new Intent(context, GeneOrderPayActivity.class);
                // The order number and amount are passed as the strings read from the array.
                intent.putExtra("godvmOrderId", orderData[5]);
                intent.putExtra("godvmOrderPrice", orderData[4]);
                intent.putExtra("godvm", true);
                context.startActivity(intent);
                break;
            case "取消订单":
                showCancelDialog();
                break;
            case "查看报告":
                intent = new Intent(context, ListReportsActivity.class);
                intent.putExtra("godGeneordId", geneordId);
                context.startActivity(intent);
                break;
        }
    }

    private class CancelOrderObserver extends ErrorSubscriber {

        CancelOrderObserver(Context context) {
            super(context);
        }

        /**
         * After ErrorSubscriber's own onNext handling, shows the same cancelled state that
         * initData shows for an order already cancelled.
         */
        public void onCancelSuccess(ErrorResponse obj) {
            super.onNext(obj);
            hideDetailRows();
            binding.btnAction.setVisibility(View.GONE);
            binding.cancelOrderButton.setVisibility(View.GONE);
            binding.orderStatusText.setText("已取消");
            binding.countdownLayout.setVisibility(View.GONE);
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
            // Only an ApiException shows its server message; other errors get just the base class
            // handling.
            if (throwable instanceof ApiException)
                ToastUtils.showToastWithDuration(context, ((ApiException) throwable).getErrorMessage(), Toast.LENGTH_SHORT);
        }

        @Override
        public void onNext(Object obj) {
            // The raw subscriber receives Object; the response is cast to ErrorResponse before the
            // success handling.
            onCancelSuccess((ErrorResponse) obj);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
        }
    }
}
