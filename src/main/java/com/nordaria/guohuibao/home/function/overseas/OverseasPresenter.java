/*
 * Drives the overseas medical screen. initData sets up the toolbar, the list and pull-to-refresh.
 * initViews then fetches the function-open list and the overseas service list together and merges
 * them into one success flag. The merge step stores both responses in fields through the static
 * accessors and records whether the HWYL entry is open. The subscriber then reads those fields on
 * the main thread and shows the no-permission layout, the service list or a no-data list. Tapping
 * a service opens WebActivity with the service name and the base URL joined to the service's path.
 */
package com.nordaria.guohuibao.home.function.overseas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.common.adapter.NoDataAdapter;
import com.nordaria.guohuibao.common.base.BaseKotlinActivity;
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter;
import com.nordaria.guohuibao.databinding.ActivityOverseasBinding;
import com.nordaria.guohuibao.databinding.LayoutNoPermissionBinding;
import com.nordaria.guohuibao.databinding.ToolbarBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.OverseasInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.web.WebActivity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

public final class OverseasPresenter  extends BaseKotlinPresenter {
    /**
     * Last permission response that passed the check in mergeResults; stays null until the first
     * successful merge, and a failed refresh leaves the previous value in place.
     */
    private UserPermissionInfo permissionInfo;
    /**
     * Last overseas response with error code 0; the adapter and the item click handler both read
     * it from here rather than from the subscriber's arguments.
     */
    private OverseasInfo.Info overseasInfo;
    private final OverseasActivity activity6;
    private final ActivityOverseasBinding binding6;
    /**
     * Created once per presenter from the activity; both requests in initViews go through it.
     */
    private final ApiService rxRequest ;
    /**
     * Starts true, so a response with no HWYL entry leaves the list path open. Only a matching
     * entry with isOpen false switches to the no-permission layout. The value carries over between
     * refreshes until a later response sets it again.
     */
    private boolean hwylOpen;

    public  OverseasPresenter (OverseasActivity context, ActivityOverseasBinding binding) {
        super((BaseKotlinActivity) context, (ViewDataBinding) binding);
        // Kotlin-style null checks that throw at once, naming the parameter, if either argument is
        // null.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        activity6= context;
        binding6= binding;
        rxRequest = RetrofitFactory.createApi(getActivity());
        hwylOpen=true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The no-permission overlay starts hidden; initViews shows it only when HWYL turns out
        // closed.
        LayoutNoPermissionBinding noPermissionBinding = this.getBinding().layoutNoPermission;
        if (noPermissionBinding != null) {
            noPermissionBinding.setVisible(false);
        }

        ToolbarBinding toolbarBinding = this.getBinding().toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.setTitle("海外医疗");
        }

