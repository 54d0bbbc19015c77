/*
 * Shows the user's claim records as a paged, pull-to-refresh list that can be filtered by claim
 * type and by a date range. loadData restarts at page 1 and zips the claim-list request with a
 * permission query. The zip function stores the permission flag and the response in fields, and
 * RecordLoadObserver reads them on the main thread. When the list stops at its last item,
 * LoadMoreScrollListener asks for the next page and NextPageObserver appends it. Filter choices
 * arrive as RxBus ActionBean events that update claimType, beginDate and endDate and then call
 * loadData; onDestroy cancels that subscription.
 */
package com.nordaria.guohuibao.insure.record;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.adapter.NoDataAdapter;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityRecordBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.RecordListInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.util.DensityUtil;

import rx.functions.Action1;
import rx.functions.Func2;
import rx.Observable;
import rx.Subscription;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * The zip function writes hasPermission and recordInfo before it emits, and RecordLoadObserver
 * reads them only after observeOn has moved delivery to the main thread.
 */
public class MyRecordViewModel extends BaseViewModel<MyRecordActivity, ActivityRecordBinding> {

    /**
     * 理赔类型  0：所有   1：直赔
     */
    private int claimType;
    /**
     * Reused across pages, so every request sends the latest filter values; created lazily in
     * loadData.
     */
    private HashMap<String, Object> requestParams;
    /**
     * Number of the last page requested: loadData sets it to 1, each load-more adds one, and a
     * failed load-more takes that one back.
     */
    private int currentPage;
    /**
     * Created once and reused whenever the first page is empty or the first load fails.
     */
    private NoDataAdapter noDataAdapter;
    /**
     * Created on the first non-empty page and kept; later loads replace its records and its footer
     * flag instead of building a new adapter.
     */
    private MyRecordAdapter recordAdapter;
    private ApiService claimApi;
    /**
     * Only assigned when both responses are present, so a response the zip function rejects leaves
     * the previous value here for the observer.
     */
    private RecordListInfo recordInfo;
    /**
     * The same list is passed to recordAdapter; later pages are appended to it in place, and a
     * fresh first page replaces it.
     */
    private List<RecordListInfo.ClaimListBean> claimList;
    /**
     * 上拉显示更多视图
     */
    private boolean hasMorePages;
    /**
     * 布局管理器
     */
    private LinearLayoutManager layoutManager;
    /**
     * 是否有理赔权限
     */
    private boolean hasPermission = true;
    /**
     * rxBus订阅
     */
    private Subscription actionSubscription;
    /**
     * 理赔类别下拉选项
     */
    private ArrayList<String> claimTypeOptions;
    /**
     * 申请时间下拉选项
     */
    private ArrayList<String> timeOptions;

    /**
     * 请求的开始时间
     */
    private String beginDate = "";
    /**
     * 请求的结束时间
     */
    private String endDate = "";

    /**
     * 下拉选项标签
     */
    public ObservableField<String> typeLabel = new ObservableField<>("理赔类型");
    public ObservableField<String> timeLabel = new ObservableField<>("理赔时间");

    public MyRecordViewModel(MyRecordActivity context, ActivityRecordBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
        // Turns the spinner on only when it is not already showing, for example when a
        // pull-to-refresh has started this call.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(true);
        }

        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        // Each full load restarts paging, so a filter change starts again from the first page.
        currentPage = 1;
        requestParams.put("claimType", claimType);
        requestParams.put("currentPage", currentPage);
        // The page size of 10 must match the size == 10 checks in both observers, which decide
        // whether another page may exist.
        requestParams.put("pageSize", 10);
        requestParams.put("transBeginDate", beginDate);
        requestParams.put("transEndDate", endDate);
        // Created on the first load and reused by LoadMoreScrollListener, which needs loadData to
        // have run first.
        if (claimApi == null) {
            claimApi = RetrofitFactory.createApi(context);
        }
        // zip waits for both responses; if either request fails, the combined stream fails and
        // RecordLoadObserver.onError runs instead of onNext.
        Observable.zip(claimApi.getClaimList(requestParams), claimApi.confirmIsFunctionOpen(), new Func2<RecordListInfo, UserPermissionInfo, Boolean>() {
            @Override
            public Boolean call(RecordListInfo recordListInfo, UserPermissionInfo permissionInfo) {
                // Returning false leaves hasPermission and recordInfo as they were; the observer
                // does not read the Boolean and renders from those fields.
                if (permissionInfo == null || permissionInfo.getMyInfoList() == null) {
                    return false;
                }
                if (recordListInfo == null || recordListInfo.getClaimList() == null) {
                    return false;
                }
                // Only the entry named LPJL sets the flag; if no such entry exists, hasPermission
                // keeps its earlier value, which starts as true.
                for (UserPermissionInfo.MyInfoListBean bean : permissionInfo.getMyInfoList()) {
                    if ("LPJL".equals(bean.getFunctionName())) {
                        hasPermission = bean.isOpen();
                        break;
                    }
                }
                recordInfo = recordListInfo;
                return true;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RecordLoadObserver(context));

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString(R.string.mine_record));
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());

