/*
 * Drives the vaccine appointment screen. initData wires the views, reads the vaccine price, code,
 * name and id from the launching intent, and sets the default date to tomorrow. loadData fetches
 * region, family, user-option and relation data in one zipped request, builds nested province,
 * city and district name lists for the activity's picker, and fills the people adapter. A picked
 * district goes to loadVaccineSites, which hands the site names back to the activity. The site,
 * date, phone and submit clicks do nothing until dataLoaded is set, and submitOrder checks code,
 * date, site and person before opening the payment screen with the new order.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiException;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityVaccinePurchaseBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.FamilyInfo;
import com.nordaria.guohuibao.model.FamilyRelationInfo;
import com.nordaria.guohuibao.model.GetVacShengShiQu;
import com.nordaria.guohuibao.model.NewVaccineOrder;
import com.nordaria.guohuibao.model.ProvinceBean;
import com.nordaria.guohuibao.model.UserSystemInfo;
import com.nordaria.guohuibao.model.VacSiteByDistrict;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.personal.familly.FamilyDetailActivity;
import com.nordaria.guohuibao.util.SimpleDividerItemDecoration;
import com.nordaria.guohuibao.util.ToastUtils;

import rx.functions.Action1;
import rx.functions.Func4;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class VaccinePurchaseViewModel extends BaseViewModel<VaccinePurchaseActivity, ActivityVaccinePurchaseBinding> {

    /**
     * Created on first use by whichever request method runs first, then shared by all of them.
     */
    private ApiService vaccineApi;
    /**
     * Passed to SelectedPeopleAdapter when initData creates it; this class never writes to the
     * list itself.
     */
    private List<FamilyInfo.PkecUserFamilyBean> familyMembers = new ArrayList<>();
    /**
     * Province names for the picker, swapped for a freshly built list on each successful loadData.
     */
    private ArrayList<ProvinceBean> provinces = new ArrayList<>();
    /**
     * cities.get(i) holds the city names of province i; a province with no cities gets a single
     * empty string, so the picker still has one entry for it.
     */
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    /**
     * districts.get(i).get(j) holds the district names of city j in province i; a city without
     * districts gets [""], and a province without cities gets [[""]].
     */
    private ArrayList<ArrayList<ArrayList<String>>> districts = new ArrayList<>();  //接口的区域数据
    private SelectedPeopleAdapter peopleAdapter;
    private UserSystemInfo userInfo;
    private FamilyRelationInfo familyRelation;
    /**
     * initData sets this to tomorrow in yyyy-MM-dd form, and setAppointmentDate can replace it;
     * submitOrder will not send an order while it is null or empty.
     */
    private String appointmentDate;
    /**
     * Bus subscription for edit actions, ended in onDestroy.
     */
    private Subscription subscription;

    //完善接种点数据所需数据
    private GetVacShengShiQu regionData;
    /**
     * Set together with regionData, userInfo and familyRelation by the zip function in loadData,
     * then read by the success callback on the main thread.
     */
    private FamilyInfo familyInfo;

    private String vaccineCode;

    /**
     * Becomes true only when all four loadData responses arrive non-null, and is reset to false if
     * the zipped request fails; the click handlers check it first.
     */
    private boolean dataLoaded;

    /**
     * Exact decimal parsed from the vaccinePrice extra in initData.
     */
    public BigDecimal price;

    /**
     * From the vaccineId extra, 0 when missing; sent with both the region query and the site
     * query.
     */
    private int vaccineId;

    /**
     * Starts with dataLoaded false so the gated rows stay inactive until loadData succeeds.
     */
    public VaccinePurchaseViewModel(VaccinePurchaseActivity context, ActivityVaccinePurchaseBinding binding) {
        super(context, binding);
        dataLoaded = false;
    }

    /**
     * rid is a drawable resource id; its minimum width and height become the drawable's bounds.
     */
    private void setArrowIcon(int rid) {
        //加载图标并设置边界，未应用到控件
        Drawable img_down = context.getResources().getDrawable(rid);
        img_down.setBounds(0, 0, img_down.getMinimumWidth(), img_down.getMinimumHeight());
    }

    /**
     * When a popup closes, this loads the downward arrow through setArrowIcon.
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            setArrowIcon(R.drawable.icon_down);
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };


    /**
     * Checks the code, date, site and person in that order and stops at the first gap; each value
     * found goes into the map that becomes the request parameters.
     */
    private void submitOrder() {
        if (vaccineApi == null) vaccineApi = RetrofitFactory.createApi(context);

        HashMap<String, Object> params = new HashMap<>();

        if (vaccineCode != null && !"".equals(vaccineCode)) {
            params.put("vaordVacCode", vaccineCode);
        } else {
            // A null or empty code returns without any message, unlike the later checks, which
            // each show a toast.
            return;
        }

        if (appointmentDate == null || appointmentDate.equals("")) {
            ToastUtils.showToastWithDuration(context, "请选择预约接种日期", Toast.LENGTH_SHORT);
            return;
        } else {
            params.put("vaordAppointTime", appointmentDate);
        }

        // The site id is read from the activity, where 0 counts as not chosen.
        if (context.vacSiteId != 0) {
            params.put("vacsiteId", context.vacSiteId);
        } else {
            ToastUtils.showToastWithDuration(context, "请选择接种点", Toast.LENGTH_SHORT);
            return;
        }

        // Only the adapter's current selection is sent, as its family id, so one order covers one
        // person.
        if (peopleAdapter.getSelectedPeople() != null) {
            params.put("familyId", peopleAdapter.getSelectedPeople().getFamilyId());
        } else {
            Toast.makeText(context, "请选择接种人员", Toast.LENGTH_SHORT).show();
            return;
        }

        // The request runs on the IO scheduler and the callbacks run on the main thread, so the
        // toasts and startActivity run on the UI thread.
        vaccineApi.newVaccineOrder(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {

                    // Called from onNext with the cast result; a non-zero errorCode shows the
                    // returned message instead of opening the payment screen.
                    public void onSucceed(NewVaccineOrder result) {
                        if (result.getErrorCode() != 0) {
                            ToastUtils.showToastWithDuration(context, result.getErrorMessage(), Toast.LENGTH_SHORT);
                            return;
                        }
                        Intent intent = new Intent(context, VaccinePayActivity.class);
                        // The flag 0 and the whole order object go in as extras, so
                        // NewVaccineOrder must be storable in an Intent.
                        intent.putExtra("vaccinePayDataFlag", 0);
                        intent.putExtra("vaccinePayData", result);
                        context.startActivity(intent);

                    }

                    @Override
                    public void onError(Throwable exception) {
                        // ApiException failures show the server's message, any other error the
                        // general one.
                        if (exception instanceof ApiException) {
                            ToastUtils.showToastWithDuration(context, ((ApiException) exception).getErrorMessage(), Toast.LENGTH_SHORT);
                        } else {
                            ToastUtils.showToastWithDuration(context, getString(R.string.http_post_error), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The Subscriber is raw, so each item is cast to the type this endpoint
                        // returns.
                        onSucceed((NewVaccineOrder) o);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }

    /**
     * Reloads only the family list and shows the loading view until the call completes or fails;
     * onActivityResult calls it after the family detail screen returns.
     */
    private void loadFamilyMembers() {
        binding.loadingView.setVisibility(View.VISIBLE);

        if (vaccineApi == null) {
            vaccineApi = RetrofitFactory.createApi(context);
        }

        vaccineApi.getUserFamily()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    public void onSucceed(FamilyInfo result) {
                        // Replaces the adapter's people with the fresh list; onCompleted hides the
                        // loading view, not this method.
                        peopleAdapter.setPeople(result.getPkecUserFamily());
                    }

                    @Override
                    public void onError(Throwable exception) {
                        binding.loadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(Object o) {
                        onSucceed((FamilyInfo) o);
                    }

                    @Override
                    public void onCompleted() {
                        binding.loadingView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The four requests are zipped, so the combine function runs once with one result from each;
     * the UI is built only when it returns true.
     */
    @Override
    public void loadData() {
        binding.loadingView.setVisibility(View.VISIBLE);

        if (vaccineApi == null) {
            vaccineApi = RetrofitFactory.createApi(context);
        }

        Observable.zip(vaccineApi.getVacShengShiQu(vaccineId), vaccineApi.getUserFamily(),
                vaccineApi.getUserSystemOptions("1"), vaccineApi.getFamilyRelationOptions("2"),
                new Func4<GetVacShengShiQu, FamilyInfo, UserSystemInfo, FamilyRelationInfo, Boolean>() {
            @Override
            public Boolean call(GetVacShengShiQu getVacShengShiQu, FamilyInfo familyInfo, UserSystemInfo userSystemInfo, FamilyRelationInfo familyRelationInfo) {
                // If any response is null, dataLoaded stays false and the shared fields keep their
                // old values.
                if (getVacShengShiQu == null || familyInfo == null || userSystemInfo == null || familyRelationInfo == null) {
                    return false;
                }

                // The responses are stored in fields because the Boolean result cannot carry them
                // on to the main-thread callback.
                regionData = getVacShengShiQu;
                VaccinePurchaseViewModel.this.familyInfo = familyInfo;
                VaccinePurchaseViewModel.this.userInfo = userSystemInfo;
                VaccinePurchaseViewModel.this.familyRelation = familyRelationInfo;
                dataLoaded = true;

                return true;
            }
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    public void onSucceed(Boolean aBoolean) {
                        // false means at least one response was null, so only onCompleted runs,
                        // which hides the loader.
                        if (!aBoolean) return;

                        List<GetVacShengShiQu.ProvinceCityArea> provinceDatas = regionData.getList();

                        // An empty region list still fills the people adapter and calls the
                        // activity with all-null arguments, leaving the picker lists as they are.
                        if (provinceDatas.size() == 0) {
                            //该地区暂无接种点
                            peopleAdapter.updateData(familyInfo, userInfo, familyRelation);
                            context.onAreaDataLoaded(null, null, null, null);
                            return;
                        }

                        // Local list that is copied to the field only after every province has
                        // been processed.
                        ArrayList<ProvinceBean> provinces = new ArrayList<>();

                        // Example: province A (city X with districts d1 and d2, city Y with none)
                        // and province B (no cities) give provinces [A,B], cities [[X,Y],[""]] and
                        // districts [[[d1,d2],[""]],[[""]]], keeping all three lists
                        // index-aligned.
                        for (int i = 0; i < provinceDatas.size(); i++) {
                            provinces.add(new ProvinceBean(provinceDatas.get(i).getVacprovName()));

                            ArrayList<String> a_city = new ArrayList<>();
                            ArrayList<ArrayList<String>> b_city = new ArrayList<>();
                            // A null or empty city list takes the placeholder branch below; the
                            // district check works the same way one level down.
                            if (provinceDatas.get(i).getCities() != null && provinceDatas.get(i).getCities().size() != 0) {    //存在二级列表
                                for (int j = 0; j < provinceDatas.get(i).getCities().size(); j++) {
                                    a_city.add(provinceDatas.get(i).getCities().get(j).getVaccityName());
                                    ArrayList<String> c_city = new ArrayList<>();
                                    if (provinceDatas.get(i).getCities().get(j).getDists() != null && provinceDatas.get(i).getCities().get(j).getDists().size() != 0) {   //存在三级列表
                                        for (int k = 0; k < provinceDatas.get(i).getCities().get(j).getDists().size(); k++) {
                                            c_city.add(provinceDatas.get(i).getCities().get(j).getDists().get(k).getVacdistName());
                                        }
                                    } else {
                                        c_city.add("");
                                    }
                                    b_city.add(c_city);
                                }
                            } else {
                                a_city.add("");
                                // The new list holds the placeholder city list itself, so the
                                // province's only district entry is that same [""] list.
                                b_city = new ArrayList<>();
                                b_city.add(a_city);
                            }
                            // Appended to the cities and districts fields directly, while
                            // provinces goes through the local list.
                            cities.add(a_city);
                            districts.add(b_city);
                        }

                        VaccinePurchaseViewModel.this.provinces = provinces;
                        // The activity gets the three aligned name lists plus the raw region
                        // response.
                        context.onAreaDataLoaded(VaccinePurchaseViewModel.this.provinces, cities, districts, regionData);

                        // The adapter is filled only after the picker data has been handed over.
                        peopleAdapter.updateData(familyInfo, userInfo, familyRelation);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After a failure dataLoaded is false, so the rows that check it do
                        // nothing.
                        dataLoaded = false;
                        binding.loadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(Object o) {
                        onSucceed((Boolean) o);
                    }

                    @Override
                    public void onCompleted() {
                        binding.loadingView.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result that carries data reloads the family list; requestCode and resultCode are not
        // checked, so both the add launch (3) and the edit launch (0) end here.
        if (data == null) return;

        loadFamilyMembers();
    }

    /**
     * Creates peopleAdapter, which the loadData callbacks and submitOrder call.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.setTitle("预约");
        binding.titleBar.toolbar.setTitle("");
        binding.titleBar.toolbar.setNavigationOnClickListener(new BaseViewModel.ContextClickListener());

        binding.rvSelectedPeople.setHasFixedSize(true);
        binding.rvSelectedPeople.setNestedScrollingEnabled(false);
        // Listens on the app-wide bus for ActionBean events, keeping the subscription so onDestroy
        // can end it.
        subscription = RxBus.getInstance().toObservable(ActionBean.class)
                .subscribe(new EditActionSubscriber());

        // Replaced further down by tomorrow's date before initData returns.
        appointmentDate = context.selectedDate;

        String price = context.getIntent().getStringExtra("vaccinePrice");
        // The extra must be a decimal string for BigDecimal to parse it.
        this.price = new BigDecimal(price);
        vaccineCode = context.getIntent().getStringExtra("vaccineCode");
        // The age notice depends on the vaccine code; any other code leaves the layout's own text.
        if (vaccineCode.equals("ym001"))
            binding.tvAgeLimit.setText("本疫苗仅针对16周岁及以上人员生效");
        else if (vaccineCode.equals("ym002"))
            binding.tvAgeLimit.setText("本疫苗仅针对3周岁及以上人员生效");
        String vaccineName = context.getIntent().getStringExtra("vaccineName");
        vaccineId = context.getIntent().getIntExtra("vaccineId", 0);
        binding.tvVaccineName.setText(vaccineName);

        binding.rvSelectedPeople.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSelectedPeople.addItemDecoration(new SimpleDividerItemDecoration(context, LinearLayoutManager.VERTICAL));

        // Besides the family list, the adapter gets this view model and the vaccine code.
        peopleAdapter = new SelectedPeopleAdapter(context, this, familyMembers, vaccineCode);
        binding.rvSelectedPeople.setAdapter(peopleAdapter);

        binding.layoutBindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of these row clicks is ignored until loadData has stored all four
                // responses.
                if (!dataLoaded) return;

                context.showBindPhoneDialog();

            }
        });
        binding.layoutSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!dataLoaded) return;

                context.showSitePicker();
            }
        });
        binding.layoutDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!dataLoaded) return;

                context.showDatePicker();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!dataLoaded) return;

                submitOrder();
            }
        });
        // Add-member opens the family detail screen with request code 3 and does not check
        // dataLoaded, passing whatever userInfo and familyRelation hold at that moment.
        binding.btnAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FamilyDetailActivity.class);
                intent.putExtra("userSystemInfo", userInfo);
                intent.putExtra("familyRelations", familyRelation);
                context.startActivityForResult(intent, 3);
            }
        });

        // Default is tomorrow; for example, on the 31st of a 31-day month Calendar.add rolls over
        // to the 1st of the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        Date tomorrow = calendar.getTime();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        appointmentDate = simpleDateFormat.format(tomorrow);
        binding.tvAppointmentDate.setText(appointmentDate);
        // The adapter gets the same default date that the text view shows.
        peopleAdapter.setAppointmentDate(appointmentDate);
    }

    /**
     * Changes only the field; the text view and the adapter keep their values.
     */
    public void setAppointmentDate(String date) { appointmentDate = date; }

    @Override
    public void onDestroy() {
        // Unsubscribes before the base teardown so bus events stop reaching this view model.
        if (subscription != null) subscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Only the clickEdit action does anything: it opens the family detail screen for the member
     * carried in the event, with request code 0.
     */
    private class EditActionSubscriber implements Action1<ActionBean> {

        @Override
        public void call(ActionBean bean) {
            String action = bean.getAction();
            switch (action) {
                case "clickEdit":
                    Intent intent = new Intent(context, FamilyDetailActivity.class);
                    intent.putExtra("userFamily", (FamilyInfo.PkecUserFamilyBean) bean.getBean());
                    intent.putExtra("userSystemInfo", userInfo);
                    intent.putExtra("familyRelations", familyRelation);
                    context.startActivityForResult(intent, 0);
                    break;
            }
        }
    }

    /**
     * Fetches the sites of one district for this vaccine and gives the activity the names plus the
     * full site objects, index-aligned so a picked name maps back to its site. Errors are dropped
     * without a message.
     */
    public void loadVaccineSites(int vacShengShiQuId) {
        if (vaccineApi == null) vaccineApi = RetrofitFactory.createApi(context);

        vaccineApi.getVacSiteByDistrict(vacShengShiQuId, vaccineId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    public void onSucceed(VacSiteByDistrict result) {
                        List<VacSiteByDistrict.GetVacSiteByDistrict> sites = result.getList();

                        int length = sites.size();

                        ArrayList<String> siteNames = new ArrayList<>();

                        for (int i = 0; i < length; i++) {
                            siteNames.add(sites.get(i).getVacsiteName());
                        }

                        context.onVaccineSitesLoaded(siteNames, sites);
                    }

                    @Override
                    public void onError(Throwable exception) {
                    }

                    @Override
                    public void onNext(Object o) {
                        onSucceed((VacSiteByDistrict) o);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Returns the adapter created in initData, which is null before initData runs.
     */
    public SelectedPeopleAdapter getPeopleAdapter() { return peopleAdapter; }

}
