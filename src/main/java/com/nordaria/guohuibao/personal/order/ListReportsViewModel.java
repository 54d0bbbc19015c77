/*
 * Drives the report list screen. initData reads the order id from the intent and wires up the
 * toolbar, the RecyclerView with its adapter, and pull-to-refresh. loadData requests the order's
 * gene download tokens on an IO thread and handles the reply on the main thread. A non-empty reply
 * fills the adapter and caches the whole bean and its shared fields. The item-click handler later
 * copies those cached fields, plus the clicked token, into a GeneTokenInfo for
 * ReportDetailsActivity. Clicks therefore depend on a non-empty reply having arrived first,
 * because only that path sets tokenBean and tokenInfo.
 */
package com.nordaria.guohuibao.personal.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityListReportsBinding;
import com.nordaria.guohuibao.model.GeneTokenBean;
import com.nordaria.guohuibao.model.GeneTokenInfo;

import rx.Observer;

/**
 * 查看报告列表
 *
 */

public class ListReportsViewModel extends BaseViewModel<ListReportsActivity,ActivityListReportsBinding> {
   /**
    * Created on the first loadData and reused by every later refresh.
    */
   private ApiService reportApi;
   private ListReportsAdapter adapter;
   /**
    * Read once in initData. Every request, including refreshes, sends this same value.
    */
   private int orderId;
   /**
    * Last non-empty reply. The click handler indexes its token list by adapter position.
    */
   private GeneTokenBean tokenBean;
   /**
    * Set from the clicked row just before navigating. These values are not read anywhere else.
    */
   private String reportToken;
   /**
    * A single instance reused for every click. Each click overwrites all five of its fields before
    * it is put into the Intent.
    */
   private GeneTokenInfo tokenInfo;

    /**
     * Copied from the latest non-empty reply. These values are the same for every report of the
     * order.
     */
    private String downloadUrl;
    private String sampleGuid;
    private String userGuid;

    private String reportName;

    public ListReportsViewModel(ListReportsActivity mActivity, ActivityListReportsBinding binding) {
        super(mActivity, binding);
    }

    private void reloadReports(){

        loadData();
    }

    @Override
    public void loadData() {
        // Lazy creation: the API only needs context, so it can be built on demand and kept.
        if (null==reportApi){
            reportApi= RetrofitFactory.createApi(context);
        }
         reportApi
                .getGeneTokens(orderId)
                 .subscribeOn(rx.schedulers.Schedulers.io())
                 .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                 .subscribe(new Observer<GeneTokenBean>() {
                    @Override
                    public void onNext(GeneTokenBean geneTokenBean) {

                        // On an empty token list only the empty view is set. Adapter data and the
                        // cached fields keep their previous values, and onCompleted stops the
                        // spinner afterwards.
                        if (geneTokenBean.getDownload_token().size()==0){
                            adapter.setEmptyView(R.layout.rv_empty_layout,(ViewGroup) ((ActivityListReportsBinding)binding).recyclerView.getParent());
                            return;
                        }

                        // The adapter is given the same list as tokenBean below. This keeps click
                        // positions and token indices in step.
                        adapter.setNewData(geneTokenBean.getDownload_token());
                        if (((ActivityListReportsBinding)binding).swipeRefresh.isRefreshing()){
                            ((ActivityListReportsBinding)binding).swipeRefresh.setRefreshing(false);
                        }

                        // Cached for the click handler. A reply with no tokens never reaches this
                        // point, so tokenBean keeps the previous order data or stays null.
                        tokenBean=geneTokenBean;
                        downloadUrl=geneTokenBean.getDownloadUrl();
                        sampleGuid=geneTokenBean.getSample_guid();
                        userGuid=geneTokenBean.getUser_guid();
                        // Created only once here, so the click handler can fill it without
                        // allocating.
                        if (null==tokenInfo){
                            tokenInfo=new GeneTokenInfo();
                        }


                    }

                     // The spinner is stopped here as well because the empty-list branch returns
                     // from onNext without stopping it.
                     @Override
                     public void onCompleted() {
                         if (((ActivityListReportsBinding)binding).swipeRefresh.isRefreshing()){
                             ((ActivityListReportsBinding)binding).swipeRefresh.setRefreshing(false);
                         }
                     }

                     // Errors only stop the spinner. The list keeps whatever it showed before, and
                     // nothing is reported to the user.
                     @Override
                     public void onError(Throwable e) {
                         if (((ActivityListReportsBinding)binding).swipeRefresh.isRefreshing()){
                             ((ActivityListReportsBinding)binding).swipeRefresh.setRefreshing(false);
                         }
                     }
                 });

    }

    /**
     * Sets up the UI only. The request itself is made in loadData; the setRefreshing(true) at the
     * end just shows the spinner.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        ((ActivityListReportsBinding)binding).toolbar.setTitle("报告列表");
        ((ActivityListReportsBinding)binding).toolbar.toolbar.setTitle("");
        context.setSupportActionBar(((ActivityListReportsBinding)binding).toolbar.toolbar);
        ((ActivityListReportsBinding)binding).toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());

        // If the extra is missing, the default 0 is stored and sent to getGeneTokens unchanged.
        orderId=context.getIntent().getIntExtra("godGeneordId",0);
        ((ActivityListReportsBinding)binding).swipeRefresh.setColorSchemeColors(0xff3f83c3);



        // The existing adapter is kept if initData runs again on the same view model.
        if (null==adapter){
            adapter=new ListReportsAdapter(R.layout.item_list_reports);
        }

        // Rows slide in from the right. isFirstOnly(false) replays the animation every time a row
        // is bound, not only the first time it appears.
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_RIGHT);
        adapter.isFirstOnly(false) ;

        ((ActivityListReportsBinding)binding).recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ((ActivityListReportsBinding)binding).recyclerView.setAdapter(adapter);


        // position indexes tokenBean's token list, which is the same list given to the adapter.
        // For example, tapping the second row reads getDownload_token().get(1).
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到详情报告上
                reportToken=tokenBean.getDownload_token().get(position).getReportToken();
                // The other four values come from the order-level fields cached in loadData, not
                // from the tapped token.
                reportName=tokenBean.getDownload_token().get(position).getReportName();

                // All five fields are overwritten on every click, so data from a previous click
                // cannot leak into this one.
                tokenInfo.setDownload_token(reportToken);
                tokenInfo.setSample_guid(sampleGuid);
                tokenInfo.setUser_guid(userGuid);
                tokenInfo.setDownloadUrl(downloadUrl);
                tokenInfo.setReportName(reportName);

                // ReportDetailsActivity has to read the extra under the same "downDada" key.
                // Passing the object through putExtra requires GeneTokenInfo to be Serializable or
                // Parcelable.
                Intent intent=new Intent(context, ReportDetailsActivity.class);
                intent.putExtra("downDada",tokenInfo);
                ((ListReportsActivity)context).startActivity(intent);
            }
        });

        ((ActivityListReportsBinding)binding).swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // A pull gesture reruns the same request for the same orderId. onNext, onCompleted or
            // onError then clears the spinner.
            @Override
            public void onRefresh() {
                reloadReports();
            }
        });

        ((ActivityListReportsBinding)binding).swipeRefresh.setRefreshing(true);


    }


}
