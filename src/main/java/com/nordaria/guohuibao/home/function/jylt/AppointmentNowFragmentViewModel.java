/*
 * Drives the "book now" screen for a checkup package. It loads the user's family members and
 * option lists and, when the package's merchant group is "AKGB", also loads server-side shops and
 * per-date quota; the user then picks a shop, a date and family members, and one order per member
 * is posted. handleArguments chooses the AKGB mode and subscribes to bus events that add or remove
 * chosen members. initData issues the zipped requests, and LoadResultObserver passes the outcome
 * to handleLoadResult, which builds both lists. In AKGB mode each shop or date change goes through
 * loadPackageTime, which reuses the requestParams map built in initData and refreshes quotaText;
 * calendar, selectedShop and selectedMembers are the shared state read at submit time.
 */
package com.nordaria.guohuibao.home.function.jylt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentAppointmentNowBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.home.function.appointment.AppointmentFamilyAdapter;
import com.nordaria.guohuibao.home.function.appointment.AppointmentNowFragment;
import com.nordaria.guohuibao.model.AppointmentShopsInfo;
import com.nordaria.guohuibao.model.ChildPackageInfo;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.FamilyInfo;
import com.nordaria.guohuibao.model.FamilyRelationInfo;
import com.nordaria.guohuibao.model.PackageInfo;
import com.nordaria.guohuibao.model.PackageTimeInfo;
import com.nordaria.guohuibao.model.PostAppointmentInfo;
import com.nordaria.guohuibao.model.UserSystemInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.personal.familly.FamilyDetailActivity;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func4;
import rx.Observable;
import rx.Subscription;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 添加预约-立即预约
 */

public class AppointmentNowFragmentViewModel extends BaseFragmentViewModel<AppointmentNowFragment, FragmentAppointmentNowBinding> {
    public ObservableField<PackageInfo> packageInfo = new ObservableField<>();
    /**
     * Holds text of the form "unused/max", for example "3/20"; onClick parses the part before the
     * slash, and "0/0" marks unknown or failed quota.
     */
    public ObservableField<String> quotaText = new ObservableField<>();
    public ObservableField<Boolean> akgbGroupFlag = new ObservableField<Boolean>(false);
    public ObservableField<PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean> selectedShop = new ObservableField<>();
    public ObservableField<String> checkupDate = new ObservableField<>();
    /**
     * Parallel to shopList: shopNames[i] is the display name of shopList.get(i), so the index
     * picked in the item dialog can be passed straight to onShopSelected.
     */
    private String[] shopNames;
    private List<PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean> shopList;
    private List<FamilyInfo.PkecUserFamilyBean> familyMembers;
    /**
     * The same list instance is handed to selectedAdapter, so changing it here and notifying the
     * adapter is enough to redraw the chosen members.
     */
    private List<FamilyInfo.PkecUserFamilyBean> selectedMembers = new ArrayList<>();
    private FamilyRelationInfo familyRelationInfo;
    private UserSystemInfo userSystemInfo;
    private PackageTimeInfo packageTimeInfo;
    private AppointmentSelectedAdapter selectedAdapter;
    /**
     * Holds the chosen checkup date; it is created only on the first initData call, so a reload
     * keeps the user's pick.
     */
    private Calendar calendar;
    /**
     * Plain copy of akgbGroupFlag for use in logic; handleArguments sets both together.
     */
    private boolean isAkgbGroup;
    private SimpleDateFormat dateFormat;
    private ApiService appointmentApi;
    /**
     * Built once in the AKGB load path with shopCode, checkupTime and productCode; later calls
     * overwrite only shopCode or checkupTime, so productCode stays in place.
     */
    private HashMap<String, String> requestParams;
    private ChildPackageInfo.ProductChildrenBean childProduct;
    /**
     * The bus subscription from handleArguments, released in onDestroyView.
     */
    private Subscription subscription;

    public AppointmentNowFragmentViewModel(AppointmentNowFragment fragment, FragmentAppointmentNowBinding binding, PackageInfo
            packageInfo, ChildPackageInfo.ProductChildrenBean childProductBean) {
        super(fragment, binding);
        this.packageInfo.set(packageInfo);
        this.childProduct = childProductBean;

    }

