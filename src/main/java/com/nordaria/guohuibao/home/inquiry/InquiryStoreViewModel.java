/*
 * Runs the store search screen. One request map holds the filters: district, shop type, tag sum,
 * name, coordinates and page. Every query sends that map to getShopsList. loadData zips the
 * permission check and the district, type and tag lookups with page 1 and keeps the lookups in
 * fields. reloadShops and the scroll listener then request pages on their own, so loadData must
 * have created apiService first. Popup choices arrive as ActionBean events on RxBus, rewrite
 * entries of the map and reload page 1. ShopsObserver merges each response into one list behind a
 * single StoreAdapter.
 */
package com.nordaria.guohuibao.home.inquiry;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.baidu.mapapi.model.LatLng;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityInquiryStoreBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.DistrictInfo;
import com.nordaria.guohuibao.model.ShopsListInfo;
import com.nordaria.guohuibao.model.StoreTagListInfo;
import com.nordaria.guohuibao.model.StoreTypeInfo;
import com.nordaria.guohuibao.model.SubwayListInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.util.CoordinateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func5;

/**
 * 门店查询：按区域/地铁站、门店类型、门店标签和名称筛选附近门店，每页10条，滑到底部加载下一页
 */
public class InquiryStoreViewModel extends BaseViewModel<InquiryStoreActivity, ActivityInquiryStoreBinding> {
    /**
     * Sent as rows. A response with exactly this many rows is taken to mean another page may
     * follow.
     */
    private static final int PAGE_SIZE = 10;

    private ApiService apiService;
    /**
     * Filters for every shop list request. Entries are overwritten in place, so each request
     * carries the latest value of every filter, not only the one just changed.
     */
    private final HashMap<String, Object> requestParams = new HashMap<>();
    /**
     * Taken from App.getToken(). It is used as the cityId filter, as the key for the district
     * lookup and as the map screen's extra.
     */
    private String cityId;
    /**
     * Page number counted from 1. Each reload sets it to 1, and each scroll-triggered request
     * raises it by one.
     */
    private int page;
    /**
     * True when the last response filled a whole page. It stays false until the first response,
     * which keeps the scroll listener from firing before loadData has run.
     */
    private boolean hasMorePages;
    /**
     * Set by the scroll listener and cleared in ShopsObserver.finish, so the scroll path never
     * starts a second next-page request while one is running.
     */
    private boolean loadingMore;
    /**
     * 是否有门店查询（WDCX）权限
     */
    private boolean wdcxOpen = true;
    /**
     * Districts from the latest lookup. Popup position n maps to element n-1, because position 0
     * stands for all districts.
     */
    private List<DistrictInfo.DistrictListBean> districts;
    /**
     * Shop types. Their display values fill the filter popup in this order, so popup position n
     * maps to element n-1.
     */
    private List<StoreTypeInfo.OptionTeamList0Bean> typeItems;
    /**
     * Tag options. selectedTags holds indexes into this list.
     */
    private List<StoreTagListInfo.OptionItemsBean> tagItems;
    /**
     * Rows shown so far. StoreAdapter keeps this same list, so it is cleared and appended to
     * rather than replaced.
     */
    private final List<ShopsListInfo.RowsBean> shops = new ArrayList<>();
    private StoreAdapter storeAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Indexes of the checked tags. They are replaced on selectTagChange and cleared on reSetTag or
     * when the type changes.
     */
    private final ArrayList<Integer> selectedTags = new ArrayList<>();
    /**
     * 类型变化后标签弹窗需要重建
     */
    private boolean tagChanged;
    /**
     * Made in initData and ended in onDestroy, so initData must run before onDestroy.
     */
    private Subscription subscription;

