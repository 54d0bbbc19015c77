/*
 * Loads one status tab's vaccine orders page by page into a VaccineOrderAdapter and lets the user
 * refresh, load more, open an order, pay or cancel. handleArguments builds the list, adapter and
 * listeners; initData then sends a request built from the shared pageNumber, which refresh resets
 * to 1 and nextPage raises. handleOrderPage replaces the rows for page 1 and appends them for
 * later pages. The row buttons open a confirm dialog whose type code chooses payment or
 * cancellation, and a completed cancel reloads from page 1. Responses and the error path use the
 * adapter, so handleArguments must run before any request is answered.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentVaccineOrderBinding;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.VaccineOrderList;
import com.nordaria.guohuibao.widget.ConfirmDialog;

import rx.Subscriber;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class VaccineOrderFragmentViewModel extends BaseFragmentViewModel<VaccineOrderFragment, FragmentVaccineOrderBinding> {

    private VaccineOrderFragment fragment;

    /**
     * 1-based number of the page most recently requested; the error handler rolls it back if the
     * load for a later page fails.
     */
    private int pageNumber = 1;
    private ApiService apiService;
    /**
     * Rebuilt on every initData call, so no filter or page value carries over between requests.
     */
    private HashMap<String, Object> params;
    private VaccineOrderAdapter adapter;

    public VaccineOrderFragmentViewModel(VaccineOrderFragment fragment, FragmentVaccineOrderBinding binding) {
        super(fragment, binding);
        this.fragment = fragment;
    }


    @Override
    public void initData() {
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        params = new HashMap<>();
        // A null status (the "all orders" tab) leaves out vaordStatus, so orders of every status
        // are requested.
        Integer status = fragment.getStatus();
        if (null != status) {
            params.put("vaordStatus", status);
        }
        params.put("pageNumber", pageNumber);
        // Captures the page this request is for, so the error handler can tell whether pageNumber
        // still points to it.
        final int requestedPage = pageNumber;
        // The page size of 10 is also the threshold in handleOrderPage that marks the final page.
        params.put("pageSize", 10);
        apiService.getVaccineOrderList(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {

                    @Override
                    public void onNext(Object o) {
                        // The subscriber is raw, so the item is cast and passed to the typed
                        // overload below.
                        onNext((VaccineOrderList) o);
                    }

                    @Override
                    public void onCompleted() {
                        if (binding.swipeRefreshLayout.isRefreshing()) binding.swipeRefreshLayout.setRefreshing(false);
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Example: nextPage moves 2 to 3, then the request for page 3 fails, so
                        // pageNumber returns to 2 and the next load-more asks for page 3 again.
                        // Page 1 is never decremented, and if a refresh has since reset pageNumber
                        // the condition fails and nothing changes.
                        if (requestedPage > 1 && pageNumber == requestedPage) {
                            pageNumber--;
                        }
                        // Load-more is turned on again here because refresh turns it off, and
                        // loadMoreFail puts the adapter's load-more into its failed state.
                        adapter.setEnableLoadMore(true);
                        adapter.loadMoreFail();
                        if (binding.swipeRefreshLayout.isRefreshing()) binding.swipeRefreshLayout.setRefreshing(false);
                    }

                    public void onNext(VaccineOrderList vaccineList) {
                        // Whether to replace or append is read from pageNumber when the response
                        // arrives, not from requestedPage.
                        boolean isFirstPage = pageNumber == 1;
                        handleOrderPage(isFirstPage, vaccineList);
                    }
                });

    }

    @Override
    public void handleArguments(Bundle savedInstanceState) {

        binding.swipeRefreshLayout.setColorSchemeColors(0xFF3F83C3);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        //设定RecycleView的显示规则为线性显示
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        //设定Adapter
        adapter = new VaccineOrderAdapter();
        binding.recyclerView.setAdapter(adapter);

        //点击监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VaccineOrderList.GetVaccineOrderList orderList = (VaccineOrderList.GetVaccineOrderList) adapter.getData().get(position);
                openDetail(orderList);
            }
        });

        //子控件点击监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String message = null;
                int type = 0;
                VaccineOrderList.GetVaccineOrderList order = (VaccineOrderList.GetVaccineOrderList) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.bt_see_details:
                        openDetail(order);
                        break;
                    case R.id.bt_cancel_order:
                        type = 2;
                        message = "确定取消订单？";
                        break;
                    case R.id.bt_gene_pay:
                        type = 1;
                        message = "即将跳转到支付页面";
                        break;
                }
                if (null != message) {
                    showConfirmDialog(message, type, order);
                }
            }
        });

        //加载更多设定
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                nextPage();
            }
        }, binding.recyclerView);

        // Shows the spinner for the first load; onCompleted or onError of that request hides it.
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    private void refresh() {
        pageNumber = 1;
        // Load-more is turned off during a refresh so it cannot raise pageNumber while page 1 is
        // loading.
        adapter.setEnableLoadMore(false);
        initData();
    }

    private void nextPage() {
        // The page is raised before the request; a failed request lowers it again in onError.
        pageNumber++;
        initData();
    }

    private void handleOrderPage(boolean isFirstPage, VaccineOrderList vaccineList) {
        List<VaccineOrderList.GetVaccineOrderList> list = vaccineList.getList();

        // A null list counts as an empty page.
        int size = (null == list ? 0 : list.size());
        if (isFirstPage) {
            // An empty first page clears any rows already in the adapter and shows the empty view.
            if (size == 0) {
                // A first page with no rows clears any rows left in the adapter before the empty
                // view is set.
                adapter.setNewData(null);
                adapter.setEmptyView(R.layout.rv_empty_layout, (ViewGroup) binding.recyclerView.getParent());
            } else {
                adapter.setNewData(list);
            }
        } else {
            if (size > 0) {
                adapter.addData((Collection) list);
            }
        }
        // Example with 23 orders: pages return 10, 10 and 3 rows; the first two call
        // loadMoreComplete so more can be requested, the third calls loadMoreEnd. With exactly 20
        // orders the third page is empty, nothing is appended and load-more also ends.
        if (size < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void openDetail(VaccineOrderList.GetVaccineOrderList orderProduct) {
        Intent intent = new Intent(context, VaccineOrderActivity.class);
        // The order object itself travels in the intent, so its class must be Serializable or
        // Parcelable for putExtra to accept it.
        intent.putExtra("vaccineDetail", orderProduct);
        context.startActivity(intent);
    }

    private void showConfirmDialog(String message, final int type, final VaccineOrderList.GetVaccineOrderList order) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog
                .setTitleText("提示")
                .setMessageText(message)
                .setConfirmListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The dialog closes before its action runs, whichever branch follows.
                        confirmDialog.dismiss();
                        switch (type) {
                            case 1:
                                if (null != order) {
                                    openPay(order);
                                } else {
                                    Snackbar.make(binding.recyclerView, "数据丢失", Snackbar.LENGTH_LONG).show();
                                }
                                break;
                            case 2:
                                String vaordAppointTime = null != order ? order.getVaordAppointTime() : null;
                                ParsePosition pos = new ParsePosition(0);
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                // The parse uses a ParsePosition, so a time in another format
                                // yields null instead of throwing, and a null or unparseable time
                                // lets the cancel go ahead.
                                Date appointDate = null != vaordAppointTime ? simpleDateFormat.parse(vaordAppointTime, pos) : null;
                                long cu = System.currentTimeMillis();
                                // An order whose appointment time has already passed cannot be
                                // cancelled; only a future or unknown time reaches cancelOrder.
                                if (null != appointDate && cu > appointDate.getTime()) {
                                    Snackbar.make(binding.recyclerView, "当前时间超过预约时间，无法取消订单", Snackbar.LENGTH_LONG).show();
                                } else {
                                    if (null != order) {
                                        String vaordCode = order.getVaordCode();
                                        cancelOrder(vaordCode);
                                    } else {
                                        Snackbar.make(binding.recyclerView, "数据丢失", Snackbar.LENGTH_LONG).show();
                                    }
                                }
                                break;
                        }

                    }

                    @Override
                    public void onCancel() {
                        confirmDialog.dismiss();
                    }
                });
        confirmDialog.show();
    }

    private void cancelOrder(String vaordCode) {
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }

        apiService.cancelVaccineOrder(vaordCode)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        onNext((ErrorResponse) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Any response, whatever the ErrorResponse holds, is taken as success and
                    // reloads the list.
                    public void onNext(ErrorResponse errorResponse) {
                        // This reloads from page 1, so the list is replaced and not appended.
                        binding.swipeRefreshLayout.setRefreshing(true);
                        refresh();
                    }
                });

    }

    /**
     * Opens the payment screen for the order, as the order detail does.
     */
    private void openPay(VaccineOrderList.GetVaccineOrderList order) {

        Intent intent = new Intent(context, VaccinePayActivity.class);
        intent.putExtra("vaccinePayDataFlag", 1);
        intent.putExtra("vaccineOrder2VaccinePayData", order);
        context.startActivity(intent);

    }
}
