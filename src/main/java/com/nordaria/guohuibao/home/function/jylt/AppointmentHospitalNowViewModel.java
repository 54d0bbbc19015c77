/*
 * Drives a fragment screen for booking a hospital visit. The user picks a family member, a
 * department, a visit type and a date; the fee is refreshed when department or visit type changes;
 * the booking is then sent as a JSON order. initData fires six API requests and zips them into one
 * Boolean, and the zip function fills the shared fields that the init observer uses to build the
 * family list and preselect the first visit type and department. Events arriving over RxBus select
 * a family member, open family editing, or start one of two submit paths. Selections live in
 * private fields that onClick5 checks before the confirm dialog and that the submit methods read
 * when building the order.
 */
package com.nordaria.guohuibao.home.function.jylt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentAppointmentHospitalNowBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.AppointmentAmtInfo;
import com.nordaria.guohuibao.model.AppointmentHospitalDisplayInfo;
import com.nordaria.guohuibao.model.AppointmentHospitalInfo;
import com.nordaria.guohuibao.model.AppointmentHospitalTypeInfo;
import com.nordaria.guohuibao.model.FamilyInfo;
import com.nordaria.guohuibao.model.FamilyRelationInfo;
import com.nordaria.guohuibao.model.HospitalDepartmentInfo;
import com.nordaria.guohuibao.model.HospitalListInfo;
import com.nordaria.guohuibao.model.PayInfo;
import com.nordaria.guohuibao.model.PostHospitalAppointmentOrderInfo;
import com.nordaria.guohuibao.model.UserSystemInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.personal.familly.FamilyDetailActivity;
import com.nordaria.guohuibao.util.ToastUtils;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func6;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AppointmentHospitalNowViewModel extends BaseFragmentViewModel<AppointmentHospitalNowFragment,FragmentAppointmentHospitalNowBinding>{

    /**
     * Set in handleArguments to today plus three days and changed only by onDateSet. The same
     * instance is handed to the date picker, so reopening it starts at the last chosen date.
     */
    private Calendar calendar;
    /**
     * Created in initData; submitWechatOrder creates it as well if it is still null when that path
     * runs first.
     */
    private ApiService payApi;
    private HospitalDepartmentInfo departmentInfo;
    /**
     * Either the first department, set by the init observer, or the one picked through
     * selectDepartment. Its code is part of both the fee query and the submitted order.
     */
    private HospitalDepartmentInfo.DepartmentListBean selectedDepartment;
    private SelectUserAdapter familyAdapter;
    /**
     * Either the first visit type option or the one matching the checked radio button; a null
     * value blocks both fetchRegistAmt and the submit button.
     */
    private AppointmentHospitalTypeInfo.OptionItemsBean selectedVisitType;
    /**
     * Parallel to departmentInfo's department list: index k here is the name of element k there,
     * which lets selectDepartment use one position for both.
     */
    private String[] departmentNames;
    private AppointmentAmtInfo amtInfo;
    /**
     * Set only by the "selectFamily" RxBus event; onClick5 refuses to continue while it is null.
     */
    private FamilyInfo.PkecUserFamilyBean selectedFamily;
    private FamilyInfo familyInfo;
    /**
     * Holds one flag per family member. The adapter is given this same list instance, so it must
     * be refilled in place rather than replaced.
     */
    private List<Boolean> familySelected;
    private FamilyRelationInfo familyRelationInfo;
    private UserSystemInfo userSystemInfo;

    public ObservableField<HospitalListInfo.RegistedHosptListBean> hospital = new ObservableField<>();
    public ObservableField<String> appointmentDate = new ObservableField<>();
    public ObservableField<AppointmentHospitalTypeInfo> visitTypeInfo = new ObservableField<>();
    /**
     * Passed as the second argument of every getRegistAmount call. handleArguments copies it from
     * the fragment's cityName field.
     */
    public String scheduleDate;
    /**
     * Kept as a string so the layout can show the comment length directly; CommentTextWatcher
     * updates it.
     */
    public ObservableField<String> commentLength = new ObservableField<>("0");
    public ObservableField<String> registAmount = new ObservableField<>("0");
    /**
     * Becomes true once the initial load finishes, whether it succeeded, found no data or failed.
     */
    public ObservableField<Boolean> dataLoaded = new ObservableField<>(false);
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(true);
    public ObservableField<String> selectedDepartmentName = new ObservableField<>();
    /**
     * Public so it can be read from outside; onDestroyView unsubscribes it so that bus events stop
     * reaching this view model.
     */
    public Subscription actionSubscription;

    public AppointmentHospitalNowViewModel(AppointmentHospitalNowFragment fragment, FragmentAppointmentHospitalNowBinding binding,HospitalListInfo.RegistedHosptListBean hospitalInfo) {
        super(fragment, binding);
        // Every request and the order itself read the hospital code from this field, so the rest
        // of the class assumes it is non-null.
        hospital.set(hospitalInfo);
    }

    @Override
    public void initData() {
        fragment.showProgressDialogRes(R.string.progressing);

        // The API client is created here, before any request, so fetchRegistAmt and
        // fetchFamilyList depend on initData having run.
        payApi = RetrofitFactory.createApi(context);
        Observable<AppointmentHospitalTypeInfo> hospitalTypeOptions = payApi.getAppointmentHospitalTypeOptions("registVisitType");
        Observable<HospitalDepartmentInfo> departmentsByHospitalCode = payApi.getDepartmentsByHospitalCode(hospital.get().getHosptCode());
        Observable<FamilyInfo> userFamily = payApi.getUserFamily();
        Observable<FamilyRelationInfo> familyRelationOptions = payApi.getFamilyRelationOptions("2");
        Observable<UserSystemInfo> userSystemOptions = payApi.getUserSystemOptions("1");
        // The initial fee query is sent with an empty department code, since no department is
        // chosen yet. A department-specific fee replaces this value once a selection triggers
        // fetchRegistAmt.
        Observable<AppointmentAmtInfo> amtInfoObservable = payApi.getRegistAmount(hospital.get().getHosptCode(),
                scheduleDate, "", "1");

        // Combines all initial requests; the result tells whether every required part arrived
        Observable.zip(departmentsByHospitalCode,amtInfoObservable,hospitalTypeOptions,
                userFamily,familyRelationOptions,userSystemOptions,new Func6<HospitalDepartmentInfo, AppointmentAmtInfo, AppointmentHospitalTypeInfo, FamilyInfo, FamilyRelationInfo,
                                UserSystemInfo, Boolean>() {
            @Override
            public Boolean call(HospitalDepartmentInfo hospitalDepartmentInfo,
                             AppointmentAmtInfo amtInfo,
                             AppointmentHospitalTypeInfo appointmentHospitalTypeInfo,
                             FamilyInfo familyInfo,
                             FamilyRelationInfo familyRelationInfo,
                             UserSystemInfo userSystemInfo) {
                // The checks run in a fixed order, and fields are stored as they pass. If the
                // family check fails, visitTypeInfo, departmentInfo and departmentNames are
                // already set even though the result is false.
                if(appointmentHospitalTypeInfo == null || appointmentHospitalTypeInfo.getOptionItems() == null){
                    return false;
                }
                if(amtInfo == null || amtInfo.getRegistAmt() == null){
                    return false;
                }
                visitTypeInfo.set(appointmentHospitalTypeInfo);
                if(hospitalDepartmentInfo == null || hospitalDepartmentInfo.getDepartmentList() == null){
                    return false;
                }
                departmentInfo = hospitalDepartmentInfo;
                // The array is sized from the list and filled in iteration order. For departments
                // [A, B, C], this gives departmentNames = {A's name, B's name, C's name}.
                departmentNames = new String[AppointmentHospitalNowViewModel.this.departmentInfo.getDepartmentList().size()];
                int i = 0;
                for (HospitalDepartmentInfo.DepartmentListBean dept:
                     departmentInfo.getDepartmentList()) {
                    departmentNames[i] = dept.getDptName();
                    i += 1;
                }
                if(familyInfo == null || familyInfo.getPkecUserFamily() == null){
                    return false;
                }
                // The list is created lazily and then appended to, one false per family member, so
                // no one starts out selected.
                if(familySelected == null){
                    familySelected = new ArrayList<>();
                }
                for (FamilyInfo.PkecUserFamilyBean familyBean : familyInfo.getPkecUserFamily()) {
                    familySelected.add(false);
                }
                // These four fields are assigned only on the path that returns true. The init
                // observer reads amtInfo and familyInfo only in that case.
                AppointmentHospitalNowViewModel.this.amtInfo = amtInfo;
                AppointmentHospitalNowViewModel.this.familyInfo = familyInfo;
                AppointmentHospitalNowViewModel.this.familyRelationInfo = familyRelationInfo;
                AppointmentHospitalNowViewModel.this.userSystemInfo = userSystemInfo;
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InitLoadObserver(context));
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);

        // Any non-null result reloads the family list; the request and result codes are not
        // checked. As a result, both the add flow (code 3) and the edit flow (code 0) end up here.
        if(data != null){
            fetchFamilyList();
        }
    }

    @Override
    public void handleArguments(Bundle arguments) {
        // No observeOn is applied, so ActionEventHandler runs on whatever thread the bus emits on.
        actionSubscription = RxBus.getInstance()
                .toObservable(ActionBean.class)
                .subscribe(new ActionEventHandler());

        binding.toolbarBinding.toolbar.requestFocus();
        binding.toolbarBinding.toolbar.setNavigationIcon(R.mipmap.icon_toolbar_back);
        binding.toolbarBinding.toolbar.setTitle("");
        binding.toolbarBinding.setTitle(getString(R.string.appointment_hospital_title));
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(new PopClickListener());

        // scheduleDate is taken from the fragment's cityName field and later sent to the fee
        // query.
        scheduleDate = ((AppointmentHospitalNowFragment) fragment).cityName;
        calendar = Calendar.getInstance();
        // Calendar handles month rollover. For example, the 30th of a 30-day month plus three days
        // becomes the 3rd of the next month.
        calendar.add(Calendar.DAY_OF_MONTH,3);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        appointmentDate.set(sdf.format(calendar.getTime()));

        // The first button is checked before the listener is attached, so this does not fetch a
        // fee. The init observer preselects the matching first option instead.
        binding.firstRadio.setChecked(true);
        binding.radioGroup.setOnCheckedChangeListener(new VisitTypeChangeListener());
        binding.describeInput.addTextChangedListener(new CommentTextWatcher());
    }

    @Override
    public void onDestroyView() {
        if(actionSubscription != null) {
            actionSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * One handler serves several views, dispatched on the clicked view's id.
     */
    public void onClick5(View view){
        Intent intent;
        AppointmentHospitalNowFragment mFragment;
        switch (view.getId()){
            case R.id.rl_appointment_now_add:
                intent = new Intent(context,FamilyDetailActivity.class);
                // Relation and system info may still be null if the initial load has not finished
                // or failed.
                intent.putExtra("familyRelations",familyRelationInfo);
                intent.putExtra("userSystemInfo",userSystemInfo);
                // Request code 3; the result returns through handleActivityResult, which reloads
                // the family list.
                fragment.startActivityForResult(intent,3);
                break;
            case R.id.tv_appointment_hospital_date:
                fragment.showDatePicker(calendar);
                break;
            case R.id.tv_appointment_hospital_department:
                // departmentNames is only set once the department list has been read; until then
                // no list can be shown.
                if(departmentNames == null || departmentNames.length == 0){
                    fragment.showToastResId(R.string.have_no_hospital_department);
                    return;
                }
                fragment.showItemsDialog(departmentNames);
                break;
            // Family, department and visit type are checked in that order. The first one missing
            // shows its toast and stops, so at most one message appears per click.
            case R.id.bt_appointment:
                if(selectedFamily == null) {
                    fragment.showToastResId(R.string.please_select_family);
                    break;
                }
                if(selectedDepartment == null){
                    fragment.showToastResId(R.string.please_select_department);
                    break;
                }
                if(selectedVisitType == null){
                    fragment.showToastResId(R.string.please_select_hospital_appointment_type);
                    break;
                }

                AppointmentHospitalDisplayInfo displayInfo = new AppointmentHospitalDisplayInfo();
                displayInfo.setHospitalName(hospital.get().getHosptName());
                displayInfo.setHospitalAddress(hospital.get().getHosptAddress());
                displayInfo.setAppointmentType(selectedVisitType.getOptionDisplayValue());
                displayInfo.setAppointmentDepartment(selectedDepartment.getDptName());
                displayInfo.setAppointmentDate(appointmentDate.get());
                displayInfo.setUserName(selectedFamily.getFamilyName());
                displayInfo.setUserPhone(selectedFamily.getFamilyPhone());
                // The amount shown is whatever registAmount holds, meaning the last fee received
                // from either the initial load or fetchRegistAmt.
                displayInfo.setAppointmentAmt(registAmount.get());

                mFragment = (AppointmentHospitalNowFragment) fragment;
                // The dialog only displays the booking. The payment choice comes back as an RxBus
                // event handled by ActionEventHandler.
                mFragment.showConfirmDialog(displayInfo);
                break;
        }

    }

    /**
     * The month is zero-based, as DatePicker delivers it. A date change updates only the text and
     * does not refetch the fee.
     */
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(year,month,dayOfMonth);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        appointmentDate.set(sdf.format(calendar.getTime()));
    }

    /**
     * The position must be a valid index into both the department list and departmentNames, which
     * hold the same order.
     */
    public void selectDepartment(int position){
        selectedDepartment = departmentInfo.getDepartmentList().get(position);
        selectedDepartmentName.set(departmentNames[position]);
        fetchRegistAmt();
    }

    private void fetchRegistAmt(){
        // A department and a visit type are required because their codes are part of the fee
        // query.
        if(selectedDepartment == null || selectedVisitType == null) return;
        fragment.showProgressDialogRes(R.string.progressing);
        // The fee depends on the hospital code, scheduleDate, department code and visit type code;
        // a successful reply overwrites registAmount.
        payApi.getRegistAmount(hospital.get().getHosptCode(),scheduleDate,selectedDepartment.getDptCode(),
                selectedVisitType.getOptionItemCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegistAmtObserver(context));
    }

    /**
     * This re-reads the family list after the family detail screen returns; FamilyListObserver
     * rebuilds the selection flags.
     */
    private void fetchFamilyList(){
        fragment.showProgressDialogRes(R.string.progressing);
        payApi.getUserFamily()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FamilyListObserver(context));
    }

    /**
     * Relies on selectedFamily, selectedVisitType and selectedDepartment being non-null. onClick5
     * checks all three before opening the confirm dialog that leads here.
     */
    public void submitPukangOrder(){
        fragment.showProgressDialogRes(R.string.progressing);

        PostHospitalAppointmentOrderInfo postInfo = new PostHospitalAppointmentOrderInfo();
        postInfo.setRegistHosptCode(hospital.get().getHosptCode());
        postInfo.setRegistAmt(registAmount.get());
        postInfo.setRegistPerson(selectedFamily.getFamilyId());
        postInfo.setRegistVisitType(selectedVisitType.getOptionItemCode());
        postInfo.setRegistDepartment(selectedDepartment.getDptCode());
        postInfo.setRegistTime(appointmentDate.get());
        // The free-text comment is trimmed, so surrounding spaces are not sent.
        postInfo.setRegistComment(binding.describeInput.getText().toString().trim());

        Gson gson = new Gson();
        String json = gson.toJson(postInfo);
        // The order is serialized with Gson and posted as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // On success AppointmentSubmitObserver opens the pay fragment with the registration
        // response.
        payApi.addHospitalRegister(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppointmentSubmitObserver(context));
    }

    public void submitWechatOrder(){
        if(payApi == null){
            payApi = RetrofitFactory.createApi(context);
        }
        fragment.showProgressDialogRes(R.string.progressing);

        // Builds the same order as submitPukangOrder; only the handling of the response differs.
        PostHospitalAppointmentOrderInfo postInfo = new PostHospitalAppointmentOrderInfo();
        postInfo.setRegistHosptCode(hospital.get().getHosptCode());
        postInfo.setRegistAmt(registAmount.get());
        postInfo.setRegistPerson(selectedFamily.getFamilyId());
        postInfo.setRegistVisitType(selectedVisitType.getOptionItemCode());
        postInfo.setRegistDepartment(selectedDepartment.getDptCode());
        postInfo.setRegistTime(appointmentDate.get());
        postInfo.setRegistComment(binding.describeInput.getText().toString().trim());

        Gson gson = new Gson();
        String json = gson.toJson(postInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Registers the appointment first, then requests the WeChat order for its code
        payApi.addHospitalRegister(body)
                .flatMap(new Func1<AppointmentHospitalInfo, Observable<PayInfo>>() {
                    @Override
                    public Observable<PayInfo> call(AppointmentHospitalInfo appointmentHospitalInfo) {
                        // The registration code from the first response is the only input to the
                        // WeChat order. If the registration request errors, this function is
                        // skipped and the error reaches PayResultObserver.
                        AppointmentHospitalInfo.RegistInfoBean registInfoBean = appointmentHospitalInfo.getRegistInfo();
                        return payApi.createWxUnifiedOrder(registInfoBean.getRegistCode());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayResultObserver(context));

    }

    /**
     * Maps the checked radio button to an option index: the first button selects option 0, and any
     * other button selects option 1.
     */
    private class VisitTypeChangeListener implements RadioGroup.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            // Before the visit types have loaded there is nothing to map, so the change is
            // ignored.
            if(visitTypeInfo.get() == null) return;
            if(checkedId == R.id.rb_type_first){
                selectedVisitType = visitTypeInfo.get().getOptionItems().get(0);
            }else{
                selectedVisitType = visitTypeInfo.get().getOptionItems().get(1);
            }
            fetchRegistAmt();
        }
    }

    /**
     * Keeps commentLength in step with the comment box and warns at the length limit.
     */
    private class CommentTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The check uses the length before the edit. At 200 characters the warning therefore
            // appears on every change, deletions included.
            if(s.length() >= 200){
                ToastUtils.showToastWithDuration(context,getString(R.string.input_count_out_of_index),Toast.LENGTH_SHORT);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            commentLength.set(String.valueOf(s.length()));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Handles the zipped Boolean from initData: true means every field was stored, and false means
     * a required part was null.
     */
    private class InitLoadObserver extends ErrorSubscriber<Boolean>{

        InitLoadObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(Boolean data) {
            // dataLoaded flips first, so the layout leaves its loading state on both branches.
            dataLoaded.set(true);
            if(data){
                // The adapter receives familySelected by reference; FamilyListObserver later
                // refills that same list.
                familyAdapter = new SelectUserAdapter(AppointmentHospitalNowViewModel.this.context, familyInfo.getPkecUserFamily());
                familyAdapter.setSelectedList(familySelected);

                binding.familyList.setAdapter(familyAdapter);
                // The fee shown at first comes from the initial query without a department.
                registAmount.set(amtInfo.getRegistAmt().getRgpPrice());

                // Option 0 is chosen to match firstRadio, which handleArguments checked.
                if(visitTypeInfo.get().getOptionItems().size() != 0){
                    selectedVisitType = visitTypeInfo.get().getOptionItems().get(0);
                }
                if(departmentInfo.getDepartmentList().size() != 0){
                    selectedDepartment = departmentInfo.getDepartmentList().get(0);
                }
                // With an empty department list nothing is preselected, and the department label
                // stays unset.
                if(selectedDepartment != null){
                    selectedDepartmentName.set(selectedDepartment.getDptName());
                }

                loadingVisible.set(false);
                setUserVisible(true);
            }else{
                AppointmentHospitalNowViewModel.this.context.showToastResId(R.string.http_no_data);

                setUserVisible(false);
                loadingVisible.set(false);
            }
        }

        /**
         * The progress dialog is dismissed here because onCompleted does not follow an error.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            fragment.dismissProgressDialog();
            dataLoaded.set(true);
            loadingVisible.set(false);
            setUserVisible(false);
        }

        /**
         * Both the true and false branches of onNext reach this, so the dialog closes in either
         * case.
         */
        @Override
        public void onCompleted() {
            fragment.dismissProgressDialog();
        }
    }

    private class RegistAmtObserver extends ErrorSubscriber<AppointmentAmtInfo>{

        RegistAmtObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(AppointmentAmtInfo data) {
            // A reply without fee data leaves the previous amount in place.
            if(data != null && data.getRegistAmt() != null) {
                registAmount.set(data.getRegistAmt().getRgpPrice());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            fragment.dismissProgressDialog();
        }

        @Override
        public void onCompleted() {
            fragment.dismissProgressDialog();
        }
    }

    private class AppointmentSubmitObserver extends ErrorSubscriber<AppointmentHospitalInfo>{

        AppointmentSubmitObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(AppointmentHospitalInfo data) {
            // Error code 0 is treated as success. The whole response is passed on under
            // "hospitalInfo" to the pay fragment, and any other code shows the server's message.
            if(data.getErrorCode() == 0){
                Bundle arg = new Bundle();
                arg.putSerializable("hospitalInfo",data);
                fragment.startFragment(AppointmentHospitalPayFragment.newInstance(arg));
            }else{
                ToastUtils.showToastWithDuration(AppointmentHospitalNowViewModel.this.context,data.getErrorMessage(),Toast.LENGTH_SHORT);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            fragment.dismissProgressDialog();
        }

        @Override
        public void onCompleted() {
            fragment.dismissProgressDialog();
        }
    }

    /**
     * Each callback only delegates to ErrorSubscriber.
     */
    private class PayResultObserver extends ErrorSubscriber<PayInfo>{

        PayResultObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(PayInfo data) {
            super.onNext(data);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }
    }

    private class FamilyListObserver extends ErrorSubscriber<FamilyInfo>{

        FamilyListObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(FamilyInfo data) {
            // When nothing usable comes back, or the initial load never stored familyInfo, only a
            // toast is shown. The current list and selection flags stay as they are.
            if(familyInfo == null || data == null || data.getPkecUserFamily() == null || data.getPkecUserFamily().size() == 0){
                ToastUtils.showToastWithDuration(AppointmentHospitalNowViewModel.this.context,getString(R.string.http_no_data),Toast.LENGTH_SHORT);
                return;
            }
            familyInfo = data;

            // Clearing and refilling keeps the adapter's reference valid. Every flag is reset to
            // false, so no row is shown as selected after a reload.
            familySelected.clear();
            for (int i = 0;i < familyInfo.getPkecUserFamily().size();i++) {
                familySelected.add(i,false);
            }
            // The adapter gets the new members and the reset flags before redrawing.
            familyAdapter.setFamilyList(familyInfo.getPkecUserFamily());
            familyAdapter.setSelectedList(familySelected);
            familyAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            fragment.dismissProgressDialog();
        }

        @Override
        public void onCompleted() {
            fragment.dismissProgressDialog();
        }
    }

    /**
     * Reacts to bus events by their action string; strings with no case are ignored.
     */
    private class ActionEventHandler implements Action1<ActionBean>{

        @Override
        public void call(ActionBean actionBean) {
            switch (actionBean.getAction()){
                case "selectFamily":
                    // The event carries the chosen family member as its bean, and the cast assumes
                    // that type.
                    selectedFamily = (FamilyInfo.PkecUserFamilyBean) actionBean.getBean();
                    break;
                case "wechatPay":
                    Toast.makeText(context, "微信支付", Toast.LENGTH_SHORT).show();
                    submitWechatOrder();
                    break;
                case "pukangPay":
                    // The order is sent first, then the payment dialog is closed; the response is
                    // handled by AppointmentSubmitObserver.
                    submitPukangOrder();

                    AppointmentHospitalNowFragment mFragment = (AppointmentHospitalNowFragment) fragment;
                    mFragment.payDialog.dismiss();
                    break;
                case "nothingChoose":
                    Toast.makeText(context, "什么都没选", Toast.LENGTH_SHORT).show();
                    break;
                case "editFamily":
                    // Opens the detail screen with the member to edit, using request code 0. A
                    // non-null result reloads the family list through handleActivityResult.
                    Intent appIntent = new Intent(context,FamilyDetailActivity.class);
                    appIntent.putExtra("familyRelations",familyRelationInfo);
                    appIntent.putExtra("userSystemInfo", userSystemInfo);
                    appIntent.putExtra("userFamily",(FamilyInfo.PkecUserFamilyBean)actionBean.getBean());
                    fragment.startActivityForResult(appIntent,0);
                    break;
            }
        }
    }
}