    public InquiryStoreViewModel(InquiryStoreActivity context, ActivityInquiryStoreBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cityId = App.getToken();
        requestParams.put("cityId", cityId);
        // Results are ordered by distance from the longitude and latitude in the map. These come
        // from putMyLocation or from a chosen station.
        requestParams.put("orderBy", "distance");
        requestParams.put("rows", PAGE_SIZE + "");
        // An empty string means no filter for district, type, tag sum and name.
        requestParams.put("districtId", "");
        requestParams.put("shopTypeId", "");
        requestParams.put("shopSign", "");
        requestParams.put("shopName", "");
        putMyLocation();

        // Events are handled on the main thread, where the handler touches views and the request
        // map.
        subscription = RxBus.getInstance().toObservable(ActionBean.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ActionEventHandler());

        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new LoadMoreScrollListener());
        binding.swipeRefresh.setOnRefreshListener(new OnRefresh());

        binding.locationTab.setEnabled(false);
        binding.filterTab.setEnabled(false);
        binding.tagTab.setEnabled(false);
        binding.locationTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens until a lookup has filled districts. The popup gets 全部 as its
                // first entry, which matches position 0 in the selectDistrict handler.
                if (districts != null) {
                    context.showLocationPopup("全部", districts, App.getSubwayList());
                }
            }
        });
        binding.filterTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipped until types are loaded and non-empty. The popup receives display values
                // in typeItems order, which selectPopupItem relies on when it subtracts one.
                if (typeItems == null || typeItems.size() == 0) return;
                ArrayList<String> types = new ArrayList<>();
                for (StoreTypeInfo.OptionTeamList0Bean typeItem : typeItems) {
                    types.add(typeItem.getOptionDisplayValue());
                }
                context.showFilterPopup(types);
            }
        });
        binding.tagTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tagItems == null || tagItems.size() == 0) return;
                // tagChanged tells the popup to rebuild after a type change. It is cleared right
                // after, so later openings reuse the popup as it is.
                context.showTagPopup(tagItems, tagChanged);
                tagChanged = false;
            }
        });
        //按门店名称搜索
        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Search replaces only the name filter and keeps the others. loadData then
                    // refetches every lookup along with page 1.
                    requestParams.put("shopName", v.getText().toString().trim());
                    loadData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 以当前定位作为距离排序的位置
     */
    private void putMyLocation() {
        // With no location, the coordinate entries are left as they were. That may be a station's
        // coordinates from an earlier selectStation, or none at all.
        AMapLocation location = App.getLocation();
        if (location != null) {
            // The request carries the result of CoordinateUtils.convertToBaidu, not the raw
            // coordinates.
            LatLng latLng = CoordinateUtils.convertToBaidu(location.getLatitude(), location.getLongitude());
            requestParams.put("longitude", latLng.longitude);
            requestParams.put("latitude", latLng.latitude);
        }
    }

    /**
     * 从第一页重新加载；第一次加载时同时取权限、区域、门店类型和门店标签
     */
    @Override
    public void loadData() {
        binding.swipeRefresh.setRefreshing(true);
        // apiService is created only here. reloadShops and the scroll listener use it without this
        // check.
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        // The page entry is rewritten because the map may still hold a higher page from scrolling.
        page = 1;
        requestParams.put("page", page + "");
        // zip emits only after all five requests answer. If any one fails, the whole load goes to
        // ShopsObserver.onError and none of the lookups are stored.
        Observable.zip(apiService.confirmIsFunctionOpen(), apiService.getDistrictListWithCity(cityId),
                apiService.getStoreTypeOptions(4), apiService.getItemListByParams("shopSign", 0),
                apiService.getShopsList(requestParams),
                new Func5<UserPermissionInfo, DistrictInfo, StoreTypeInfo, StoreTagListInfo, ShopsListInfo, ShopsListInfo>() {
                    @Override
                    public ShopsListInfo call(UserPermissionInfo permissionInfo, DistrictInfo districtInfo,
                                              StoreTypeInfo storeTypeInfo, StoreTagListInfo storeTagListInfo,
                                              ShopsListInfo shopsListInfo) {
                        // Only the first WDCX entry counts. With no match or no list, the previous
                        // value stays, which is true at start.
                        if (permissionInfo != null && permissionInfo.getOpenList() != null) {
                            for (UserPermissionInfo.OpenListBean bean : permissionInfo.getOpenList()) {
                                if ("WDCX".equals(bean.getFunctionName())) {
                                    wdcxOpen = bean.isOpen();
                                    break;
                                }
                            }
                        }
                        // A null response here or below leaves the earlier lookup in place instead
                        // of clearing it.
                        if (districtInfo != null && districtInfo.getDistrictList() != null) {
                            districts = districtInfo.getDistrictList();
                        }
                        if (storeTypeInfo != null) {
                            typeItems = storeTypeInfo.getOptionTeamList0();
                        }
                        if (storeTagListInfo != null) {
                            tagItems = storeTagListInfo.getOptionItems();
                        }
                        // Only the shop page reaches the observer. The lookups travel through
                        // fields that are written before onNext runs on the main thread.
                        return shopsListInfo;
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ShopsObserver(true));
    }

    /**
     * 只重新请求门店列表，用于筛选条件变化后
     */
    private void reloadShops() {
        // Needs apiService already set by loadData. It keeps the current lookups and permission
        // and refetches only page 1.
        binding.swipeRefresh.setRefreshing(true);
        page = 1;
        requestParams.put("page", page + "");
        apiService.getShopsList(requestParams)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ShopsObserver(true));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The single item is always shown on the bar.
        menu.add("地图").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item opens the map and passes the city along.
        context.addStringExtra("cityId", cityId);
        context.navigateTo(StoreMapActivity.class);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 页面关闭后不再接收事件
        subscription.unsubscribe();
    }

    private class ShopsObserver extends ErrorSubscriber<ShopsListInfo> {
        /**
         * True for reloads, which replace the list, and false for scroll pages, which append to
         * it.
         */
        private final boolean firstPage;

        ShopsObserver(boolean firstPage) {
            super(context);
            this.firstPage = firstPage;
        }

        @Override
        public void onNext(ShopsListInfo shopsListInfo) {
            // The no-permission layout is updated on every response. Without permission the rows
            // are dropped and the list stays as it was.
            binding.noPermissionLayout.setVisible(!wdcxOpen);
            binding.noPermissionLayout.setMessage(getString(R.string.no_permission));
            if (!wdcxOpen) {
                return;
            }
            if (firstPage) {
                shops.clear();
            }
            // A null response or a null row list counts as zero rows. Nothing is added and
            // hasMorePages turns false.
            List<ShopsListInfo.RowsBean> rows = shopsListInfo == null ? null : shopsListInfo.getRows();
            if (rows != null) {
                shops.addAll(rows);
            }
            // For example, 10 rows mean another page may exist and 7 rows mean the end. When the
            // total is a multiple of 10, one extra request returns no rows and ends paging.
            hasMorePages = rows != null && rows.size() == PAGE_SIZE;
            // An empty result shows the empty state and returns before the adapter is touched.
            if (shops.isEmpty()) {
                context.showEmptyState(R.string.http_no_data);
                return;
            }
            if (storeAdapter == null) {
                // Built once, with the type list known at that moment, and holding a reference to
                // shops.
                storeAdapter = new StoreAdapter(context, shops, typeItems, hasMorePages);
            }
            storeAdapter.setShowFooter(hasMorePages);
            // The first non-empty result attaches the adapter. Later results only notify it that
            // the shared list changed.
            if (binding.recyclerView.getAdapter() != storeAdapter) {
                binding.recyclerView.setAdapter(storeAdapter);
            } else {
                storeAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed next page rolls the counter back, so the next scroll asks for the same page
            // again. A failed reload already sits at page 1.
            if (!firstPage) {
                page -= 1;
            }
            finish();
        }

        @Override
        public void onCompleted() {
            finish();
        }

        private void finish() {
            // Runs on both error and completion, so neither the spinner nor the loading flag stays
            // set after a request ends.
            loadingMore = false;
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * 滑到最后一条时加载下一页
     */
    private class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Fires only when scrolling stops with the adapter's last position visible, another
            // page expected and no page in flight. storeAdapter is null until the first non-empty
            // result.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMorePages && !loadingMore && storeAdapter != null
                    && layoutManager.findLastVisibleItemPosition() + 1 == storeAdapter.getItemCount()) {
                // The flag and the page are set before the request, so a second idle event cannot
                // ask for the same page.
                loadingMore = true;
                page += 1;
                requestParams.put("page", page + "");
                apiService.getShopsList(requestParams)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ShopsObserver(false));
            }
        }
    }

    /**
     * 各筛选弹窗的事件
     */
    private class ActionEventHandler implements Action1<ActionBean> {
        @Override
        public void call(ActionBean bean) {
            // Any other action name falls through without effect.
            switch (bean.getAction()) {
                case "selectDistrict":
                    //位置0为全部区域
                    int position = (int) bean.getBean();
                    // Position 0 clears the district. Position 3, for example, takes
                    // districts.get(2).
                    requestParams.put("districtId", position == 0 ? "" : districts.get(position - 1).getDistrictId() + "");
                    // Choosing a district puts the device's converted coordinates back over any
                    // station's, but only when a location is available.
                    putMyLocation();
                    context.dismissLocationPopup();
                    reloadShops();
                    break;
                case "selectStation":
                    //按地铁站附近查询
                    SubwayListInfo.LineWithStationListBean.StationsBean station =
                            (SubwayListInfo.LineWithStationListBean.StationsBean) bean.getBean();
                    // A station clears the district filter and sets its own coordinates, so
                    // results are ordered around the station instead.
                    requestParams.put("districtId", "");
                    requestParams.put("longitude", station.getMetroStationLongitude());
                    requestParams.put("latitude", station.getMetroStationLatitude());
                    context.dismissLocationPopup();
                    reloadShops();
                    break;
                case "dismissLocationPopup":
                    context.dismissLocationPopup();
                    break;
                case "selectPopupItem":
                    //位置0为全部类型，换类型后清空标签
                    int index = (int) bean.getBean();
                    // Same offset as districts: index 0 clears the type, and index n uses
                    // typeItems.get(n-1).
                    requestParams.put("shopTypeId", index == 0 ? "" : typeItems.get(index - 1).getOptionItemCode() + "");
                    // Tags depend on the type, so the tag filter and the selection are dropped and
                    // the tag popup is marked for rebuild.
                    requestParams.put("shopSign", "");
                    selectedTags.clear();
                    tagChanged = true;
                    context.dismissFilterPopup();
                    reloadShops();
                    break;
                case "dismissPopupItem":
                    context.dismissFilterPopup();
                    break;
                case "selectTagChange":
                    selectedTags.clear();
                    // The payload is a set of indexes into tagItems, copied over the previous
                    // selection. Nothing is sent until selectTag.
                    selectedTags.addAll((Set<Integer>) bean.getBean());
                    break;
                case "reSetTag":
                    // Clears only the local selection. The shopSign filter changes only when
                    // selectTag arrives.
                    selectedTags.clear();
                    break;
                case "selectTag":
                    //选中标签的值相加作为一个筛选值
                    int tag = 0;
                    for (Integer selectedTag : selectedTags) {
                        tag += Integer.parseInt(tagItems.get(selectedTag).getOptionItemValue());
                    }
                    requestParams.put("shopSign", selectedTags.isEmpty() ? "" : String.valueOf(tag));
                    context.dismissTagPopup();
                    reloadShops();
                    break;
                case "dismissTag":
                    context.dismissTagPopup();
                    break;
            }
        }
    }
}
