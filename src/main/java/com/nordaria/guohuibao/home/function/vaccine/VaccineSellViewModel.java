/*
 * Fetches the user's function permissions and the vaccine product list together, and shows the
 * list only when the entry named "YMSM" is open. initData creates the adapter, wires
 * pull-to-refresh and item clicks, and shows the loading view. loadData runs on start and on each
 * refresh, zipping both requests and keeping the results in fields that the click listener also
 * reads. onNext fills the adapter that initData created, so initData must have run before results
 * arrive. Both completion and error stop the refresh spinner and hide the loading view.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityVaccineSellBinding;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.model.VaccineProducts;

import rx.functions.Func2;
import rx.Observable;
import rx.Subscriber;

/**
 * <pre>
 * 疫苗接种主界面的viewModel
 * </pre>
 */
public class VaccineSellViewModel extends BaseViewModel<VaccineSellActivity, ActivityVaccineSellBinding> {


    /**
     * Created once in initData and reused across reloads; each successful load replaces its
     * contents through setNewData.
     */
    private VaccineSellAdapter adapter;
    private ApiService repository;
    /**
     * Both results are stored only when both responses are non-null, so a partial response leaves
     * the earlier values in place. The click listener looks up products by the tapped position,
     * which lines up with the list given to the adapter.
     */
    private VaccineProducts products;
    private UserPermissionInfo permissionInfo;

    public VaccineSellViewModel(VaccineSellActivity context, ActivityVaccineSellBinding binding) {
        super(context, binding);

    }

    @Override
    public void loadData() {
        // The API is created lazily once and reused by every refresh.
        if (repository == null) {
            repository = RetrofitFactory.createApi(context);
        }

        // 同时请求功能权限和疫苗列表，两者都返回后再处理
        Observable.zip(repository.confirmIsFunctionOpen(), repository.getVaccineProducts(), new Func2<UserPermissionInfo, VaccineProducts, Boolean>() {
            @Override
            public Boolean call(UserPermissionInfo userPermissionInfo, VaccineProducts vaccineProducts) {
                // The combiner runs once per pair of responses; its Boolean result is passed to
                // onNext but is not read there.
                boolean success = true;
                // If either response is null, false is returned and the fields keep their previous
                // contents.
                if (userPermissionInfo == null || vaccineProducts == null) {
                    success = false;
                } else {
                    permissionInfo = userPermissionInfo;
                    products = vaccineProducts;
                }
                return success;
            }
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        // A successful stream ends here and a failed one ends in onError, so both
                        // paths reset the spinner and the loading view.
                        if (binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                        binding.loadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(Boolean getVaccineProducts) {
                        // The decision comes from the stored permissionInfo, not from the Boolean
                        // argument. With no open list, neither the list nor the no-permission
                        // layout changes.
                        if (permissionInfo.getOpenList() == null) {
                            return;
                        }
                        for (UserPermissionInfo.OpenListBean bean : permissionInfo.getOpenList()) {
                            // Only entries named exactly "YMSM" take effect. If none match,
                            // nothing is shown or filled. If several match, each one is applied in
                            // turn and the last one decides.
                            if ("YMSM".equals(bean.getFunctionName())) {
                                if (!bean.isOpen()) {
                                    binding.layoutNoPermission.setVisible(true);
                                    binding.layoutNoPermission.setMessage("客官，您的保单暂未提供疫苗售卖的功能哦");
                                } else {
                                    binding.layoutNoPermission.setVisible(false);
                                    adapter.setNewData(products.getList());
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                        binding.loadingView.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("疫苗接种");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        //设置下拉刷新的小球颜色
        binding.swipeRefreshLayout.setColorSchemeColors(0xff3f83c3);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (adapter == null) {
            adapter = new VaccineSellAdapter(context);
        }
        binding.recyclerView.setAdapter(adapter);
        // Adapter settings apply before any data arrives, since data is only set from loadData.
        adapter.openLoadAnimation(5);
        adapter.isFirstOnly(false);
        // A pull-to-refresh reruns the whole load; only the spinner is shown, not the loading
        // view.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, VaccineSellDetailActivity.class);
                // Before any successful load, products is null and the detail screen opens with no
                // extras, so it receives null strings and id 0.
                if (products != null) {
                    VaccineProducts.GetVaccineProducts getVaccineProducts = products.getList().get(position);
                    if (getVaccineProducts != null) {
                        String vaccineLink = getVaccineProducts.getVaccineLink();
                        // The item's relative link is appended straight after
                        // UrlConfig.defaultUrl, with no separator added.
                        intent.putExtra("vaccineLink", UrlConfig.defaultUrl + vaccineLink);//疫苗详情网页链接
                        // The price is sent as text through toString, because the detail screen
                        // reads it back with getStringExtra.
                        intent.putExtra("vaccinePrice", getVaccineProducts.getVaccinePrice().toString());//疫苗价格
                        intent.putExtra("vaccineCode", getVaccineProducts.getVaccineCode());//疫苗代码
                        String name = getVaccineProducts.getVaccineName();
                        intent.putExtra("vaccineId", getVaccineProducts.getVaccineId());//疫苗Id
                        intent.putExtra("vaccineName", name);
                    }
                }
                ((VaccineSellActivity) context).startActivity(intent);
            }
        });
        // Shows the loading view until loadData finishes; the completion or error callback hides
        // it.
        binding.loadingView.setVisibility(View.VISIBLE);
    }
}