        // ActionBean events carry the filter popups' select and dismiss actions; the Subscription
        // is kept so onDestroy can cancel it.
        actionSubscription = RxBus.getInstance().toObservable(ActionBean.class).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ActionEventHandler());
        binding.swipeRefreshLayout.setColorSchemeColors(0xff3f83c3);
        // Posting defers setRefreshing until the view has been laid out.
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefreshLayout.setRefreshing(true);
            }
        });
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Adds a 10dp gap below every item, converted to pixels for the device density.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = DensityUtil.dip2px(context, 10.0F);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefresh());

        // The options list holds the three record types; in ActionEventHandler, indexes 1 to 3 set
        // these same labels and 0 sets 全部.
        claimType = 0;
        claimTypeOptions = new ArrayList<>();
        claimTypeOptions.add("直付理赔记录");
        claimTypeOptions.add("线下理赔记录");
        claimTypeOptions.add("快速理赔记录");
        // In ActionEventHandler, indexes 1 to 3 of selectRight pick these ranges and index 0
        // clears the dates.
        timeOptions = new ArrayList<>();
        timeOptions.add("一周内");
        timeOptions.add("一月内");
        timeOptions.add("一年内");
    }

    /**
     * Click handler for the two filter headers; any other view id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_record_type:
                ((MyRecordActivity) context).showLeftFilterPopup(claimTypeOptions);
                break;
            case R.id.view_record_time:
                ((MyRecordActivity) context).showRightFilterPopup(timeOptions);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消订阅
        if (actionSubscription != null) {
            // After this, RxBus events no longer reach this view model.
            actionSubscription.unsubscribe();
        }
    }

    /**
     * Renders the result of loadData's zipped request on the main thread.
     */
    private class RecordLoadObserver extends ErrorSubscriber<Boolean> {

        RecordLoadObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(Boolean handledResult) {
            // Without permission, the content area shows the no-permission message, and the method
            // returns before the list adapter is touched.
            if (!hasPermission) {
                binding.recordContent.setVisibility(View.VISIBLE);
                binding.noPermissionLayout.setVisible(true);
                binding.noPermissionLayout.setMessage(getString(R.string.e));
                return;
            }

            binding.recordContent.setVisibility(View.VISIBLE);
            // A missing or empty list switches the RecyclerView to the no-data adapter.
            if (recordInfo == null || recordInfo.getClaimList() == null || recordInfo.getClaimList().size() == 0) { //无数据
                if (noDataAdapter == null) {
                    noDataAdapter = new NoDataAdapter(context);
                }
                binding.recyclerView.setAdapter(noDataAdapter);
            } else {
                // A full page is taken to mean more may follow: 10 items add the load-more
                // listener and show the footer, while 7 do neither.
                hasMorePages = recordInfo.getClaimList().size() == 10;
                // Listeners from an earlier load are removed first, so at most one
                // LoadMoreScrollListener is attached.
                binding.recyclerView.clearOnScrollListeners();
                if (hasMorePages) {
                    binding.recyclerView.addOnScrollListener(new LoadMoreScrollListener());
                }
                claimList = recordInfo.getClaimList();
                if (recordAdapter == null) {
                    recordAdapter = new MyRecordAdapter(context, claimList, hasMorePages);
                    binding.recyclerView.setAdapter(recordAdapter);
                } else {
                    recordAdapter.setShowFooter(hasMorePages);
                    recordAdapter.setRecords(claimList);
                    // The exact-class check finds out whether the no-data adapter is showing; if
                    // it is, the record adapter is put back instead of only being notified.
                    if (binding.recyclerView.getAdapter().getClass() == MyRecordAdapter.class) {//当前不为空的时候
                        recordAdapter.notifyDataSetChanged();
                    } else {
                        binding.recyclerView.setAdapter(recordAdapter);
                    }
                }
            }
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            //无数据
            if (noDataAdapter == null) {
                noDataAdapter = new NoDataAdapter(context);
                binding.recyclerView.setAdapter(noDataAdapter);
            }
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 上拉加载更多的监听
     */
    private class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Last visible adapter position, updated on every scroll event and read when scrolling
         * stops.
         */
        private int visibleLastPosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Fires when scrolling stops with the last item visible; for example, with 11 items,
            // stopping with position 10 visible triggers a load.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && visibleLastPosition + 1 == recordAdapter.getItemCount()) {
                //停止滚动

                binding.recyclerView.clearOnScrollListeners();

                // The listener has already removed itself, so no second request starts while this
                // one is pending; NextPageObserver adds a new listener when one is needed.
                currentPage += 1;
                // The filters are sent again with the page number, so each later page uses the
                // same claim type and date range as the first.
                requestParams.put("currentPage", currentPage + "");
                requestParams.put("claimType", claimType);
                requestParams.put("pageSize", 10);
                requestParams.put("transBeginDate", beginDate);
                requestParams.put("transEndDate", endDate);
                claimApi.getClaimList(requestParams).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new NextPageObserver(context));
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            visibleLastPosition = layoutManager.findLastVisibleItemPosition();
        }
    }

    //请求下一页
    private class NextPageObserver extends ErrorSubscriber<RecordListInfo> {
        NextPageObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(RecordListInfo handledResult) {
            // Appends to claimList in place and then hands that list back to the adapter, so
            // earlier pages stay visible.
            super.onNext(handledResult);
            // A missing body or list ends paging without changing the records.
            if (handledResult == null || handledResult.getClaimList() == null) {
                hasMorePages = false;
            } else {
                hasMorePages = handledResult.getClaimList().size() == 10;
                claimList.addAll(handledResult.getClaimList());
            }
            // Load-more is re-armed only when this page was full.
            if (hasMorePages) {
                binding.recyclerView.addOnScrollListener(new LoadMoreScrollListener());
            }
            if (recordAdapter == null) {
                recordAdapter = new MyRecordAdapter(context, claimList, hasMorePages);
                binding.recyclerView.setAdapter(recordAdapter);
            } else {
                recordAdapter.setRecords(claimList);
                recordAdapter.setShowFooter(hasMorePages);
                recordAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Re-arms the listener and rolls back currentPage, so the next attempt asks for the
            // failed page again.
            currentPage -= 1;
            binding.recyclerView.addOnScrollListener(new LoadMoreScrollListener());
        }
    }

    /**
     * rxbus事件处理器
     */
    private class ActionEventHandler implements Action1<ActionBean> {
        @Override
        public void call(ActionBean actionBean) {
            // Today's date, used below as the end of every non-empty time range.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            switch (actionBean.getAction()) {
                case "selectLeft":
                    // The event's bean is the selected row index, cast to int.
                    int index = (int) actionBean.getBean();
                    claimType = index;
                    ((MyRecordActivity) context).dismissLeftFilterPopup();
                    // An index outside 0 to 3 still reloads with the new claimType but keeps the
                    // old label.
                    switch (claimType) {
                        case 0:
                            typeLabel.set("全部");
                            break;
                        case 1:
                            typeLabel.set("直付理赔记录");
                            break;
                        case 2:
                            typeLabel.set("线下理赔记录");
                            break;
                        case 3:
                            typeLabel.set("快速理赔记录");
                            break;
                        default:
                            loadData();
                            return;
                    }
                    loadData();
                    return;
                case "dismissLeft":
                    ((MyRecordActivity) context).dismissLeftFilterPopup();
                    return;
                case "selectRight":
                    index = (int) actionBean.getBean();
                    // Index 0 clears both dates, while 1 to 3 set a range that ends today; any
                    // other index keeps the previous dates but still reloads.
                    switch (index) {
                        case 0:
                            beginDate = "";
                            endDate = "";
                            timeLabel.set("全部");
                            break;
                        case 1:
                            beginDate = shiftedDate(Calendar.DAY_OF_MONTH, -7);
                            endDate = year + "-" + month + "-" + day;
                            timeLabel.set("一周内");
                            break;
                        case 2:
                            beginDate = shiftedDate(Calendar.MONTH, -1);
                            endDate = year + "-" + month + "-" + day;
                            timeLabel.set("一月内");
                            break;
                        case 3:
                            beginDate = shiftedDate(Calendar.YEAR, -1);
                            endDate = year + "-" + month + "-" + day;
                            timeLabel.set("一年内");
                            break;
                        default:
                            break;
                    }
                    ((MyRecordActivity) context).dismissRightFilterPopup();
                    loadData();
                    return;
                case "dismissRight":
                    ((MyRecordActivity) context).dismissRightFilterPopup();
                    return;
            }
        }

        /**
         * 当前日期按指定字段偏移后的 年-月-日 字符串
         */
        private String shiftedDate(int field, int amount) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(field, amount);
            // Calendar.MONTH is zero-based, hence the +1; month and day are not zero-padded, so
            // single digits stay one character.
            return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        }
    }

}
