/*
 * Drives the screen for moving an existing appointment to a new date. initData reads the order
 * from the launching intent and points the calendar at its current checkup date. loadData fetches
 * the order detail, takes the shop code from its tags, then asks for availability for that shop,
 * product and the date shown in tvUpdateDate, writing "unused/max" into tvAppointmentNum.
 * confirmModify either commits the new date or opens the date picker, and onDateSet writes the
 * chosen date and reloads availability. finishWithResult hands the reviseSuccess flag back to the
 * calling screen.
 */
package com.nordaria.guohuibao.personal.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ObservableField;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityReviceDateBinding;
import com.nordaria.guohuibao.model.AppointmentDetailInfo;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.MyAppointmentInfo;
import com.nordaria.guohuibao.model.PackageTimeInfo;

import rx.functions.Func1;
import rx.Observable;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 改约时间.VM
 */

public class ReviceDateViewModel extends BaseViewModel<ReviceDateActivity, ActivityReviceDateBinding> {
    /**
     * Created on each loadData call and reused by the chained shop lookup, so it must be set
     * before the flatMap step runs.
     */
    private ApiService appointmentService;
    /**
     * Filled in initData from the "order" intent extra; its order id keys both the detail lookup
     * and the update call.
     */
    public ObservableField<MyAppointmentInfo.MecOrdersBean> orderInfo = new ObservableField<>();
    /**
     * Created in initData only when an order is present; it is the date the picker opens on and is
     * moved by onDateSet.
     */
    private Calendar calendar;
    private SimpleDateFormat dateFormat;
    /**
     * Last availability response that had third infos; while it is null, tapping the date reloads
     * data instead of opening the picker.
     */
    private PackageTimeInfo packageTimeInfo;
    /**
     * Set by CommitCallback and returned to the caller by finishWithResult.
     */
    private boolean reviseSuccess;

