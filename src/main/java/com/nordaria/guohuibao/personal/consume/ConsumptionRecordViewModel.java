/*
 * Shows the direct-pay claim records as a paged list with a time-range filter. loadData zips page
 * 1 of getClaimList with the permission check. RecordObserver fills the records list behind one
 * adapter created in initData, and the scroll listener requests further pages with the same
 * observer type. buildParams rewrites the request map from currentPage and the date range each
 * time it is called, so both must be set before it runs. Time choices arrive as RxBus events, set
 * beginDate and endDate, and restart from page 1.
 */
package com.nordaria.guohuibao.personal.consume;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.adapter.NoDataAdapter;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityConsumptionRecordBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.RecordListInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func2;

/**
 * 消费记录：直付的理赔记录，可按时间筛选，每页10条，滑到底部加载下一页
 */
public class ConsumptionRecordViewModel extends BaseViewModel<ConsumptionRecordActivity, ActivityConsumptionRecordBinding> {
    /**
     * 理赔类型 1：直付
     */
    private static final int CLAIM_TYPE_DIRECT = 1;
    /**
     * Sent as pageSize. A full page of 10 means more may follow.
     */
    private static final int PAGE_SIZE = 10;

    private ApiService apiService;
    /**
     * Reused for every request. buildParams overwrites all its entries.
     */
    private HashMap<String, Object> requestParams = new HashMap<>();
    /**
     * Counted from 1. loadData resets it to 1 and the scroll listener raises it.
     */
    private int currentPage;
    /**
     * False until a response fills a whole page. This keeps the scroll listener idle until
     * loadData has created apiService.
     */
    private boolean hasMorePages;
    private boolean loadingMore;
    /**
     * Updated from the XFJL entry on each full load. It stays true until a response says
     * otherwise.
     */
    private boolean hasPermission = true;
    private final List<RecordListInfo.ClaimListBean> records = new ArrayList<>();
    private ConsumptionRecordAdapter recordAdapter;
    private LinearLayoutManager layoutManager;
    private final ArrayList<String> timeOptions = new ArrayList<>();
    /**
     * Empty means no bound. The time filter always sets both dates together.
     */
    private String beginDate = "";
    private String endDate = "";
    private Subscription subscription;

    public ConsumptionRecordViewModel(ConsumptionRecordActivity context, ActivityConsumptionRecordBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("消费记录");
        // The visible title goes through binding.toolbar. The AppCompat toolbar's own title is
        // blanked before it becomes the action bar.
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());

        // Labels for the filter popup. Handler indexes 1 to 3 match them in this order.
        timeOptions.add("一周内");
        timeOptions.add("一月内");
        timeOptions.add("一年内");

        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Created up front, so setShowFooter and getItemCount work even before the adapter is
        // attached.
        recordAdapter = new ConsumptionRecordAdapter(context, records, false);
        binding.recyclerView.addOnScrollListener(new LoadMoreScrollListener());
        binding.swipeRefresh.setOnRefreshListener(new OnRefresh());

