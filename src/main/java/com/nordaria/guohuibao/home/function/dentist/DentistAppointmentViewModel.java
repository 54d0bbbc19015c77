/*
 * Runs a store list screen for one of two register types, picked by the "type" extra, with
 * district and brand filters, pull-to-refresh and paged loading. loadData fills the shared request
 * map and zips several service calls into one Boolean. StoreListSubscriber turns that Boolean into
 * a store adapter, an empty-state adapter or a no-permission message. Filter picks arrive as RxBus
 * ActionBean events; they set districtId or merchantCode and call loadData again. Once a first
 * page of ten or more rows is shown, LoadMoreScrollListener asks for the next page and
 * StoreMoreSubscriber appends it, with the listener detached while that request is pending.
 */
package com.nordaria.guohuibao.home.function.dentist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.baidu.mapapi.model.LatLng;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.adapter.NoDataAdapter;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityDentistAppointmentBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.home.inquiry.StoreAdapter;
import com.nordaria.guohuibao.model.DistrictInfo;
import com.nordaria.guohuibao.model.MerchantBrandInfo;
import com.nordaria.guohuibao.model.ShopsListInfo;
import com.nordaria.guohuibao.model.StoreTypeInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.util.CoordinateUtils;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func4;
import rx.functions.Func5;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DentistAppointmentViewModel extends BaseViewModel<DentistAppointmentActivity, ActivityDentistAppointmentBinding> {
    /**
     * Rows shown by storeAdapter. Each successful full load replaces the list, appendStores grows
     * it in place, and StoreItemClickListener indexes it by adapter position.
     */
    private List<ShopsListInfo.RowsBean> storeList;
    private StoreAdapter storeAdapter;
    /**
     * Query map shared by loadData and the load-more listener. It is created once with cityId and
     * orderBy; page, rows and the filter keys are overwritten on every full load.
     */
    private HashMap<String, Object> requestParams;
    private LinearLayoutManager layoutManager;
    private List<DistrictInfo.DistrictListBean> districtList;
    private List<MerchantBrandInfo.MerchantNameListBean> brandList;
    /**
     * An empty string means no district filter; the "selectRight" event sets it and loadData sends
     * it as districtId.
     */
    private String districtId = "";
    /**
     * An empty string means no brand filter; the "selectLeft" event sets it and loadData sends it
     * as merchantCode.
     */
    private String merchantCode = "";
    /**
     * "CMA" when the type extra is "6", otherwise "SPC". It is passed to getMerchantNameList and
     * picks which permission entry is checked.
     */
    private String registerType;
    private AMapLocation location;
    private String cityId;
    private ApiService storeService;
    /**
     * One-based page counter. loadData resets it to 1, the scroll listener raises it, and a failed
     * page request steps it back.
     */
    private int pageIndex;
    private Subscription subscription;
    private NoDataAdapter noDataAdapter;
    /**
     * Set by the first successful load; until then onClick3 ignores taps, because districtList and
     * brandList are still unset.
     */
    private boolean dataLoaded = false;
    private String shopTypeId;
    private List<StoreTypeInfo.OptionTeamList0Bean> storeTypeList;
    /**
     * Starts true, so the list is shown whenever the permission call is skipped; only the five-way
     * zip can change it.
     */
    private boolean hasPermission = true;
    /**
     * "ZYYY" for CMA and "CKYY" otherwise. Only the five-way zip sets it, and the no-permission
     * message is chosen by it.
     */
    private String functionName;
    /**
     * Header text for the district filter; picking index 0 resets it to the default district
     * string.
     */
    public ObservableField<String> districtLabel = new ObservableField<>();
    public ObservableField<String> brandLabel = new ObservableField<>();
    /**
     * Created lazily and kept as one instance, so the remove-then-add calls never register it
     * twice.
     */
    private LoadMoreScrollListener loadMoreListener;

    public DentistAppointmentViewModel(DentistAppointmentActivity context, ActivityDentistAppointmentBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The subscription is kept so onDestroy can release it. Events are observed on the main
        // thread because every handler touches views.
        subscription = RxBus.getInstance()
                .toObservable(ActionBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer());

        binding.layoutNoPermission.setVisible(false);
        districtLabel.set(getString(R.string.district));
        brandLabel.set(getString(R.string.brand));
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        location = App.getLocation();
        cityId = App.getToken();
        // The "type" extra must be present, since equals is called on it: "6" gives CMA and the
        // Chinese-register title, and any other value gives SPC and the dentist title.
        shopTypeId = context.getIntent().getStringExtra("type");
        if (shopTypeId.equals("6")) {
            registerType = "CMA";
            binding.toolbar.setTitle(getString(R.string.home_chinese_register));
        } else {
            registerType = "SPC";
            binding.toolbar.setTitle(getString(R.string.home_dentist_register));
        }
        // The title above goes through the included layout's binding; the Toolbar's own title is
        // cleared before it becomes the action bar.
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        // Both filter labels start disabled. onClick3 enables one while its panel is open, and
        // disableBrandSelector or disableDistrictSelector turns it off again.
        binding.tvName.setEnabled(false);
        binding.tvSubtitle.setEnabled(false);
        binding.swipeRefreshLayout.setColorSchemeColors(0xff3f83c3);
        // Posted to the view's queue, so the spinner turns on after initData returns rather than
        // during it.
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefreshLayout.setRefreshing(true);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefresh());
    }

    @Override
    public void loadData() {
        // Also covers calls from filter selections, which do not come through the swipe gesture.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(true);
        }
        if (requestParams == null) {
            requestParams = new HashMap<>();
            requestParams.put("cityId", cityId);
            requestParams.put("orderBy", "distance");
        }
        // Every call restarts at page 1 with the current filters, so changing a filter replaces
        // the list instead of appending to it.
        pageIndex = 1;
        requestParams.put("page", pageIndex);
        requestParams.put("rows", "10");
        requestParams.put("districtId", districtId);
        requestParams.put("shopTypeId", shopTypeId);
        requestParams.put("merchantCode", merchantCode);
        // Coordinates are converted to Baidu form before sending. Without a fix, no longitude or
        // latitude is added.
        if (location != null) {
            LatLng latLng = CoordinateUtils.convertToBaidu(location.getLatitude(), location.getLongitude());
            requestParams.put("longitude", latLng.longitude);
            requestParams.put("latitude", latLng.latitude);
        }

        if (storeService == null) {
            storeService = RetrofitFactory.createApi(context);
        }
        // In this mode the user's permission for the register function is loaded as well
        if (App.getPageNumber() == 1) {
            Observable<DistrictInfo> districtInfo = storeService.getDistrictListWithCity(cityId);
            Observable<ShopsListInfo> shopsListInfo = storeService.getShopsList(requestParams);
            Observable<MerchantBrandInfo> merchantInfo = storeService.getMerchantNameList(registerType, cityId);
            Observable<UserPermissionInfo> permission = storeService.confirmIsFunctionOpen();
            Observable<StoreTypeInfo> storeTypeInfo = storeService.getStoreTypeOptions(4);
            // The zip waits for all five responses and emits one Boolean: true only when store
            // types, permissions, districts, shops and brands are all present. An error from any
            // source goes to StoreListSubscriber.onError instead.
            Observable.zip(merchantInfo, districtInfo, shopsListInfo, permission, storeTypeInfo, new Func5<MerchantBrandInfo, DistrictInfo, ShopsListInfo, UserPermissionInfo, StoreTypeInfo, Boolean>() {
                @Override
                public Boolean call(MerchantBrandInfo merchantBrandInfo, DistrictInfo districtInfo, ShopsListInfo shopsListInfo, UserPermissionInfo userPermissionInfo, StoreTypeInfo storeTypeInfo) {
                    if (storeTypeInfo == null || storeTypeInfo.getOptionTeamList0() == null) {
                        return false;
                    }
                    // Stored before the later checks, so the store types are kept even when a
                    // later check returns false.
                    storeTypeList = storeTypeInfo.getOptionTeamList0();
                    if (userPermissionInfo == null || userPermissionInfo.getOpenList() == null) {
                        return false;
                    }
                    functionName = "CMA".equals(registerType)?"ZYYY":"CKYY";
                    // The first entry whose name matches decides. If no entry matches,
                    // hasPermission keeps its current value, which is true on the first load.
                    for (UserPermissionInfo.OpenListBean open : userPermissionInfo.getOpenList()) {
                        if (functionName.equals(open.getFunctionName())) {
                            hasPermission = open.isOpen();
                            break;
                        }
                    }
                    // hasPermission is already set at this point, so a denied permission is still
                    // shown even when the district, shop or brand data are missing.
                    if (districtInfo == null || districtInfo.getDistrictList() == null) {
                        return false;
                    }
                    districtList = districtInfo.getDistrictList();
                    if (shopsListInfo != null && shopsListInfo.getRows() != null) {
                        storeList = shopsListInfo.getRows();
                        if (merchantBrandInfo != null && merchantBrandInfo.getMerchantNameList() != null) {
                            brandList = merchantBrandInfo.getMerchantNameList();
                            return true;
                        }
                    }
                    return false;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StoreListSubscriber(context));

        } else {
            Observable<DistrictInfo> districtInfo = storeService.getDistrictListWithCity(cityId);
            Observable<ShopsListInfo> shopsListInfo = storeService.getShopsList(requestParams);
            Observable<MerchantBrandInfo> merchantInfo = storeService.getMerchantNameList(registerType, cityId);
            Observable<StoreTypeInfo> storeTypeInfo = storeService.getStoreTypeOptions(4);
            // Same as the five-way zip but without the permission call, so hasPermission and
            // functionName keep whatever values they already hold.
            Observable.zip(merchantInfo, districtInfo, shopsListInfo, storeTypeInfo, new Func4<MerchantBrandInfo, DistrictInfo, ShopsListInfo, StoreTypeInfo, Boolean>() {
                @Override
                public Boolean call(MerchantBrandInfo merchantBrandInfo, DistrictInfo districtInfo, ShopsListInfo shopsListInfo, StoreTypeInfo storeTypeInfo) {
                    if (storeTypeInfo == null || storeTypeInfo.getOptionTeamList0() == null) {
                        return false;
                    }
                    storeTypeList = storeTypeInfo.getOptionTeamList0();
                    if (districtInfo != null && districtInfo.getDistrictList() != null) {
                        districtList = districtInfo.getDistrictList();
                        if (shopsListInfo != null && shopsListInfo.getRows() != null) {
                            storeList = shopsListInfo.getRows();
                            if (merchantBrandInfo != null && merchantBrandInfo.getMerchantNameList() != null) {
                                brandList = merchantBrandInfo.getMerchantNameList();
                                return true;
                            }
                            return false;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }

                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StoreListSubscriber(context));
        }
    }

    /**
     * Puts the shared NoDataAdapter on the list unless it is already attached, stops the spinner
     * and shows the no-data toast.
     */
    private void showEmptyState() {
        if (binding.recyclerView.getAdapter() == null) {
            if (noDataAdapter == null) {
                noDataAdapter = new NoDataAdapter(context);
            }
            binding.recyclerView.setAdapter(noDataAdapter);
        } else if (binding.recyclerView.getAdapter().getClass() != NoDataAdapter.class) {
            if (noDataAdapter == null) {
                noDataAdapter = new NoDataAdapter(context);
            }
            binding.recyclerView.setAdapter(noDataAdapter);
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        context.showToastResId(R.string.http_no_data);
    }

    /**
     * Does the same adapter swap and spinner stop as showEmptyState, without the toast;
     * StoreListSubscriber.onError calls it.
     */
    private void resetListState() {
        if (binding.recyclerView.getAdapter() == null) {
            if (noDataAdapter == null) {
                noDataAdapter = new NoDataAdapter(context);
            }
            binding.recyclerView.setAdapter(noDataAdapter);
        } else if (binding.recyclerView.getAdapter().getClass() != NoDataAdapter.class) {
            if (noDataAdapter == null) {
                noDataAdapter = new NoDataAdapter(context);
            }
            binding.recyclerView.setAdapter(noDataAdapter);
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Opens the district panel (right) or the brand panel (left) with names in list order. The
     * later select event maps any index i above 0 to item i-1 of the same list.
     */
    public void onClick3(View view) {
        // Guards the loops below, since districtList and brandList are unset before the first
        // successful load.
        if (!dataLoaded) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_city:
                binding.tvSubtitle.setEnabled(true);
                List<String> districtName = new ArrayList<>();
                for (DistrictInfo.DistrictListBean district : districtList) {
                    districtName.add(district.getDistrictName());
                }
                context.showRightFilter(districtName);
                break;
            case R.id.rl_brand:
                binding.tvName.setEnabled(true);
                List<String> brandName = new ArrayList<>();
                for (MerchantBrandInfo.MerchantNameListBean brand : brandList) {
                    brandName.add(brand.getMerchantName());
                }
                context.showLeftFilter(brandName);
                break;
        }
    }

    /**
     * Handles bus events by their action string; any action not listed is ignored.
     */
    private class ActionConsumer implements Action1<ActionBean> {

        @Override
        public void call(ActionBean actionBean) {
            if ("call".equals(actionBean.getAction())) {
                PhoneAndMapHelper phoneAndMapHelper = new PhoneAndMapHelper(context);
                // For "call" the bean is cast to String; for the select events it is cast to int.
                // A bean of another type throws ClassCastException.
                phoneAndMapHelper.makeCall((String) actionBean.getBean(), getString(R.string.is_call_store_phone));
            } else if ("dismissLeft".equals(actionBean.getAction())) {
                context.dismissLeftFilter();
            } else if ("dismissRight".equals(actionBean.getAction())) {
                context.dismissRightFilter();
            } else if ("selectLeft".equals(actionBean.getAction())) {
                // Index 0 clears the brand filter; other indices shift down by one, so index 3
                // selects brandList.get(2).
                int index = (int) actionBean.getBean();
                if (index == 0) {
                    merchantCode = "";
                    brandLabel.set(getString(R.string.brand));
                } else {
                    index--;
                    merchantCode = brandList.get(index).getMerchantCode();
                    brandLabel.set(brandList.get(index).getMerchantName());
                }
                // Reloads page 1 with the new filter before closing the panel.
                loadData();
                context.dismissLeftFilter();
            } else if ("selectRight".equals(actionBean.getAction())) {
                // Index 0 clears the district filter; index 2 selects districtList.get(1), whose
                // id is stored as a string.
                int index = (int) actionBean.getBean();
                if (index == 0) {
                    districtId = "";
                    districtLabel.set(getString(R.string.district));
                } else {
                    index--;
                    districtId = String.valueOf((districtList.get(index).getDistrictId()));
                    districtLabel.set(districtList.get(index).getDistrictName());
                }
                loadData();
                context.dismissRightFilter();
            }
        }
    }

    public void disableBrandSelector() {
        binding.tvName.setEnabled(false);
    }

    public void disableDistrictSelector() {
        binding.tvSubtitle.setEnabled(false);
    }

    /**
     * The bus subscription is released here, when the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Opens the detail screen with the tapped row as the "rowBean" extra. The position indexes
     * storeList directly, so adapter order must match list order.
     */
    private class StoreItemClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(View view, int position) {
            Intent intent = new Intent(context, DentistDetailActivity.class);
            // The cast needs RowsBean to be Serializable; otherwise it throws ClassCastException.
            intent.putExtra("rowBean", (Serializable) storeList.get(position));
            context.startActivity(intent);

        }
    }

    /**
     * Receives the single Boolean from either zip in loadData and builds the list from the fields
     * the zip filled.
     */
    private class StoreListSubscriber extends ErrorSubscriber {

        StoreListSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(Object success) {

            onStoreListLoaded((Boolean) success);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // After any failed request in the zip, the list shows the empty adapter and the
            // spinner stops.
            resetListState();
        }

        @Override
        public void onCompleted() {
            
        }

        public void onStoreListLoaded(Boolean success) {
            // With permission denied, the list is left as it is and the no-permission layout is
            // shown; its message is picked by functionName.
            if (hasPermission) {
                binding.contentLayout.setVisibility(View.VISIBLE);
                if (!success) {
                    showEmptyState();
                    return;
                }
                dataLoaded = true;
                // Reached only on success, when the zip has already stored a non-null row list.
                if (storeList.size() == 0 || storeList == null) {
                    showEmptyState();
                } else {
                    // Fewer rows than the page size of 10 means no later page, so there is no
                    // footer and no load-more listener. For example, 7 rows hide the footer, while
                    // 10 rows show it and attach the listener.
                    if (storeList.size() < 10) {
                        if (storeAdapter == null) {
                            // The adapter is built once, and its footer flag comes from the first
                            // load. Later loads pass the new list through setShops.
                            storeAdapter = new StoreAdapter(DentistAppointmentViewModel.this.context, storeList, storeTypeList, false);
                            storeAdapter.setListener(new StoreItemClickListener());
                        } else {
                            storeAdapter.setShops(storeList);
                            storeAdapter.setShowFooter(false);
                        }
                        binding.recyclerView.setAdapter(storeAdapter);
                    } else {
                        if (storeAdapter == null) {
                            storeAdapter = new StoreAdapter(DentistAppointmentViewModel.this.context, storeList, storeTypeList, true);
                            storeAdapter.setListener(new StoreItemClickListener());
                        }
                        if (loadMoreListener == null) {
                            loadMoreListener = new LoadMoreScrollListener();
                        }
                        storeAdapter.setShops(storeList);
                        storeAdapter.setShowFooter(true);
                        binding.recyclerView.setAdapter(storeAdapter);
                        // Removing before adding keeps a single registration across repeated
                        // refreshes.
                        binding.recyclerView.removeOnScrollListener(loadMoreListener);
                        binding.recyclerView.addOnScrollListener(loadMoreListener);
                    }
                    binding.llFilter.setClickable(true);
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
                if ("ZYYY".equals(functionName)) {
                    binding.layoutNoPermission.setVisible(true);
                    binding.layoutNoPermission.setMessage(getString(R.string.no_permission_chinese));
                } else {
                    binding.layoutNoPermission.setVisible(true);
                    binding.layoutNoPermission.setMessage(getString(R.string.no_permission_dentist));
                }
            }
        }

    }

    /**
     * Handles one extra page of rows requested by LoadMoreScrollListener.
     */
    private class StoreMoreSubscriber extends ErrorSubscriber {

        StoreMoreSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onNext(Object shopsListInfo) {

            appendStores((ShopsListInfo) shopsListInfo);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Steps back so the next scroll to the bottom asks for the same page again. The
            // listener is re-added because it was removed before the request.
            pageIndex--;
            if (loadMoreListener != null) {
                binding.recyclerView.addOnScrollListener(loadMoreListener);
            }
        }

        @Override
        public void onCompleted() {

        }

        public void appendStores(ShopsListInfo shopsListInfo) {
            // An empty page ends paging: the footer is hidden and the listener stays detached.
            if (shopsListInfo == null || shopsListInfo.getRows().size() == 0) {
                storeAdapter.setShowFooter(false);
                storeAdapter.notifyDataSetChanged();
                DentistAppointmentViewModel.this.context.showToastResId(R.string.http_no_more_data);
            } else {
                // Rows are appended to the same storeList, so positions beyond the first page
                // still resolve in StoreItemClickListener.
                storeList.addAll(shopsListInfo.getRows());
                storeAdapter.setShops(storeList);
                // A partial page of fewer than 10 rows ends paging. A full page re-attaches the
                // listener for the next one.
                if (shopsListInfo.getRows().size() < 10) {
                    storeAdapter.setShowFooter(false);
                } else {
                    if (loadMoreListener == null) {
                        loadMoreListener = new LoadMoreScrollListener();
                    }
                    binding.recyclerView.addOnScrollListener(loadMoreListener);
                    storeAdapter.setShowFooter(true);
                }
                storeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Records the last visible position on each scroll and acts only when scrolling comes to rest.
     */
    private class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

        private int lastVisiblePosition;

        LoadMoreScrollListener() {

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Triggers when the last visible position is the adapter's final item; for
                // example, with 11 items, position 10 triggers it.
                if (lastVisiblePosition + 1 == storeAdapter.getItemCount()) {
                    if (loadMoreListener != null) {
                        // Detached so that further scrolls cannot send duplicate requests while
                        // this page is pending; StoreMoreSubscriber re-attaches it.
                        binding.recyclerView.removeOnScrollListener(loadMoreListener);
                    }
                    pageIndex++;
                    requestParams.put("page", pageIndex + "");
                    storeService.getShopsList(requestParams)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new StoreMoreSubscriber(context));

                }
            }


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