        RecyclerView recyclerView = this.getBinding().rvOverseas;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvOverseas");
        // The list needs a layout manager before initViews assigns any adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager((Context)this.getActivity()));
        toolbarBinding = this.getBinding().toolbar;
        if (toolbarBinding != null) {
            Toolbar toolbar = toolbarBinding.toolbar;
            if (toolbar != null) {
                // The back arrow closes the activity.
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        getActivity().finish();
                    }
                });
            }
        }

        getBinding().srlOverseas.setColorSchemeResources(R.color.colorPrimaryDark);
        // Pull-to-refresh reruns the whole fetch. The layout is already refreshing at that point,
        // so initViews does not set the spinner again.
        getBinding().srlOverseas.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                OverseasPresenter.this.initViews();
            }
        });
        noPermissionBinding = getBinding().layoutNoPermission;
        if (noPermissionBinding != null) {
            noPermissionBinding.setVisible(false);
        }

    }

    @Override
    public void initViews() {
        SwipeRefreshLayout refreshLayout = getBinding().srlOverseas;
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "binding.srlOverseas");
        // Turns the spinner on for calls that are not a swipe, such as the first load.
        if (!refreshLayout.isRefreshing()) {
            refreshLayout = getBinding().srlOverseas;
            Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "binding.srlOverseas");
            refreshLayout.setRefreshing(true);
        }

        Intrinsics.checkExpressionValueIsNotNull(rxRequest, "rxRequest");
        Observable request = rxRequest.confirmIsFunctionOpen();
        Intrinsics.checkExpressionValueIsNotNull(rxRequest, "rxRequest");
        // zip waits for one item from each request and pairs them, so the screen is built only
        // when both have answered. If either request fails, onError runs instead and no flag is
        // produced.
        request = Observable.zip(request, rxRequest.getOverseasList(), new Func2() {
            @Override
            public Object call(Object first, Object second) {
                return mergeResults((UserPermissionInfo) first, (OverseasInfo.Info) second);
            }
            // Returns true only when both responses exist, the permission list is non-null and the
            // overseas error code is 0; only then are the fields replaced. Example: an error code
            // of 1 gives false, and with HWYL still open the list gets a NoDataAdapter.
            public final boolean mergeResults(UserPermissionInfo userPermissionInfo, OverseasInfo.Info info) {
                if (userPermissionInfo !=null&& userPermissionInfo.getOpenList()!=null&& info !=null&& info.getErrorCode()==0) {
                    setPermissionInfo(OverseasPresenter.this, userPermissionInfo);
                    setOverseasInfo(OverseasPresenter.this,info);
                    UserPermissionInfo savedPermission =getPermissionInfo(OverseasPresenter.this);
                    if(savedPermission != null) {
                        List<UserPermissionInfo.OpenListBean> openList = savedPermission.getOpenList();
                        if (openList != null) {
                            Iterator<UserPermissionInfo.OpenListBean> iterator = openList.iterator();
                            // Scans every entry, so if HWYL appears more than once, the last one
                            // decides.
                            while (iterator.hasNext()) {
                                UserPermissionInfo.OpenListBean bean = iterator.next();
                                Intrinsics.checkExpressionValueIsNotNull(bean, "it");
                                if (Intrinsics.areEqual((Object) bean.getFunctionName(), (Object) "HWYL")) {
                                    setHwylOpen(OverseasPresenter.this,bean.isOpen());
                                }
                            }
                        }
                    }

                    return true;
                } else {
                    return false;
                }
            }
        });
        // Both requests run on the IO scheduler, and results arrive on the main thread, where the
        // views are changed.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber(getActivity()) {
                    // Not an override; onNext calls it with the merged flag. The permission check
                    // comes first, so a closed HWYL shows the message even when the list loaded.
                    public void handleResult(boolean success) {
                        super.onNext(success);
                        if (!isHwylOpen(OverseasPresenter.this)){
                            LayoutNoPermissionBinding noPermissionBinding=OverseasPresenter.this.getBinding().layoutNoPermission;
                            if (noPermissionBinding!=null){
                                noPermissionBinding.setVisible(true);
                            }
                            noPermissionBinding=OverseasPresenter.this.getBinding().layoutNoPermission;
                            if (noPermissionBinding!=null){
                                noPermissionBinding.setMessage(OverseasPresenter.this.getActivity().getString(R.string.no_permission_tip));
                            }
                            return;
                        }
                        RecyclerView recyclerView;
                        if (success){
                            Context context = (Context)OverseasPresenter.this.getActivity();
                            OverseasInfo.Info info = getOverseasInfo(OverseasPresenter.this);
                            // success is true only after mergeResults stored a non-null info, so
                            // this branch reads the value just saved.
                            if (info==null) {
                                Intrinsics.throwNpe();
                            }
                            List<OverseasInfo.Overseas> overseasList = info.getOverseasList();
                            // A new adapter is built on every successful refresh, which replaces
                            // the previous one on the RecyclerView.
                            OverseasAdapter adapter=new OverseasAdapter(context,overseasList);
                            adapter.setListener(new OnItemClickListener() {
                                @Override
                                public final void onItemClick(View v,int position) {
                                    // Reads the stored info at tap time. position indexes that
                                    // list, which is the one the adapter was built from unless a
                                    // later refresh replaced it.
                                    Intent intent = new Intent((Context)OverseasPresenter.this.getActivity(), WebActivity.class);
                                    OverseasInfo.Info overseas = getOverseasInfo(OverseasPresenter.this);
                                    if(overseas==null){
                                        Intrinsics.throwNpe();
                                    }
                                    intent.putExtra("name",overseas.getOverseasList().get(position).getServiceName());
                                    // The service URL is appended straight after UrlConfig.baseUrl
                                    // with no separator added, so serviceUrl must carry its own
                                    // leading path form.
                                    StringBuilder urlBuilder = new StringBuilder().append(UrlConfig.baseUrl);
                                    overseas = getOverseasInfo(OverseasPresenter.this);
                                    if(overseas==null){
                                        Intrinsics.throwNpe();
                                    }
                                    intent.putExtra("Url", urlBuilder.append(overseas.getOverseasList().get(position).getServiceUrl()).toString());
                                    OverseasPresenter.this.getActivity().startActivity(intent);
                                }
                            });

                            recyclerView = OverseasPresenter.this.getBinding().rvOverseas;
                            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvOverseas");
                            recyclerView.setAdapter(adapter);
                        }else{
                            recyclerView = OverseasPresenter.this.getBinding().rvOverseas;
                            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvOverseas");
                            Context context = (Context)OverseasPresenter.this.getActivity();
                            recyclerView.setAdapter(new NoDataAdapter(context));
                        }

                    }

                    @Override
                    public void onNext(Object result) {
                        // The zip function always returns a Boolean, so this cast holds, and
                        // handleResult gets the plain flag.
                        this.handleResult((Boolean) result == true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the spinner on failure as well, so a failed refresh does not leave
                        // it spinning.
                        super.onError(e);
                        SwipeRefreshLayout refreshLayout = OverseasPresenter.this.getBinding().srlOverseas;
                        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "binding.srlOverseas");
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onCompleted() {
                        // After the single zipped item, onCompleted follows onNext; this is where
                        // the spinner stops on success.
                        super.onCompleted();
                        SwipeRefreshLayout refreshLayout = OverseasPresenter.this.getBinding().srlOverseas;
                        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "binding.srlOverseas");
                        refreshLayout.setRefreshing(false);
                    }

                })
                ;
    }

    public OverseasActivity getActivity() {
        return activity6;
    }

    public ActivityOverseasBinding getBinding() {
        return binding6;
    }

    /**
     * Static accessors take the presenter explicitly; the anonymous classes above use them to read
     * and write the private fields.
     */
    public static final UserPermissionInfo getPermissionInfo(OverseasPresenter presenter){
        return  presenter. permissionInfo;
    }
    public static final void setPermissionInfo(OverseasPresenter presenter,UserPermissionInfo value){
        presenter. permissionInfo= value;
    }

    public static final void setOverseasInfo(OverseasPresenter presenter,OverseasInfo.Info value){
        presenter.overseasInfo=value ;
    }

    public static final OverseasInfo.Info getOverseasInfo(OverseasPresenter presenter){
        return  presenter.overseasInfo;
    }

    public static final void setHwylOpen(OverseasPresenter presenter,boolean value){
        presenter. hwylOpen= value;
    }
    public static final boolean isHwylOpen(OverseasPresenter presenter){
        return  presenter. hwylOpen;
    }
}
