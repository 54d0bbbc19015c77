/*
 * Shows the details of one vaccine order passed in the launching Intent and lets the user pay,
 * cancel or phone about it. initData reads the serialized order, hides action buttons by status,
 * and copies the dose times into fields. Only then does it call initTimeLineView, because
 * buildTimeLine reads those fields. A single-dose vaccine fills two fixed layouts, while a
 * three-dose one fills a four-row timeline list. Paying opens VaccinePayActivity with the same
 * order; cancelling is refused once the appointment time has passed, otherwise it calls the API on
 * an IO thread and, on success, finishes this screen and opens VaccineOrderContainActivity.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiException;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityVaccineOrderBinding;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.OrderStatus;
import com.nordaria.guohuibao.model.TimeLineModel;
import com.nordaria.guohuibao.model.VaccineOrderList;
import com.nordaria.guohuibao.util.ActivityStack;
import com.nordaria.guohuibao.util.DateUtils;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;
import com.nordaria.guohuibao.widget.ConfirmDialog;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VaccineOrderViewModel extends BaseViewModel<VaccineOrderActivity, ActivityVaccineOrderBinding> {
    private TimeLineAdapter adapter;
    private ApiService vaccineApi;
    /**
     * Indexed directly by the order's status code, so codes 1 to 4 map to the entries after "全部",
     * and entry 0 is shown only for a status of 0.
     */
    private String[] statusNames = {"全部", "待支付", "已支付", "已完成", "已取消"};
    private String orderCode;

    private VaccineOrderList.GetVaccineOrderList vaccineOrder;
    private List<TimeLineModel> timeLineModels = new ArrayList<>();
    /**
     * Never set to true here; it is only handed to TimeLineAdapter when the list is built.
     */
    private boolean compactTimeLine;
    /**
     * Raw times from the order, copied in initData. A null dose time means that dose has not been
     * given, and a predict time is only read when the matching actual time is null.
     */
    private String appointTime, firstDoseTime, secondDoseTime, secondDosePredictTime, thirdDoseTime, thirdDosePredictTime;

    public VaccineOrderViewModel(VaccineOrderActivity context, ActivityVaccineOrderBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbarLayout.setTitle("订单详情");
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(new ContextClickListener());
        binding.progressBar.setVisibility(View.GONE);


        // The launching screen must put the order under "vaccineDetail", since the rest of this
        // method dereferences it with no null check.
        vaccineOrder = (VaccineOrderList.GetVaccineOrderList) context.getIntent().getSerializableExtra("vaccineDetail");
        // Vertical scrolling is switched off here and nested scrolling is disabled below, so the
        // timeline never scrolls on its own and every row is laid out in place.
        binding.rvTimeLine.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvTimeLine.setHasFixedSize(true);
        binding.rvTimeLine.setNestedScrollingEnabled(false);
        compactTimeLine = false;

        int vaccineOrderStatus = vaccineOrder.getVaordStatus();
        // 1 待支付, 2 已支付, 3 已完成, 4 已取消
        switch (vaccineOrderStatus) {
            case 3:
            case 4:
                binding.btnPay.setVisibility(View.GONE);
                binding.btnCancelOrder.setVisibility(View.GONE);
            case 1:
                binding.btnCall.setVisibility(View.GONE);
                break;
            case 2:
                binding.btnPay.setVisibility(View.GONE);
                break;
        }

        orderCode = vaccineOrder.getVaordCode();
        String orderTime = vaccineOrder.getVaordTime();
        appointTime = vaccineOrder.getVaordAppointTime();
        String vaorVacName = vaccineOrder.getVaordVacName();
        String site = vaccineOrder.getVaordSite();
        String contact = vaccineOrder.getVaordPersonName();
        String mobile = vaccineOrder.getVaordPersonMobile();
        firstDoseTime = vaccineOrder.getVaordFirstPin();
        secondDoseTime = vaccineOrder.getVaordSecondPin();
        secondDosePredictTime = vaccineOrder.getVaordSecondPinPredict();
        thirdDoseTime = vaccineOrder.getVaordThirdPin();
        thirdDosePredictTime = vaccineOrder.getVaordThirdPinPredict();


        // Must stay after the dose-time fields are assigned above, since buildTimeLine reads them.
        initTimeLineView();

        binding.tvOrderStatus.setText(statusNames[vaccineOrderStatus]);
        binding.tvOrderCode.setText(orderCode);
        binding.tvOrderTime.setText(orderTime);
        binding.tvVaccineName.setText(vaorVacName);
        binding.tvSite.setText(site);
        binding.tvPersonName.setText(contact);
        binding.tvPersonMobile.setText(mobile);

        binding.btnCancelOrder.setOnClickListener(v -> showCancelConfirmDialog());
        binding.btnPay.setOnClickListener(v -> showPayConfirmDialog());
        binding.btnCall.setOnClickListener(v -> {
            // Dials the number from resources only when hasSimCard reports a card; otherwise a
            // toast says there is no SIM.
            if (hasSimCard(context)) {
                new PhoneAndMapHelper(context)
                        .makeCall(getString(R.string.phone_number), getString(R.string.is_call_call_doctor_phone));
            } else {
                Toast.makeText(context, "没有Sim卡！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Treats only the absent and unknown SIM states as no card; every other state, including
     * locked or not-ready states, counts as present.
     */
    private static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // 获取sim卡的状态
        int simState = tm.getSimState();
        boolean result = true;
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT: // 没有sim卡
                result = false;
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
            default:
                result = true;
        }
        return result;
    }


    // 将 yyyy-MM-dd HH:mm 格式的时间转为 yyyy-MM-dd
    private String formatDate(String beforeFormatDate) {
        return DateUtils.formatDate(beforeFormatDate, "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
    }


    private void showPayConfirmDialog() {
        // Confirming dismisses the dialog before starting the pay screen, while cancelling only
        // dismisses it.
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitleText("提示").setMessageText("即将跳转到支付页面").setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                navigateToPay();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // Navigate to Pay page
    private void navigateToPay() {
        Intent intent = new Intent(context, VaccinePayActivity.class);
        // Sends flag 1 together with the whole order under "vaccineOrder2VaccinePayData", so the
        // pay screen gets the same serialized order this screen received.
        intent.putExtra("vaccinePayDataFlag", 1);
        intent.putExtra("vaccineOrder2VaccinePayData", vaccineOrder);
        context.startActivity(intent);
    }

    private void showCancelConfirmDialog(){
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitleText("提示").setMessageText("确定取消订单？").setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                // The appointment time is parsed here with a seconds pattern, while formatDate
                // expects minutes. A missing time or one that fails to parse skips the check.
                String orderAppointTime = vaccineOrder.getVaordAppointTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ParsePosition pos = new ParsePosition(0);
                // With a ParsePosition, SimpleDateFormat.parse returns null instead of throwing
                // when the text does not match.
                Date dstDate = orderAppointTime != null ? simpleDateFormat.parse(orderAppointTime, pos) : null;
                // If the parsed appointment instant is earlier than the current clock time,
                // cancelling stops here with a snackbar and no request is sent.
                if(dstDate != null && System.currentTimeMillis()>dstDate.getTime()){
                    Snackbar.make(binding.rootLayout, "当前时间超过预约时间，无法取消订单", Snackbar.LENGTH_LONG).show();
                    return;
                }
                if (vaccineOrder != null) {
                    cancelOrder();
                } else {
                    Snackbar.make(binding.rootLayout, "数据丢失", Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //执行取消订单
    private void cancelOrder() {
        // The spinner is hidden again in onError or onCompleted; on success the screen is also
        // finished in onNext.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Created on the first cancel and kept for later attempts.
        if (vaccineApi == null) vaccineApi = RetrofitFactory.createApi(context);
        // The request runs on an IO thread while every callback runs on the main thread, which
        // they need because they touch views and start activities.
        vaccineApi.cancelVaccineOrder(orderCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErrorResponse>() {
                    @Override
                    public void onNext(ErrorResponse response) {
                        // Finishes the top entry of the shared ActivityStack and then this screen
                        // before opening VaccineOrderContainActivity; the response body itself is
                        // not read.
                        ActivityStack.getInstance().finishTopActivity();
                        context.finish();
                        Intent intent = new Intent(context, VaccineOrderContainActivity.class);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable t) {
                        binding.progressBar.setVisibility(View.GONE);
                        // Only an ApiException shows its message; any other error just hides the
                        // spinner.
                        if (t instanceof ApiException) {
                            Snackbar.make(binding.rootLayout, ((ApiException) t).getErrorMessage(), Snackbar.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * buildTimeLine must fill timeLineModels before the adapter is created, because the adapter
     * receives that list. For a single-dose order the list stays empty and is hidden.
     */
    private void initTimeLineView() {
        buildTimeLine();
        adapter = new TimeLineAdapter(timeLineModels, compactTimeLine);
        binding.rvTimeLine.setAdapter(adapter);
    }


    // 构建时间轴
    private void buildTimeLine() {
        // Only "1" and "3" are handled; for any other value no layout visibility changes and the
        // timeline list stays empty.
        String vaccineTimes = vaccineOrder.getVaccineTimes(); //哪一种疫苗，依据次数区分
        // 接种1次
        if (vaccineTimes.equals("1")) {
            // A single dose uses two fixed rows instead of the list. The appointment date is shown
            // either way, and the dose row shows "——" until a first dose time exists.
            binding.singleDoseAppointLayout.setVisibility(View.VISIBLE);
            binding.singleDoseFirstLayout.setVisibility(View.VISIBLE);
            binding.rvTimeLine.setVisibility(View.GONE);
            if (firstDoseTime != null) {
                binding.tvAppointTime.setText(formatDate(appointTime));
                binding.tvFirstDoseTime.setText(formatDate(firstDoseTime));
            } else {
                binding.tvAppointTime.setText(formatDate(appointTime));
                binding.tvFirstDoseTime.setText("——");
            }

            // 接种3次
        } else if (vaccineTimes.equals("3")) {
            // Every path below adds exactly four rows: the appointment plus three doses. A given
            // dose is marked COMPLETED, a predicted next dose is ACTIVE with "(预估)" appended, and
            // a dose with nothing known is INACTIVE with "——".
            binding.singleDoseAppointLayout.setVisibility(View.GONE);
            binding.singleDoseFirstLayout.setVisibility(View.GONE);
            binding.rvTimeLine.setVisibility(View.VISIBLE);
            // A later dose is only checked once the earlier one is non-null. For example, if the
            // first and second doses are given, the third is null and a third prediction is set,
            // the rows are COMPLETED, COMPLETED, COMPLETED, ACTIVE.
            if (firstDoseTime != null) {  // 已打第一针
                // 第二针是否空
                if (secondDoseTime != null) { // 已打第二针
                    // 第三针是否为空
                    if (thirdDoseTime != null) { // 已打第三针
                        timeLineModels.add(new TimeLineModel("接种预约时间：" + formatDate(appointTime), "", OrderStatus.COMPLETED));
                        timeLineModels.add(new TimeLineModel("第一针：" + formatDate(firstDoseTime), "", OrderStatus.COMPLETED));
                        timeLineModels.add(new TimeLineModel("第二针：" + formatDate(secondDoseTime), "", OrderStatus.COMPLETED));
                        timeLineModels.add(new TimeLineModel("第三针：" + formatDate(thirdDoseTime), "", OrderStatus.COMPLETED));
                    } else {
                        // 第三针预估是否为空
                        if (thirdDosePredictTime != null) { //	有第三针预估数据
                            timeLineModels.add(new TimeLineModel("接种预约时间：" + formatDate(appointTime), "", OrderStatus.COMPLETED));
                            timeLineModels.add(new TimeLineModel("第一针：" + formatDate(firstDoseTime), "", OrderStatus.COMPLETED));
                            timeLineModels.add(new TimeLineModel("第二针：" + formatDate(secondDoseTime), "", OrderStatus.COMPLETED));
                            timeLineModels.add(new TimeLineModel("第三针：" + formatDate(thirdDosePredictTime) + "\t(预估)", "", OrderStatus.ACTIVE));
                        } else {
                            timeLineModels.add(new TimeLineModel("接种预约时间" + formatDate(appointTime), "", OrderStatus.COMPLETED));
                            timeLineModels.add(new TimeLineModel("第一针：" + formatDate(firstDoseTime), "", OrderStatus.COMPLETED));
                            timeLineModels.add(new TimeLineModel("第二针：" + formatDate(secondDoseTime), "", OrderStatus.COMPLETED));
                            timeLineModels.add(new TimeLineModel("第三针：" + "——", "", OrderStatus.INACTIVE));
                        }
                    }
                } else {  // 未打第二针
                    // 第二针预估是否为空
                    if (secondDosePredictTime != null) { //	有第二针预估数据
                        timeLineModels.add(new TimeLineModel("接种预约时间：" + formatDate(appointTime), "", OrderStatus.COMPLETED));
                        timeLineModels.add(new TimeLineModel("第一针：" + formatDate(firstDoseTime), "", OrderStatus.COMPLETED));
                        timeLineModels.add(new TimeLineModel("第二针：" + formatDate(secondDosePredictTime) + "\t(预估)", "", OrderStatus.ACTIVE));
                        timeLineModels.add(new TimeLineModel("第三针：" + "——", "", OrderStatus.INACTIVE));  //第三针时间未知
                    } else {  // 第二针预估数据空
                        timeLineModels.add(new TimeLineModel("接种预约时间：" + formatDate(appointTime), "", OrderStatus.COMPLETED));
                        timeLineModels.add(new TimeLineModel("第一针：" + formatDate(firstDoseTime), "", OrderStatus.COMPLETED));
                        timeLineModels.add(new TimeLineModel("第二针：" + "——", "", OrderStatus.INACTIVE));
                        timeLineModels.add(new TimeLineModel("第三针：" + "——", "", OrderStatus.INACTIVE));  //第二第三针未知
                    }
                }
            } else { //未打第一针
                // With no first dose, no prediction is used and all three dose rows are INACTIVE.
                timeLineModels.add(new TimeLineModel("接种预约时间：" + formatDate(appointTime), "", OrderStatus.COMPLETED));
                timeLineModels.add(new TimeLineModel("第一针：" + "——", "", OrderStatus.INACTIVE));
                timeLineModels.add(new TimeLineModel("第二针：" + "——", "", OrderStatus.INACTIVE));
                timeLineModels.add(new TimeLineModel("第三针：" + "——", "", OrderStatus.INACTIVE));
            }
        }
    }

}
