/*
 * Loads the paged hospital directory for one city, the province and city tree for the filter, and
 * whether the feature is open to the user. handleArguments wires the listeners and the RxBus
 * subscription and sets up the first page. initData zips three API calls and keeps their results
 * in shared fields, and InitialLoadObserver then picks the adapter on the main thread.
 * LoadMoreScrollListener and LoadMoreObserver page further through pageIndex, hasMore and the
 * shared hospitals list. Choosing a city in the popup arrives over RxBus and restarts from page
 * one.
 */
package com.nordaria.guohuibao.home.function.jylt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.adapter.NoDataAdapter;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentAppointmentHospitalBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.DoubleLevelFilterBean;
import com.nordaria.guohuibao.model.HospitalCityListInfo;
import com.nordaria.guohuibao.model.HospitalListInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.personal.order.MyHospitalAppointmentActivity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppointmentHospitalFragmentViewModel
        extends BaseFragmentViewModel<AppointmentHospitalFragment, FragmentAppointmentHospitalBinding> {

    /**
     * The current city for the queries; it is replaced by the city the server reports with the
     * first page and by the city picked in the filter.
     */
    @SuppressWarnings("WeakerAccess")
    public ObservableField<String> cityName = new ObservableField<>();
    @SuppressWarnings("WeakerAccess")
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);

    private ApiService hospitalApi;
    private LinearLayoutManager layoutManager;
    private HospitalAdapter hospitalAdapter;
    private HospitalCityListInfo cityList;
    /**
     * Every loaded page is appended here; the adapter is given this same list, and item clicks
     * index into it.
     */
    private List<HospitalListInfo.RegistedHosptListBean> hospitals;
    /**
     * Attached only while another page may exist, and removed while a page request is running so
     * that idle scrolls do not request again.
     */
    private LoadMoreScrollListener scrollListener;
    private Subscription subscription;
    private String searchKeyword;
    /**
     * pageIndex is one-based: handleArguments and a city change set it to 1, and each load-more
     * adds 1.
     */
    private int pageIndex, pageSize = App.pageSize;
    private boolean hasMore;
    /**
     * Stays true unless the permission reply holds an entry named LSTD whose flag says otherwise.
     */
    private boolean functionOpen = true;

    public AppointmentHospitalFragmentViewModel(AppointmentHospitalFragment fragment,
                                                FragmentAppointmentHospitalBinding binding) {
        super(fragment, binding);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Each call builds a new API instance and requests the cities, the current page of
        // hospitals and the feature permissions together.
        hospitalApi = RetrofitFactory.createApi(context);
        Observable<HospitalCityListInfo> cityObservable =
                hospitalApi.getProvinceWithCityForHospital();
        Observable<HospitalListInfo> hospitalObservable =
                hospitalApi.getRegisteredHospitalList(cityName.get(), searchKeyword, pageIndex, pageSize);
        Observable<UserPermissionInfo> permissionObservable = hospitalApi.confirmIsFunctionOpen();
        // zip waits for one reply from each request and turns the three into a single Boolean.
        // True means a non-empty first page was stored; false means the no-data adapter is shown.
        // The function runs on the io scheduler, and its result reaches InitialLoadObserver on the
        // main thread.
        Observable.zip(cityObservable, hospitalObservable, permissionObservable,
                new Func3<HospitalCityListInfo, HospitalListInfo, UserPermissionInfo, Boolean>() {
                    @Override
                    public Boolean call(HospitalCityListInfo cityListInfo, HospitalListInfo hospitalListInfo, UserPermissionInfo userPermissionInfo) {
                        // With no permission reply the whole result is false and nothing is
                        // stored, so the list, paging and city fields keep their old values.
                        if (userPermissionInfo != null && userPermissionInfo.getOpenList() != null) {
                            for (UserPermissionInfo.OpenListBean openBean : userPermissionInfo.getOpenList()) {
                                if ("LSTD".equals(openBean.getFunctionName())) {
                                    functionOpen = openBean.isOpen();
                                    break;
                                }
                            }

                            // An empty first page also drops any load-more listener, so scrolling
                            // cannot request page two.
                            if (hospitalListInfo == null || hospitalListInfo.getRegistedHosptList() == null
                                    || hospitalListInfo.getRegistedHosptList().size() == 0) {
                                binding.recyclerView.clearOnScrollListeners();
                                return false;
                            }

                            if (scrollListener != null) {
                                binding.recyclerView.removeOnScrollListener(scrollListener);
                            }
                            // A full page suggests there is more: with a pageSize of 20, getting
                            // 20 rows attaches the listener, while getting 13 leaves hasMore
                            // false.
                            if (hospitalListInfo.getRegistedHosptList().size() == pageSize) {
                                hasMore = true;
                                scrollListener = new LoadMoreScrollListener();
                                binding.recyclerView.addOnScrollListener(scrollListener);
                            } else {
                                hasMore = false;
                            }
                            cityList = cityListInfo;
                            hospitals = hospitalListInfo.getRegistedHosptList();
                            cityName.set(hospitalListInfo.getCityName());
                            return true;
                        }
                        return false;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InitialLoadObserver(context));
    }

    /**
     * 请求医院名录
     */
    private void requestHospitals() {
        // Fetches pageIndex with the same city and keyword; the reply goes to LoadMoreObserver.
        hospitalApi.getRegisteredHospitalList(cityName.get(), searchKeyword, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadMoreObserver(context));
    }

    @Override
    public void handleArguments(Bundle savedInstanceState) {
        binding.noPermissionBinding.setVisible(false);
        binding.recyclerView.requestFocus();
        // Subscribes to RxBus actions from the filter popup; onDestroyView ends this subscription.
        subscription = RxBus.getInstance().toObservable(ActionBean.class)
                .subscribe(new ActionEventSubscriber());
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(new FinishClickListener());
        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefresh());

        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);

        cityName.set(App.getToken());
        binding.swipeRefreshLayout.setRefreshing(true);

        // initData reads searchKeyword and pageIndex, so they get their starting values here: no
        // keyword and page 1.
        searchKeyword = "";
        pageIndex = 1;
    }

    @SuppressWarnings("WeakerAccess")
    public void onClick4(View v) {
        // Handles clicks from the layout. The menu opens the user's own appointments, search
        // passes the current city to the search fragment, and the city area opens the filter.
        switch (v.getId()) {
            case R.id.iv_appointment_menu:
                fragment.startActivity(new Intent(context, MyHospitalAppointmentActivity.class));
                break;
            case R.id.tv_search_hospital:
                Bundle bundle = new Bundle();
                bundle.putString("cityName", cityName.get());
                fragment.start(AppointmentHospitalSearchFragment.newInstance(bundle));
                break;
            case R.id.view_city:
                // Returns without a popup until a city list has been loaded and has at least one
                // province.
                if (cityList == null || cityList.getProvinceAndCities() == null
                        || cityList.getProvinceAndCities().size() == 0) {
                    return;
                }

                // Turns the province list into the popup's two levels: each province becomes a
                // first-level entry whose second level is its city names, in server order.
                DoubleLevelFilterBean filterBean = new DoubleLevelFilterBean();
                ArrayList<DoubleLevelFilterBean.FirstLevelBean> firstLevels = new ArrayList<>();
                for (HospitalCityListInfo.ProvinceAndCitiesBean provinces : cityList.getProvinceAndCities()) {
                    DoubleLevelFilterBean.FirstLevelBean firstLevel = new DoubleLevelFilterBean.FirstLevelBean();
                    ArrayList<String> cities = new ArrayList<>();
                    for (HospitalCityListInfo.ProvinceAndCitiesBean.PkecSysCitiesBean cityListBean : provinces.getPkecSysCities()) {
                        cities.add(cityListBean.getCityName());
                    }
                    firstLevel.setSecondContentList(cities);
                    firstLevel.setContent(provinces.getProvinceName());
                    firstLevels.add(firstLevel);
                }
                filterBean.setFirstLevelBeans(firstLevels);
                fragment.showFilterPopup(filterBean);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null && subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        // Ends the RxBus subscription so that actions posted after the views are gone are not
        // handled here.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * 滑动至下一个时加载更多
     */
    private class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

        private int lastVisibleItem;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // 当不滚动时
            super.onScrollStateChanged(recyclerView, newState);
            // Pages only when scrolling stops with the final adapter item in view: with 20 items,
            // a last visible position of 19 gives 19 + 1 == 20.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if ((lastVisibleItem + 1) == hospitalAdapter.getItemCount()) {
                    if (scrollListener != null) {
                        // Detaching before the request stops further idle events from asking for
                        // the same page; LoadMoreObserver reattaches the listener when a full page
                        // arrives or the request fails.
                        binding.recyclerView.removeOnScrollListener(scrollListener);
                    }
                    pageIndex++;
                    requestHospitals();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        }
    }


    private class InitialLoadObserver extends ErrorSubscriber {

        InitialLoadObserver(Context context) {
            super(context);
        }

        public void showAdapter(Boolean showAdapter) {
            // When the permission reply turned the feature off, only the no-permission view is
            // shown and no adapter is set.
            if (!functionOpen) {
                binding.noPermissionBinding.setVisible(true);
                String empty = getString(R.string.n);
                binding.noPermissionBinding.setMessage(empty);
                return;
            }

            binding.leftLayout.setVisibility(View.VISIBLE);
            // True means hospitals and hasMore were just stored by the zip function; false covers
            // an empty page or a missing permission reply.
            if (showAdapter) {
                hospitalAdapter = new HospitalAdapter(context, hospitals, hasMore);
                hospitalAdapter.setListener(new HospitalItemClickListener());
                binding.recyclerView.setAdapter(hospitalAdapter);
            } else {
                binding.recyclerView.setAdapter(new NoDataAdapter(context));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed first load stops the spinner and shows the no-data adapter instead of a
            // list.
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.recyclerView.setAdapter(new NoDataAdapter(context));
        }

        @Override
        public void onNext(Object o) {
            showAdapter((Boolean) o);
        }

        @Override
        public void onCompleted() {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private class LoadMoreObserver extends ErrorSubscriber {

        LoadMoreObserver(Context context) {
            super(context);
        }

        public void onHospitalsLoaded(HospitalListInfo hospitalListInfo) {
            // An empty page ends paging: the user is told there is no more data, and the scroll
            // listener stays off.
            if (hospitalListInfo == null || hospitalListInfo.getRegistedHosptList() == null
                    || hospitalListInfo.getRegistedHosptList().size() == 0) {
                context.showToastResId(R.string.http_no_more_data);
                binding.recyclerView.removeOnScrollListener(scrollListener);
                hasMore = false;
                return;
            }

            hospitals.addAll(hospitalListInfo.getRegistedHosptList());
            if (hospitalListInfo.getRegistedHosptList().size() == pageSize) {
                hasMore = true;
                binding.recyclerView.addOnScrollListener(scrollListener);
            } else {
                hasMore = false;
            }
            hospitalAdapter.setHasMore(hasMore);
            hospitalAdapter.setData(hospitals);
            hospitalAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            context.showToastResId(R.string.http_post_error);
            // After a failure the listener is re-attached and pageIndex is stepped back so the
            // same page is retried on next scroll.
            pageIndex--;
            binding.recyclerView.addOnScrollListener(scrollListener);
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(Object o) {
            onHospitalsLoaded((HospitalListInfo) o);
        }
    }

    private class HospitalItemClickListener implements OnItemClickListener {
        /**
         * position indexes the shared hospitals list; the chosen entry and the current city go to
         * the booking fragment under the keys its buildViewModel reads.
         */
        @Override
        public void onItemClick(View view, int position) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("hospitalListBean", (Serializable) hospitals.get(position));
            bundle.putSerializable("cityName", cityName.get());
            fragment.start(AppointmentHospitalNowFragment.newInstance(bundle));
        }
    }

    private class ActionEventSubscriber implements Action1<ActionBean> {
        @Override
        public void call(ActionBean actionBean) {
            // selectSecondFilter carries the chosen city name, dismissDoubleFilterPopup only
            // closes the popup, and other actions are ignored.
            switch (actionBean.getAction()) {
                case "selectSecondFilter":
                    cityName.set(String.valueOf(actionBean.getBean()));
                    fragment.dismissFilterPopup();
                    // Resetting to page 1 and rerunning initData reloads the cities, the
                    // permissions and the first page for the new city.
                    pageIndex = 1;
                    initData();
                    break;
                case "dismissDoubleFilterPopup":
                    fragment.dismissFilterPopup();
                    break;
                default:
                    break;
            }
        }
    }

}
