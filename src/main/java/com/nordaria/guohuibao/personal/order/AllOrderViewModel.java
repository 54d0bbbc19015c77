/*
 * Runs the paged order list shown by AllOrderFragment. handleArguments sets up the RecyclerView,
 * AllOrderAdapter, pull-to-refresh and click handlers. initData, which the fragment calls on every
 * resume, fetches a page of ten orders on an IO thread and hands it to bindOrders on the main
 * thread. The nextPage field is shared by loadNextPage, reload and the request callbacks, and
 * decides whether a response replaces or extends the list. getOrderDetails copies a row into
 * fields such as geneordId, which the details screen and the cancel request then read, so it must
 * run before either.
 */
package com.nordaria.guohuibao.personal.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiException;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentAllOrderBinding;
import com.nordaria.guohuibao.home.function.gene.GeneOrderPayActivity;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.OrderBean;
import com.nordaria.guohuibao.util.ToastUtils;

import rx.Observer;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AllOrderViewModel extends BaseFragmentViewModel<AllOrderFragment, FragmentAllOrderBinding> implements Serializable {

    /**
     * Reused across calls, so each request overwrites page, pageSize and the status filter in the
     * same map.
     */
    private HashMap<String, Object> params;
    /**
     * Order-status filter taken from the fragment; while null, no geneOrderStatus parameter is
     * sent.
     */
    private Integer position;
    private ApiService request;
    private AllOrderAdapter adapter;
    private AllOrderFragment fragment;
    private OrderBean orderData;
    private int geneordId;//订单id
    /**
     * 1-based page of the next request; a response that arrives while this is 1 replaces the list
     * instead of extending it.
     */
    private int nextPage = 1;
    /**
     * These five fields are filled by getOrderDetails from the last row it read and keep those
     * values until its next call.
     */
    private String recipients;
    private String phone;
    private String address;
    private String price;
    private String orderId;
    private long createOrderTime;
    private SimpleDateFormat dateFormat;
    private Date date;
    /**
     * Set once in handleArguments, so the payment time limit is checked against when the screen
     * was set up, not the moment of the click.
     */
    private long currentTime;
    /**
     * Thirty minutes in milliseconds, 1,800,000.
     */
    private long thirty_minute = 30 * 60 * 1000;
    /**
     * True while the order is still inside its thirty-minute payment window.
     */
    private boolean isOvertime = false;


    //0:"待支付", 1:"已支付",2: "已完成",3:"已取消", 4:"暂无", 5:"待发货",6: "已发货",7: "已收货",8: "已回寄实验室"
    private static String[] statusLabels = {"待支付", "已支付", "已完成", "已取消", "暂无", "待发货", "已发货", "已收货", "已回寄实验室"};


    public AllOrderViewModel(AllOrderFragment fragment, FragmentAllOrderBinding allOrderBinding) {
        super(fragment, allOrderBinding);
        this.fragment = fragment;

    }


    @Override
    public void initData() {
        // params and request are created together on the first call and kept afterwards.
        if (params == null && request == null) {
            params = new HashMap<>();
            request = RetrofitFactory.createApi(context);
        }

        if (position != null) {
            params.put("geneOrderStatus", position);
        }

        params.put("page", nextPage);
        params.put("pageSize", 10);
        // Captured so onError can tell whether the counter still points at the page this request
        // asked for.
        final int requestedPage = nextPage;

        request.getGeneOrderList(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderBean>() {

                    @Override
                    public void onNext(OrderBean response) {
                        // Judged from nextPage when the response arrives: reload sets it to 1, and
                        // load-more moves it to 2 or higher.
                        boolean isRefresh = nextPage == 1;
                        bindOrders(isRefresh, response);
                        // Load-more is switched back on here because reload turns it off while
                        // page 1 is in flight.
                        adapter.setEnableLoadMore(true);

                        if(binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back the increment from loadNextPage. If page 3 fails and no
                        // reload has reset the counter, nextPage goes back to 2, so the next
                        // load-more asks for page 3 again. A failed page 1 needs no rollback.
                        if (requestedPage > 1 && nextPage == requestedPage) {
                            nextPage--;
                        }
                        adapter.setEnableLoadMore(true);
                        adapter.loadMoreFail();
                        if(binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if(binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                    }
                });

    }


    /**
     * A refresh replaces the adapter data with the page and shows the empty layout when it has no
     * rows. A later page is appended only when it has rows. A null list counts as zero rows.
     */
    private void bindOrders(boolean isRefresh, OrderBean response) {
        orderData = response;
        List<OrderBean.AllOrderInfo> orders = orderData.getList();
        int count = orders == null ? 0 : orders.size();
        if (isRefresh) {
            adapter.setNewData(orders);
            if (count == 0) {
                //设置空的layout，插入到父layout中
                adapter.setEmptyView(R.layout.rv_empty_layout, (ViewGroup) binding.recyclerView.getParent());
            }
        } else {
            if (count > 0) {
                adapter.addData((Collection<OrderBean.AllOrderInfo>) orders);
            }
        }

        // Fewer than 10 rows, the pageSize sent in initData, marks the last page. Passing
        // isRefresh has the adapter hide its end footer when even the first page was short.
        if (count < 10) {
            //不足一页，没有下一页
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        // Reads the "result" extra from the details screen, which a row tap starts for a result,
        // and shows it as a short toast.
        String content = intent.getExtras().getString("result");
        ToastUtils.showToastWithDuration(context, content, Toast.LENGTH_SHORT);
    }

    /**
     * 获取订单详细信息
     */
    private String[] getOrderDetails(int position) {
        // Fills recipients, phone, address, price, orderId and geneordId as side effects. The
        // returned array is what the details screen receives, in this order: recipients, phone,
        // address, product name, price, order code, status, logistics status, user status, image
        // path and creation time.
        OrderBean.AllOrderInfo allOrderInfo = adapter.getData().get(position);
        String createTime = allOrderInfo.getGeneordCreateTime();
        String imgUrl = allOrderInfo.getOrderProLittleImg();
        List<OrderBean.AllOrderInfo.Tags> tagList = allOrderInfo.getTags();
        geneordId = allOrderInfo.getGeneordId();
        // With tags, only the three known names set fields and other names are ignored. Without
        // tags, the three fields get bare labels.
        if (tagList.size() != 0) {
            for (OrderBean.AllOrderInfo.Tags tag : tagList) {
                switch (tag.getGenetagName()) {
                    case "geneordConsignee":
                        //收件人
                        recipients = "收件人: " + tag.getGenetagValue();
                        break;
                    case "geneordPhone":
                        //收件人手机号
                        phone = tag.getGenetagValue();
                        break;
                    case "geneordAddress":
                        //收件人地址
                        address = "地址: " + tag.getGenetagValue();
                        break;
                    default:
                        break;
                }
            }
        } else {
            recipients = "收件人:";
            phone = "";
            address = "地址:";
        }
        String productName = allOrderInfo.getOrderProName();
        price = allOrderInfo.getGeneordPrice() + "";
        orderId = allOrderInfo.getGeneordCode();


        // The logistics status is shifted by 4 into the label array, so 1 becomes index 5 "待发货"
        // and 3 becomes index 7 "已收货". A user track status of 0 maps to index 4 and any other
        // value maps to index 8.
        String geneordStatus = getStatusText(allOrderInfo.getGeneordStatus());

        // 物流状态：5待发货 6已发货 7已收货
        String pay_status = getStatusText(allOrderInfo.getGeneordTrackstatus() + 4);
        //用户状态 0:暂无 否则:已回寄实验室
        String userStatus = getStatusText(allOrderInfo.getGeneordUserTrackstatus() == 0 ? 4 : 8);

        return new String[]{recipients, phone, address, productName, price, orderId, geneordStatus, pay_status, userStatus, imgUrl, createTime};
    }

    @Override
    public void handleArguments(Bundle arguments) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.refreshLayout.setColorSchemeColors(0xFF3F83C3);
        // The status filter comes from the fragment's arguments, or from its field when no
        // arguments were set.
        position = fragment.getPosition();
        currentTime = Calendar.getInstance().getTimeInMillis();
        // The adapter survives a repeated handleArguments call, but its listeners are set again
        // each time.
        if (adapter == null) {
            adapter = new AllOrderAdapter(context);
        }
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                reload();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A row tap opens the details screen for a result, which comes back through
                // handleActivityResult. The details button below uses startActivity and gets no
                // result.
                String[] orderData = getOrderDetails(position);
                Intent intent = new Intent(context, GeneOrderDetailsActivity.class);
                intent.putExtra("orderData", orderData);
                intent.putExtra("geneordId", geneordId);//订单Id
                context.startActivityForResult(intent, 0);
            }
        });


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                OrderBean.AllOrderInfo allOrderInfo = (OrderBean.AllOrderInfo)baseQuickAdapter.getData().get(position);
                Intent intent;
                // The clicked child is a Button with no children, so findViewById returns it only
                // for its own id. Only the branch matching the tapped button runs.
                Button bt_cancel_order = (Button) view.findViewById(R.id.bt_cancel_order);
                Button bt_gene_pay = (Button) view.findViewById(R.id.bt_gene_pay);
                Button bt_see_details = (Button) view.findViewById(R.id.bt_see_details);
                if (bt_cancel_order != null) {
                    // Fills geneordId, which the cancel request sends once the dialog is
                    // confirmed.
                    getOrderDetails(position);
                    showCancelDialog(position);
                }
                if (bt_gene_pay != null) { //待支付订单才显示
                    //获取订单创建时间 ,支付框中需要展示订单numID和订单价格
                    String createTime = allOrderInfo.getGeneordCreateTime();
                    try {
                        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        date = dateFormat.parse(createTime);
                        createOrderTime = date.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Compared in whole seconds. An order created at 10:00:00 can still be paid
                    // while the baseline is 10:29:59, and from 10:30:00 the timeout toast is shown
                    // instead.
                    isOvertime = ((currentTime / 1000) < ((createOrderTime + thirty_minute) / 1000));
                    if (isOvertime) {
                        intent = new Intent(context, GeneOrderPayActivity.class);
                        intent.putExtra("isAllOrderViewModel", true);
                        intent.putExtra("orderId", allOrderInfo.getGeneordCode());
                        intent.putExtra("orderPrice", allOrderInfo.getGeneordPrice() + "");
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showToastWithDuration(context, "待支付订单已超时，不能再进行支付", Toast.LENGTH_SHORT);
                    }
                }
                if (bt_see_details != null) {
                    String[] orderData = getOrderDetails(position);
                    intent = new Intent(context, GeneOrderDetailsActivity.class);
                    intent.putExtra("orderData", orderData);
                    intent.putExtra("geneordId", geneordId);
                    context.startActivity(intent);
                }
            }

        });

        binding.refreshLayout.setRefreshing(true);
    }

    private void loadNextPage() {
        // The page counter advances before the request and is rolled back in initData if the
        // request fails.
        nextPage++;
        initData();
    }

    /**
     * The order is cancelled only from the positive button; the negative button just dismisses the
     * dialog.
     */
    private void showCancelDialog(int position) {
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle("确定取消该订单?")
                .setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The spinner shown here is cleared by CancelOrderObserver on success,
                        // error or completion.
                        binding.refreshLayout.setRefreshing(true);
                        cancelOrder(position);
                    }
                })
                .setNegativeButton(R.string.dialog_negative, null)
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Sends the geneordId field, so the request cancels whichever order getOrderDetails read last.
     */
    private void cancelOrder(int position) {
        if (request == null) {
            request = RetrofitFactory.createApi(context);
        }

        request.cancelGeneOrder(geneordId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CancelOrderObserver(context));

    }

    /**
     * On success it reloads the list from page 1 so the cancelled order shows its new status. On
     * an ApiException the server's message is shown as a toast. Each callback calls the
     * ErrorSubscriber version first.
     */
    private class CancelOrderObserver extends ErrorSubscriber {
        CancelOrderObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(Object object) {
            super.onNext(object);
            // The response is cast to ErrorResponse but its content is not read; its arrival alone
            // counts as success.
            onCancelSuccess((ErrorResponse) object);
        }

        private void onCancelSuccess(ErrorResponse response) {
            reload();
            if(binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if(binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
            if (e instanceof ApiException) {
                ToastUtils.showToastWithDuration(context, ((ApiException) e).getErrorMessage(), Toast.LENGTH_SHORT);
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            if(binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Restarts from page 1 with load-more disabled, so no load-more starts while the list is being
     * replaced. onNext enables it again.
     */
    private void reload() {
        nextPage = 1;
        adapter.setEnableLoadMore(false);
        initData();
    }

    /**
     * Indexes the nine labels directly, so status must be 0 to 8.
     */
    private String getStatusText(int status) {
        return statusLabels[status];
    }


}