    /**
     * When loaded is false and any of the three family or option fields is still null, the load
     * itself failed and a network error toast is shown. If those fields are set, they passed
     * validation but no usable shop or quota came back, so the no-shop dialog appears. For
     * example, a first AKGB load with an empty family list never assigns the fields and so toasts,
     * while one with an empty used-shop list assigns them and shows the dialog. A successful load
     * with no shop names also shows the dialog.
     */
    private void handleLoadResult(boolean loaded) {
        if (!loaded) {
            if (userSystemInfo == null || familyRelationInfo == null || familyMembers == null) {
                this.fragment.showToastResId(R.string.http_post_error);
            } else {
                fragment.showNoShopDialog();
                binding.shopText.setText("暂无体检机构");
            }
        } else if (shopNames == null || shopNames.length == 0) {
            fragment.showNoShopDialog();
            binding.shopText.setText("暂无体检机构");
        }
        // The family grid shows three members per row; its adapter gets familyMembers, whose
        // positions are the ones SelectUserEventConsumer receives.
        binding.familyListView.setLayoutManager(new GridLayoutManager(context, 3));
        AppointmentFamilyAdapter adapter = new AppointmentFamilyAdapter(context, familyMembers, childProduct);
        binding.familyListView.setAdapter(adapter);
        binding.selectedListView.setLayoutManager(new LinearLayoutManager(context));
        selectedAdapter = new AppointmentSelectedAdapter(context, selectedMembers);
        binding.selectedListView.setAdapter(selectedAdapter);
        // Both branches show the date held in calendar, which initData may have moved five days
        // ahead.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (loaded) {
            checkupDate.set(dateFormat.format(calendar.getTime()));
        } else {
            checkupDate.set(dateFormat.format(calendar.getTime()));
        }
        // Closes the progress dialog opened by initData.
        fragment.dismissProgressDialog();

    }


    /**
     * AKGB only: asks the server for the quota of the selected shop on the current checkupDate,
     * and PackageTimeObserver writes the result into quotaText. It relies on requestParams having
     * been created by the AKGB path of initData, which also put productCode in the map.
     */
    private void loadPackageTime() {
        fragment.showProgressDialogRes(R.string.progressing);
        // 产品编号必须，机构信息必须（有机构代码）；第三方传参-发送请求。
        if (selectedShop != null) {
            requestParams.put("shopCode", selectedShop.get().getShopCode());
        }
        // onDateSet updates checkupDate before this runs, so the request carries the newly picked
        // date.
        requestParams.put("checkupTime", checkupDate.get());
        appointmentApi.getAppointInfoWithShop(requestParams)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PackageTimeObserver(context));
    }

    /**
     * Used after a failed initial load: shows the calendar's date again and marks the quota as
     * unknown.
     */
    private void resetDateAndQuota() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        checkupDate.set(dateFormat.format(calendar.getTime()));
        quotaText.set("0/0");
    }


    /**
     * Runs on first display and again after a family-detail result. Both paths zip their requests,
     * so the combiner runs only after every request has emitted, and a failure of any one goes to
     * LoadResultObserver.onError.
     */
    @Override
    public void initData() {
        // Only the first call sets the date; with the five-day offset, the 28th of a 30-day month
        // becomes the 3rd of the next month. Outside AKGB mode the shops are taken from the
        // package itself.
        if (calendar == null) {
            calendar = Calendar.getInstance();
            if (isAkgbGroup) {
            } else {
                //默认日期为五天后
                calendar.add(Calendar.DATE, 5);
                List<PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean> shopsBeans =
                        packageInfo.get().getProductDetail()
                                .getPkecMerchantWithShop().getPkecShops();
                initShops(shopsBeans);
            }
        }
        fragment.showProgressDialogRes(R.string.progressing);
        // Created lazily and reused by loadPackageTime.
        if (appointmentApi == null) {
            appointmentApi = RetrofitFactory.createApi(context);
        }
        //机构信息必须（有机构代码）
        if (isAkgbGroup) {  // 第三方
            // AKGB path: the shop list, family list, relation options ("2") and system options
            // ("1") are fetched in parallel and then chained into a quota request; the final
            // Boolean tells whether quota info arrived.
            Observable<Boolean> observable = Observable.zip(
                    appointmentApi.getShopsByProductCode(childProduct.getPpcCode(), packageInfo.get().getProductDetail()
                            .getProductMerchant() + "", App.getToken()),
                    appointmentApi.getUserFamily(),
                    appointmentApi.getFamilyRelationOptions("2"),
                    appointmentApi.getUserSystemOptions("1"),
                    new Func4<AppointmentShopsInfo, FamilyInfo, FamilyRelationInfo, UserSystemInfo, Boolean>() {
                        @Override
                        public Boolean call(AppointmentShopsInfo nowShopsInfo, FamilyInfo familyInfo, FamilyRelationInfo
                                familyRelationInfo, UserSystemInfo userSystemInfo) {
                            // Passes only if both system option teams, the relation options and
                            // the family list are non-empty. The three fields are assigned as soon
                            // as that check passes, even if the shop check then fails, which is
                            // what lets handleLoadResult tell a shop problem from a load failure.
                            if (userSystemInfo != null && (!userSystemInfo.getOptionTeamList0().isEmpty()
                                    && !userSystemInfo.getOptionTeamList3().isEmpty())
                                    && (familyRelationInfo != null && !familyRelationInfo
                                    .getOptionTeamList0().isEmpty())
                                    && (familyInfo != null && !familyInfo.getPkecUserFamily().isEmpty())) {
                                AppointmentNowFragmentViewModel.this.userSystemInfo = userSystemInfo;
                                AppointmentNowFragmentViewModel.this.familyRelationInfo = familyRelationInfo;
                                AppointmentNowFragmentViewModel.this.familyMembers = familyInfo.getPkecUserFamily();
                                if (nowShopsInfo != null && nowShopsInfo.getUsedShops() != null && !nowShopsInfo
                                        .getUsedShops().isEmpty()) {
                                    // The first used shop becomes the default; initShops then
                                    // rebuilds shopList and shopNames from the same list.
                                    selectedShop.set(nowShopsInfo.getUsedShops().get(0));
                                    initShops(nowShopsInfo.getUsedShops());
                                } else {
                                    return false;
                                }
                            } else {
                                return false;
                            }
                            return true;
                        }
                    }
            ).flatMap(new Func1<Boolean, Observable<PackageTimeInfo>>() {
                @Override
                public Observable<PackageTimeInfo> call(Boolean aBoolean) {
                    // A false result skips the real quota request by emitting a null
                    // PackageTimeInfo, which the next step turns back into false.
                    if (!aBoolean) {
                        return Observable.just((PackageTimeInfo) null);
                    } else {
                        // The map is filled only on the first pass; on later reloads only shopCode
                        // is refreshed below, so checkupTime keeps the value last stored by
                        // loadPackageTime.
                        if (requestParams == null) {
                            requestParams = new HashMap<>();
                            if (selectedShop.get() != null) {
                                requestParams.put("shopCode", selectedShop.get().getShopCode());
                            }
                            requestParams.put("checkupTime", new SimpleDateFormat("yyyy-MM-dd")
                                    .format(calendar.getTime()));
                            requestParams.put("productCode", packageInfo.get().getProductDetail().getProductCode());
                        }
                        if (selectedShop.get() != null) {
                            requestParams.put("shopCode", selectedShop.get().getShopCode());
                        }
                    }
                    return appointmentApi.getAppointInfoWithShop(requestParams);
                }
            }).flatMap(new Func1<PackageTimeInfo, Observable<Boolean>>() {
                @Override
                public Observable<Boolean> call(PackageTimeInfo packageTimeInfo) {
                    // Stores the quota info for LoadResultObserver and the date picker; null means
                    // nothing usable arrived.
                    AppointmentNowFragmentViewModel.this.packageTimeInfo = packageTimeInfo;
                    return Observable.just(packageTimeInfo != null);
                }
            });
            observable.subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LoadResultObserver(context));
        } else {
            // Non-AKGB path: only family and option data are needed, because the shops came from
            // the package above; the result is true only when all three lists are non-empty.
            Observable<Boolean> observable = Observable.zip(
                    appointmentApi.getUserFamily(),
                    appointmentApi.getFamilyRelationOptions("2"),
                    appointmentApi.getUserSystemOptions("1"),

                    new rx.functions.Func3<FamilyInfo, FamilyRelationInfo, UserSystemInfo, Boolean>() {
                        @Override
                        public Boolean call(FamilyInfo familyInfo, FamilyRelationInfo familyRelationInfo,
                                         UserSystemInfo userSystemInfo) {
                            if (userSystemInfo != null && (!userSystemInfo.getOptionTeamList0().isEmpty()
                                    && !userSystemInfo.getOptionTeamList3().isEmpty())
                                    && (familyRelationInfo != null && !familyRelationInfo.getOptionTeamList0().isEmpty())
                                    && (familyInfo != null && !familyInfo.getPkecUserFamily().isEmpty())) {
                                AppointmentNowFragmentViewModel.this.userSystemInfo = userSystemInfo;
                                AppointmentNowFragmentViewModel.this.familyRelationInfo = familyRelationInfo;
                                AppointmentNowFragmentViewModel.this.familyMembers = familyInfo.getPkecUserFamily();
                            } else {
                                return false;
                            }
                            return true;
                        }
                    });

            observable.subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LoadResultObserver(context));
        }
    }

    /**
     * Null or empty input leaves shopList, shopNames and selectedShop as they were. Otherwise, for
     * example, shops A and B give shopNames {"A", "B"} with A selected.
     */
    private void initShops(List<PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean> shopsBeans) {
        if ((shopsBeans == null || shopsBeans.size() == 0)) {
        } else {
            shopList = shopsBeans;
            shopNames = new String[shopsBeans.size()];
            for (int i = 0; i < shopsBeans.size(); i++) {
                shopNames[i] = shopsBeans.get(i).getShopName();
            }
            selectedShop.set(shopsBeans.get(0));
        }
    }

    /**
     * Any result that carries data, whatever the request code, clears the chosen members and
     * reloads, so a member added through FamilyDetailActivity appears in the grid. Clearing first
     * keeps the selection consistent with the reloaded member positions.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        if (data != null) {
            selectedMembers.clear();
            initData();
        }
    }

    @Override
    public void handleArguments(Bundle savedInstanceState) {
        // Listens for member selection events from the family grid while the view lives.
        subscription = RxBus.getInstance().toObservable(ActionBean.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SelectUserEventConsumer());

        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.setTitle(getString3(R.string.appointment_now));
        binding.toolbar.toolbar.setNavigationOnClickListener(new PopClickListener());
        // A package whose merchant group is "AKGB" switches the screen to the mode where shops and
        // quota come from the server; initData and onClick branch on this.
        if (!"AKGB".equals(packageInfo.get()
                .getProductDetail()
                .getPkecMerchantWithShop()
                .getMcGroup())) {
            akgbGroupFlag.set(false);
            isAkgbGroup = false;
        } else {
            akgbGroupFlag.set(true);
            isAkgbGroup = true;
        }
    }

    public void onClick(View view) {
        // 第三方判断有无机构存在以免出现空指针
        if (isAkgbGroup) {
            // The guard covers every button below, not only the shop picker.
            if (shopNames == null || shopNames.length == 0) {
                // 本地不做任何处理
                return;
            }
        }
        switch (view.getId()) {
            case R.id.tv_appointment_now_shop:
                fragment.showItemsDialog(shopNames);
                break;
            case R.id.tv_appointment_now_date:
                if (isAkgbGroup) {
                    //第三方选择的时间参考服务器传回参数判断
                    if (packageTimeInfo == null) {
                        fragment.showToastResId(R.string.http_post_error);
                    } else {
                        // The latest bookable day comes from the server. Date.valueOf needs a
                        // yyyy-mm-dd string and throws IllegalArgumentException otherwise; the
                        // picker opens on calendar's date.
                        fragment.showDatePicker(calendar, Date.valueOf(packageTimeInfo.getLatestDate()).getTime());
                    }
                    break;
                } else {
                    //当前日期和修改当前时间的月份+1个月
                    Calendar c = Calendar.getInstance();
                    // Calendar clamps the day, so starting from the 31st of a month that is
                    // followed by a 30-day month gives that month's 30th as the limit.
                    c.add(Calendar.MONTH, 1);
                    fragment.showDatePicker(calendar, c.getTimeInMillis());
                }
                break;
            case R.id.tv_appointment_now_commit:
                if (selectedMembers.size() == 0) {
                    fragment.showToastResId(R.string.please_select_family);
                } else if (isAkgbGroup) {
                    String quota = quotaText.get();
                    // Takes the text before the slash: "0/20" blocks the booking with a toast,
                    // while "3/20" opens the confirmation dialog.
                    if ("0".equals(quota.substring(0, quota.indexOf("/")))) {
                        fragment.showToastResId(R.string.no_enough_human_appointment);
                    } else {
                        fragment.showAppointmentNowDialog(packageInfo.get(), selectedShop.get(),
                                checkupDate.get());
                    }
                } else {
                    fragment.showAppointmentNowDialog(packageInfo.get(), selectedShop.get(),
                            checkupDate.get());
                }
                break;
            case R.id.rl_appointment_now_add:
                Intent intent = new Intent(context, FamilyDetailActivity.class);
                intent.putExtra("familyRelations", familyRelationInfo);
                intent.putExtra("userSystemInfo", userSystemInfo);
                // Uses request code 3; any result with data reloads the screen through
                // handleActivityResult.
                fragment.startActivityForResult(intent, 3);
                break;
            // The button of the success dialog shown by AppointmentSubmitObserver closes the
            // dialog and finishes the screen.
            case R.id.bt_appointment_dialog_confirm:
                fragment.dismissAppointmentDialog();
                context.finish();
                break;
            default:
                break;

        }
    }

    /**
     * Stores the picked day in calendar; monthOfYear is zero-based, as Calendar expects. The day
     * is then reformatted into checkupDate, and in AKGB mode the quota for that day is fetched.
     */
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        checkupDate.set(dateFormat.format(calendar.getTime()));
        if (isAkgbGroup) {
            loadPackageTime();
        }
    }

    /**
     * The position indexes the shop list last given to initShops.
     */
    public void onShopSelected(int position) {
        // In AKGB mode the quota is reloaded for the new shop on the current date.
        selectedShop.set(shopList.get(position));
        if (isAkgbGroup) {
            loadPackageTime();
        }

    }

    @Override
    public void onDestroyView() {
        // Stops bus events from reaching selectedAdapter after the view is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * 提交选中的家人预约
     */
    public void submitSelectedMembers() {
        if (selectedMembers.size() < 1) {
            fragment.showToast("请选择预约家人");
            return;
        }
        fragment.showProgressDialogRes(R.string.progressing);
        List<PostAppointmentInfo> infos = new ArrayList<>();
        // Each chosen member becomes one order entry. Price, product, merchant, shop and date are
        // the same for every entry; only name, phone, ID card, marital status and sex vary. The
        // checkup type is fixed to "1".
        for (FamilyInfo.PkecUserFamilyBean bean : selectedMembers) {
            PostAppointmentInfo info = new PostAppointmentInfo();
            info.setOrderAmount(packageInfo.get().getProductDetail().getProductPrice() + "");
            info.setCheckupTime(checkupDate.get());
            info.setMecShopAddress(selectedShop.get().getShopAddress());
            info.setCheckupTel(bean.getFamilyPhone());
            info.setCheckupType("1");
            info.setCheckupUserName(bean.getFamilyName());
            info.setOrderProductId(packageInfo.get().getProductDetail().getProductId() + "");

            info.setOrderMerchant(packageInfo.get().getProductDetail().getProductMerchant() + "");
            info.setIdCard(bean.getFamilyIdCard());
            info.setMecShopName(selectedShop.get().getShopName());
            info.setMecShopId(selectedShop.get().getShopId() + "");
            info.setCheckupTypeValue("常规体检");
            info.setUserMarried(bean.getFamilyMarried());
            info.setUserSex(bean.getFamilySex());
            // 传子产品的产品code
            if (childProduct != null) {
                info.setOrderProductCode(childProduct.getPpcCode());
            }
            infos.add(info);
        }
        submitAppointments(infos);
    }

    /**
     * 提交预约信息
     *
     * @param infos 预约信息列表
     */
    private void submitAppointments(List<PostAppointmentInfo> infos) {
        // Serializes the entries as one JSON array request body.
        Gson gson = new Gson();
        String toServer;
        toServer = gson.toJson(infos);
        RequestBody body = RequestBody.create
                (MediaType.parse("application/json; charset=utf-8"), toServer);
        Observable<ErrorResponse> observable;
        // With no child product the order goes to createMecOrder, otherwise to
        // createMecOrderToThird; a new API instance is made here rather than reusing
        // appointmentApi.
        if (childProduct == null) {
            observable = RetrofitFactory.createApi(context).createMecOrder(body);
        } else {
            observable = RetrofitFactory.createApi(context).createMecOrderToThird(body);
        }
        observable.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AppointmentSubmitObserver(context));
    }

    /**
     * Receives the single Boolean emitted by initData's chain.
     */
    private class LoadResultObserver extends ErrorSubscriber<Boolean> {

        LoadResultObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(Boolean loaded) {
            // The try falls back to "0/0" whenever packageTimeInfo or its third-party part is
            // missing, which is what happens when the chain emitted false.
            if (isAkgbGroup) {
                String text;
                try {
                    text = packageTimeInfo.getThirdInfos().getUnusedNum() + "/" + packageTimeInfo
                            .getThirdInfos().getMaxNum();
                } catch (Exception e) {
                    text = "0/0";
                }
                quotaText.set(text);
            }
            handleLoadResult(loaded);
        }

        /**
         * Left empty because handleLoadResult closes the progress dialog on success and onError
         * closes it on failure.
         */
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // On failure no list is built; only the date and a "0/0" quota are shown.
            super.onError(e);
            fragment.dismissProgressDialog();
            resetDateAndQuota();
        }
    }

    private class PackageTimeObserver extends ErrorSubscriber<PackageTimeInfo> {

        PackageTimeObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(PackageTimeInfo info) {
            // A response without third-party info counts as no quota.
            if (info == null || info.getThirdInfos() == null) {
                quotaText.set("0/0");
            } else {
                PackageTimeInfo.ThirdInfosBean thirdInfosBean = info.getThirdInfos();
                String text = thirdInfosBean.getUnusedNum() + "/" + thirdInfosBean.getMaxNum();
                quotaText.set(text);
            }
        }

        @Override
        public void onCompleted() {
            // Closes the dialog opened by loadPackageTime; onError does the same on failure.
            fragment.dismissProgressDialog();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            fragment.dismissProgressDialog();
            quotaText.set("0/0");
        }
    }

    private class AppointmentSubmitObserver extends ErrorSubscriber<ErrorResponse> {

        AppointmentSubmitObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(ErrorResponse errorResponse) {
            super.onNext(errorResponse);

            fragment.dismissProgressDialog();
            // Shows the success dialog with the product name; its confirm button is handled in
            // onClick.
            fragment.showAppointmentDialog("预约成功", packageInfo.get().getProductDetail().getProductName());
        }


        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            fragment.dismissProgressDialog();
        }
    }

    /**
     * Handles only "selectAppointmentUser" events, whose bean is a list of [position, selected];
     * position indexes familyMembers, the list the grid shows.
     */
    private class SelectUserEventConsumer implements Action1<ActionBean> {

        @Override
        public void call(ActionBean state) {
            if ("selectAppointmentUser".equals(state.getAction())) {
                ArrayList<Object> list = (ArrayList<Object>) state.getBean();
                int position = (int) list.get(0);
                boolean selected = (boolean) list.get(1);
                if (selected) {
                    // Selecting appends the member; deselecting removes its first equal entry, if
                    // there is one.
                    selectedMembers.add(familyMembers.get(position));
                } else {
                    FamilyInfo.PkecUserFamilyBean bean = familyMembers.get(position);
                    if (selectedMembers.contains(bean)) {
                        selectedMembers.remove(bean);
                    }
                }

                // Hands the same list back, and the full refresh then redraws the chosen members.
                selectedAdapter.setFamilies(selectedMembers);

                selectedAdapter.notifyDataSetChanged();
            }
        }
    }
}