    public ReviceDateViewModel(ReviceDateActivity context, ActivityReviceDateBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
        context.showProgressDialog(getString2(R.string.progressing));
        appointmentService = RetrofitFactory.createApi(context);
        // Both the request and the flatMap body run on the io scheduler, so the second request is
        // chained without touching the main thread until delivery.
        appointmentService.getMecOrderForUpdate(orderInfo.get().getOrderId())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.schedulers.Schedulers.io())
            .flatMap(new Func1<AppointmentDetailInfo, Observable<PackageTimeInfo>>() {
                @Override
                public Observable<PackageTimeInfo> call(AppointmentDetailInfo info) {
                    HashMap<String, String> map = new HashMap<>();
                    List<AppointmentDetailInfo.MecOrderDetailBean.OrderTagListBean> orderTagList = info.getMecOrderDetail().getOrderTagList();
                    // Stays empty if no tag is named "mecShopCode"; if several match, the last one
                    // wins, e.g. tags A then B give "B".
                    String lastMecShopCode = "";
                    for (AppointmentDetailInfo.MecOrderDetailBean.OrderTagListBean tagInfo : orderTagList) {
                        if ("mecShopCode".equals(tagInfo.getOrderTagName())) {
                            lastMecShopCode = tagInfo.getOrderTagValue();
                        }
                    }
                    map.put("shopCode", lastMecShopCode);
                    // Uses whatever text tvUpdateDate holds, which onDateSet writes in yyyy-MM-dd
                    // form.
                    map.put("checkupTime", binding.tvUpdateDate.getText().toString());
                    map.put("productCode", String.valueOf(info.getMecOrderDetail().getOrderProductCode()));
                    return appointmentService.getAppointInfoWithShop(map);
                }
            })
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new PackageTimeCallback(context));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("\u9884\u7ea6\u4fe1\u606f");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new BaseViewModel.ContextClickListener());

        // A missing extra leaves orderInfo null and returns before the calendar is created.
        orderInfo.set((MyAppointmentInfo.MecOrdersBean) context.getIntent().getSerializableExtra("order"));
        if (orderInfo.get() == null) {
            return;
        }
        calendar = Calendar.getInstance();
        if (orderInfo.get().getCheckupTime() != null) {
            // Expects year-month-day parts; the month is reduced by one because Calendar months
            // start at zero, so "03" becomes 2.
            String[] time = orderInfo.get().getCheckupTime().split("-");
            calendar.set(Integer.parseInt(time[0]), Integer.parseInt(time[1]) - 1, Integer.parseInt(time[2]));
        }
    }

    public void confirmModify(View view) {
        switch (view.getId()) {
            case R.id.bt_revice_date_commit:
                // The text is "unused/max" as written by PackageTimeCallback; an unused count of
                // "0", including the "0/0" fallback, blocks the commit.
                String proOrder = binding.tvAppointmentNum.getText().toString();
                String[] proOrders = proOrder.split("/");
                if (proOrders.length==0) {
                    return;
                }
                if ("0".equals(proOrders[0])) {
                    context.showToastResId(R.string.no_enough_human_appointment);
                    return;
                }
                context.showProgressDialog(getString2(R.string.progressing));
                RetrofitFactory.createApi(context).updateMecOrderAndTags(orderInfo.get().getOrderId(), binding.tvUpdateDate.getText().toString())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CommitCallback(context));
                break;
            case R.id.tv_appointment_date:
                // The picker range runs from now to the latest bookable date of the last
                // availability response.
                long curTime = Calendar.getInstance().getTimeInMillis();
                // Without availability data the tap only triggers a reload; the user must tap
                // again once it arrives.
                if (packageTimeInfo == null) {
                    loadData();
                    break;
                }
                // Date.valueOf parses the yyyy-mm-dd text and yields midnight of that day as the
                // upper bound.
                long maxTime = Date.valueOf(packageTimeInfo.getLatestDate()).getTime();
                context.showDatePicker(calendar, curTime, maxTime);
                break;
            default:
        }
    }

    /**
     * 日期对话框监听器
     */
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // Requires the calendar created in initData.
        calendar.set(year, monthOfYear, dayOfMonth);
        if (dateFormat == null) {
            // Built once and reused for later date choices.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        binding.tvUpdateDate.setText(dateFormat.format(calendar.getTime()));
        // Availability depends on the date, so it is fetched again for the new one.
        loadData();
    }

    public void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("isReviseSuccess", reviseSuccess);
        // Result code 1 carries the isReviseSuccess extra whether or not the change went through.
        context.setResult(1, intent);
        context.finish();
    }

    /**
     * 预约数量获取回调
     */
    private class PackageTimeCallback extends ErrorSubscriber {
        public PackageTimeCallback(Context context) {
            super(context);
        }

        public void showPackageInfo(PackageTimeInfo t) {
            // A null response or missing third infos shows "0/0" and keeps the previous
            // packageTimeInfo.
            if (t == null || t.getThirdInfos() == null) {
                binding.tvAppointmentNum.setText("0/0");
                return;
            }
            packageTimeInfo = t;
            PackageTimeInfo.ThirdInfosBean info = t.getThirdInfos();
            // For example 3 unused of 10 gives "3/10", which confirmModify later splits on "/".
            binding.tvAppointmentNum.setText(info.getUnusedNum() + "/" + info.getMaxNum());
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            context.dismissProgressDialog();
            binding.tvAppointmentNum.setText("0/0");
        }

        @Override
        public void onNext(Object o) {
            showPackageInfo((PackageTimeInfo)o);
        }

        @Override
        public void onCompleted() {
            // The progress dialog closes here on success and in onError on failure.
            context.dismissProgressDialog();
        }

    }

    /**
     * 改约结果回调
     */
    private class CommitCallback extends ErrorSubscriber {
        public CommitCallback(Context context) {
            super(context);
        }

        @Override
        public void onNext(Object o) {
            onCommitSuccess((ErrorResponse)o);
        }

        public void onCommitSuccess(ErrorResponse response) {
            // Hands the response to the base subscriber before showing the success dialog.
            super.onNext(response);
            context.dismissProgressDialog();
            reviseSuccess = true;
            // The success dialog names the product of the order that was moved.
            context.showResultDialog(true, orderInfo.get().getOrderProductName());
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            context.dismissProgressDialog();
            // reviseSuccess is set to false on failure, so the caller does not see success when
            // the dialog reports failure.
            reviseSuccess = false;
            context.showResultDialog(false, null);
        }
    }
}
