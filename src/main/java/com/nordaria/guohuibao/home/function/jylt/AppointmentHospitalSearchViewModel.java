/*
 * Runs an incremental hospital search: each change to the search text stores it as keyword and
 * restarts a delayed request, so only the last text typed within the delay is sent. The request
 * asks for the first page of 20 hospitals in the given city. Its result replaces the list shown,
 * or shows a no-data view. A tapped row opens AppointmentHospitalNowFragment with that hospital
 * and the city. The adapter and the last hospital list are kept in fields, so later results reuse
 * the adapter and clicks can look up their row.
 */
package com.nordaria.guohuibao.home.function.jylt;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.adapter.NoDataAdapter;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentSearchHospitalBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.HospitalListInfo;
import com.nordaria.guohuibao.util.ToastUtils;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppointmentHospitalSearchViewModel extends BaseFragmentViewModel<AppointmentHospitalSearchFragment, FragmentSearchHospitalBinding> {

    private String cityName;
    private String keyword;
    private HospitalAdapter adapter;
    /**
     * Holds the list from the last non-empty result; click positions index into it.
     */
    private List<HospitalListInfo.RegistedHosptListBean> hospitalList;

    /**
     * The pending search, kept so that a newer search can cancel it before it fires.
     */
    private Subscription searchSubscription;
    public AppointmentHospitalSearchViewModel(AppointmentHospitalSearchFragment fragment, FragmentSearchHospitalBinding binding,String cityName) {
        super(fragment, binding);
        this.cityName = cityName;
    }

    @Override
    public void initData() {
    }

    @Override
    public void handleArguments(Bundle savedInstanceState) {
        ((FragmentSearchHospitalBinding) binding).searchEditText.requestFocus();
        // Opening the keyboard is best effort; any exception from it is ignored so setup
        // continues.
        try {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignore) {
        }

        ((FragmentSearchHospitalBinding) binding).hospitalRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        ((FragmentSearchHospitalBinding) binding).swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh only repeats the search when there is text to search for.
                if (keyword != null && !"".equals(keyword)) {
                    searchHospitals();
                }
            }
        });
        ((FragmentSearchHospitalBinding) binding).swipeRefreshLayout.setColorSchemeColors(-12614717);
        ((FragmentSearchHospitalBinding) binding).searchEditText.addTextChangedListener(new SearchTextWatcher());

        ((FragmentSearchHospitalBinding) binding).toolbar.toolbar.setTitle("");
        ((FragmentSearchHospitalBinding) binding).toolbar.setTitle(getString3(R.string.appointment_hospital_title));
        ((FragmentSearchHospitalBinding) binding).toolbar.toolbar.setNavigationOnClickListener(new PopClickListener());

    }

    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every change searches, including clearing the box. Clearing yields an empty keyword,
            // which clears the list when the result arrives.
            keyword = s.toString();
            searchHospitals();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private void searchHospitals() {
        // Cancelling the earlier subscription drops its timer or its pending request, so its
        // result is never delivered to the list.
        if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
            searchSubscription.unsubscribe();
        }
        ((FragmentSearchHospitalBinding) binding).swipeRefreshLayout.setRefreshing(true);
        // Wait 500 ms after typing before querying the hospital list
        searchSubscription = Observable.timer(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Func1<Long, Observable<HospitalListInfo>>() {
                    @Override
                    public Observable<HospitalListInfo> call(Long aLong) {
                        // keyword is read when the timer fires, not when the search started.
                        // Typing "a" and then "b" 200 ms later cancels the first timer and sends
                        // one request for "ab", about 500 ms after the second key.
                        return RetrofitFactory.createApi(context).getRegisteredHospitalList(cityName,keyword,1,20);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HospitalListObserver(context));
    }

    private class HospitalListObserver extends ErrorSubscriber {
        HospitalListObserver(Context context) {
            super(context);
        }

        @Override
        public void onNext(Object o) {
            handleResult((HospitalListInfo)o);
        }

        /**
         * The spinner is stopped on completion rather than in handleResult, so it stays on through
         * every branch there.
         */
        @Override
        public void onCompleted() {
            ((FragmentSearchHospitalBinding) binding).swipeRefreshLayout.setRefreshing(false);
        }

        public void handleResult(HospitalListInfo info) {
            // An empty keyword clears the list with a fresh adapter; the new adapter also gets the
            // click listener.
            if ("".equals(keyword)) {
                adapter = new HospitalAdapter(context, new ArrayList<HospitalListInfo.RegistedHosptListBean>(), false);
                adapter.setListener(new HospitalClickListener());
                ((FragmentSearchHospitalBinding) binding).hospitalRecyclerView.setAdapter(adapter);
                return;
            }
            // A null body, null list or empty list shows the no-data adapter and a toast. The
            // adapter field is kept, so the next non-empty result reuses it.
            if (info == null || info.getRegistedHosptList() == null || info.getRegistedHosptList().size() == 0) {
                ((FragmentSearchHospitalBinding) binding).hospitalRecyclerView.setAdapter(new NoDataAdapter(context));
                ToastUtils.showToastWithDuration(context, getString3(R.string.http_no_data), Toast.LENGTH_SHORT);
                return;
            }

            hospitalList = info.getRegistedHosptList();
            // The adapter and its click listener are built on the first result; later results only
            // swap in new data.
            if (adapter == null) {
                adapter = new HospitalAdapter(context,hospitalList,false);
                adapter.setListener(new HospitalClickListener());
            }else {
                adapter.setData(hospitalList);
            }
            ((FragmentSearchHospitalBinding) binding).hospitalRecyclerView.setAdapter(adapter);
        }

        /**
         * On failure the list shows the no-data view and the spinner is stopped here, since
         * onCompleted is not called after an error.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ((FragmentSearchHospitalBinding) binding).hospitalRecyclerView.setAdapter(new NoDataAdapter(context));
            ((FragmentSearchHospitalBinding) binding).swipeRefreshLayout.setRefreshing(false);
        }
    }

    private class HospitalClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(View view, int position) {
            Bundle bundle = new Bundle();
            // The position is looked up in hospitalList, the list last handed to the adapter by
            // handleResult.
            bundle.putSerializable("hospitalListBean", hospitalList.get(position));
            bundle.putString("cityName",cityName);
            fragment.startFragment(AppointmentHospitalNowFragment.newInstance(bundle));
        }
    }
}