        subscription = RxBus.getInstance().toObservable(ActionBean.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TimeFilterHandler());
    }

    /**
     * 从第一页重新加载，同时确认消费记录（XFJL）权限
     */
    @Override
    public void loadData() {
        binding.swipeRefresh.setRefreshing(true);
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        // Must come before buildParams below, which reads currentPage when the request is built.
        currentPage = 1;
        Observable.zip(apiService.getClaimList(buildParams()), apiService.confirmIsFunctionOpen(),
                new Func2<RecordListInfo, UserPermissionInfo, RecordListInfo>() {
                    @Override
                    public RecordListInfo call(RecordListInfo recordListInfo, UserPermissionInfo permissionInfo) {
                        // Only the first XFJL entry counts. With no match or no list, the previous
                        // value stays.
                        if (permissionInfo != null && permissionInfo.getMyInfoList() != null) {
                            for (UserPermissionInfo.MyInfoListBean bean : permissionInfo.getMyInfoList()) {
                                if ("XFJL".equals(bean.getFunctionName())) {
                                    hasPermission = bean.isOpen();
                                    break;
                                }
                            }
                        }
                        // Only records reach the observer; the permission travels through
                        // hasPermission. If either request fails, the whole load goes to onError.
                        return recordListInfo;
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RecordObserver(true));
    }

    private HashMap<String, Object> buildParams() {
        // Every key is written on each call, so a request never carries a stale page or date
        // range.
        requestParams.put("claimType", CLAIM_TYPE_DIRECT);
        requestParams.put("currentPage", currentPage);
        requestParams.put("pageSize", PAGE_SIZE);
        requestParams.put("transBeginDate", beginDate);
        requestParams.put("transEndDate", endDate);
        return requestParams;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("筛选").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item opens the time filter.
        context.showFilterPopup(timeOptions);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 页面关闭后不再接收事件
        subscription.unsubscribe();
    }

    private class RecordObserver extends ErrorSubscriber<RecordListInfo> {
        private final boolean firstPage;

        RecordObserver(boolean firstPage) {
            super(context);
            this.firstPage = firstPage;
        }

        @Override
        public void onNext(RecordListInfo recordListInfo) {
            // Without permission the notice shows and the response is ignored.
            binding.layoutNoPermission.setVisible(!hasPermission);
            binding.layoutNoPermission.setMessage("客官，您的保单暂未提供消费记录的功能哦");
            if (!hasPermission) {
                return;
            }
            if (firstPage) {
                records.clear();
            }
            // A null response or list counts as an empty page and ends paging.
            List<RecordListInfo.ClaimListBean> page = recordListInfo == null ? null : recordListInfo.getClaimList();
            if (page != null) {
                records.addAll(page);
            }
            // For example, 10 records mean another page may exist and 6 mean the end.
            hasMorePages = page != null && page.size() == PAGE_SIZE;
            recordAdapter.setShowFooter(hasMorePages);
            // An empty result swaps in NoDataAdapter. The next non-empty result reattaches
            // recordAdapter, because the attached adapter no longer matches it.
            if (records.isEmpty()) {
                binding.recyclerView.setAdapter(new NoDataAdapter(context));
            } else if (binding.recyclerView.getAdapter() != recordAdapter) {
                binding.recyclerView.setAdapter(recordAdapter);
            } else {
                recordAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed next page rolls currentPage back, so the next scroll retries that page.
            if (!firstPage) {
                currentPage -= 1;
            }
            finish();
        }

        @Override
        public void onCompleted() {
            finish();
        }

        private void finish() {
            // Called on error and completion alike, releasing both the in-flight flag and the
            // spinner.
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
            // Loads only when scrolling stops on the adapter's last position, more pages are
            // expected and no page is in flight.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMorePages && !loadingMore
                    && layoutManager.findLastVisibleItemPosition() + 1 == recordAdapter.getItemCount()) {
                loadingMore = true;
                // The page is raised before buildParams reads it.
                currentPage += 1;
                apiService.getClaimList(buildParams())
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new RecordObserver(false));
            }
        }
    }

    /**
     * 时间筛选弹窗的事件：0 全部，1 一周内，2 一月内，3 一年内
     */
    private class TimeFilterHandler implements Action1<ActionBean> {
        @Override
        public void call(ActionBean actionBean) {
            switch (actionBean.getAction()) {
                case "selectTime":
                    // Index 0 clears both bounds. Index n uses entry n-1 of fields and amounts.
                    int index = (int) actionBean.getBean();
                    if (index == 0) {
                        beginDate = "";
                        endDate = "";
                    } else {
                        int[] fields = {Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR};
                        // For example, index 1 moves the start back seven days and index 2 one
                        // month. Calendar.add carries across month and year ends.
                        int[] amounts = {-7, -1, -1};
                        endDate = formatDate(Calendar.getInstance());
                        Calendar begin = Calendar.getInstance();
                        begin.add(fields[index - 1], amounts[index - 1]);
                        beginDate = formatDate(begin);
                    }
                    context.dismissFilterPopup();
                    // A time change reloads in full, which also rechecks permission.
                    loadData();
                    break;
                case "dismissTime":
                    context.dismissFilterPopup();
                    break;
            }
        }

        private String formatDate(Calendar calendar) {
            // Calendar.MONTH counts from 0, hence the +1. Parts are not zero-padded, so the fifth
            // day of the third month ends in -3-5.
            return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        }
    }
}
