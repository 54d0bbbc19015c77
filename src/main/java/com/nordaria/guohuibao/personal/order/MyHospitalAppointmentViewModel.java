/*
 * Shows the user's medical appointment records as a paged list with pull-to-refresh and
 * scroll-triggered loading of further pages. loadData sends two requests one after the other
 * without waiting. One is a permission query that reveals the no-permission layout when the entry
 * named LTDD is closed. The other is a first-page query whose AppointmentsSubscriber rebuilds the
 * adapter. When a page comes back full, a LoadMoreListener is attached; reaching the last row
 * while idle advances page and calls loadAppointments, whose AppendAppointmentsSubscriber appends
 * to the shared appointments list and re-attaches the listener while more may remain.
 */
package com.nordaria.guohuibao.personal.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.adapter.NoDataAdapter;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityMyHospitalAppointmentBinding;
import com.nordaria.guohuibao.model.MyHospitalAppointmentInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.util.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import java.util.List;

/**
 * Description:我的预约就医
 */
public class MyHospitalAppointmentViewModel extends BaseViewModel<MyHospitalAppointmentActivity, ActivityMyHospitalAppointmentBinding> {
	/**
	 * Pages count from 1, App.pageSize rows each; a full page is one of exactly pageSize items.
	 */
	private int page, pageSize = App.pageSize;
	/**
	 * Created by loadData or loadAppointments, whichever runs first, and reused afterwards.
	 */
	private ApiService service;
	/**
	 * Set from the first page's reply and handed to the adapter; later pages are added to this
	 * list before notifyDataSetChanged.
	 */
	private List<MyHospitalAppointmentInfo.RegistInfosBean> appointments;
	private MyHospitalAppointmentAdapter adapter;
	private LinearLayoutManager layoutManager;
	/**
	 * The one listener that triggers the next page; it is detached while a page request is in
	 * flight and re-attached by the append callbacks.
	 */
	private LoadMoreListener scrollListener;
	private boolean hasMore;
	/**
	 * Stays true unless the permission list holds a matching entry that is closed, so a failed or
	 * empty permission reply leaves the list usable.
	 */
	private boolean appointmentEnabled = true;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result that carries an Intent reloads from page one with the spinner shown; a null
		// Intent leaves the list as it is.
		if (data != null) {
			binding.swipeRefresh.setRefreshing(true);
			loadData();
		}
	}

	public MyHospitalAppointmentViewModel(MyHospitalAppointmentActivity context, ActivityMyHospitalAppointmentBinding binding) {
		super(context, binding);
	}

	@Override
	public void loadData() {
		if (service == null) service = RetrofitFactory.createApi(context);
		service.confirmIsFunctionOpen()
				.map(new Func1<UserPermissionInfo, Boolean>() {
					@Override
					public Boolean call(UserPermissionInfo permissionInfo) {
						// A null reply or list maps to false; otherwise the first entry named LTDD
						// sets appointmentEnabled, and the result is true even when no such entry
						// exists.
						if (permissionInfo != null && permissionInfo.getMyInfoList() != null) {
							for (UserPermissionInfo.MyInfoListBean permission : permissionInfo.getMyInfoList()) {
								if ("LTDD".equals(permission.getFunctionName())) {
									appointmentEnabled = permission.isOpen();
									break;
								}
							}
							return true;
						}
						return false;
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorSubscriber<Boolean>(context) {
					@Override
					public void onNext(Boolean hasPermissionList) {
						super.onNext(hasPermissionList);
						// Only appointmentEnabled chooses the view here; the Boolean goes to the
						// base subscriber but does not decide what is shown.
						if (!appointmentEnabled) {
							binding.layoutNoPermission.setVisible(true);
							binding.layoutNoPermission.setMessage("客官，您的保单暂未提供就医绿通订单查询的功能哦");
						}
					}

					@Override
					public void onError(Throwable throwable) {
						super.onError(throwable);
					}

					@Override
					public void onCompleted() {
						super.onCompleted();
					}
				});

		// Reloads from the first page, undoing any advance made by the load-more path.
		page = 1;
		// Sent right after the permission request without waiting for it, so the two replies may
		// arrive in either order.
		service.getMyRegistInfo(page, pageSize)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AppointmentsSubscriber(context));
	}

	/**
	 * Requests the page number LoadMoreListener has already advanced, and appends its rows rather
	 * than replacing the adapter.
	 */
	private void loadAppointments() {
		if (service == null) service = RetrofitFactory.createApi(context);
		service.getMyRegistInfo(page, pageSize)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AppendAppointmentsSubscriber(context));
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());

		// Posting runs this after the current layout pass instead of during initData itself.
		binding.swipeRefresh.post(new Runnable() {
			@Override
			public void run() {
				binding.swipeRefresh.setRefreshing(true);
			}
		});
		binding.swipeRefresh.setOnRefreshListener(new OnRefresh());
		layoutManager = new LinearLayoutManager(context);
		binding.recyclerView.setLayoutManager(layoutManager);
	}

	private class AppointmentsSubscriber extends ErrorSubscriber<Object> {

		AppointmentsSubscriber(Context context) {
			super(context);
		}

		void showAppointments(MyHospitalAppointmentInfo info) {
			super.onNext(info);
			binding.swipeRefresh.setRefreshing(false);
			// An empty or missing first page shows the no-data view and removes every scroll
			// listener, so nothing can ask for page two.
			if (info == null || info.getRegistInfos() == null || info.getRegistInfos().size() == 0) {
				binding.recyclerView.setAdapter(new NoDataAdapter(context, R.mipmap.picture_nonactivated, getString(R.string.no_appointment_message)));
				binding.recyclerView.clearOnScrollListeners();
				return;
			}
			appointments = info.getRegistInfos();
			// Example: with pageSize 10, a reply of 10 rows sets hasMore and attaches the
			// load-more listener, while 7 rows marks the last page and clears all scroll
			// listeners.
			hasMore = appointments.size() == pageSize;
			if (appointments.size() == pageSize) {
				// A repeated refresh removes the old listener first, so only one fires per scroll.
				if (scrollListener != null) binding.recyclerView.removeOnScrollListener(scrollListener);
				scrollListener = new LoadMoreListener();
				binding.recyclerView.addOnScrollListener(scrollListener);
			} else {
				binding.recyclerView.clearOnScrollListeners();
			}
			// A new adapter replaces any earlier one, so a refresh drops rows appended by earlier
			// load-more calls.
			adapter = new MyHospitalAppointmentAdapter(context, appointments, hasMore);
			binding.recyclerView.setAdapter(adapter);
		}

		@Override
		public void onNext(Object o) {
			showAppointments((MyHospitalAppointmentInfo) o);
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			binding.swipeRefresh.setRefreshing(false);
			binding.recyclerView.setAdapter(new NoDataAdapter(context, R.mipmap.picture_nonactivated, getString(R.string.no_appointment_message)));
		}

		@Override
		public void onCompleted() {
			super.onCompleted();
		}
	}

	private class AppendAppointmentsSubscriber extends ErrorSubscriber<Object> {

		AppendAppointmentsSubscriber(Context context) {
			super(context);
		}

		void appendAppointments(MyHospitalAppointmentInfo info) {
			super.onNext(info);
			// An empty page shows a no-more-data toast but re-attaches the listener without
			// lowering page, so a later scroll to the end asks for the page after it.
			if (info == null || info.getRegistInfos() == null || info.getRegistInfos().size() == 0) {
				ToastUtils.showToastWithDuration(context, getString(R.string.http_no_more_data), Toast.LENGTH_SHORT);
				binding.recyclerView.addOnScrollListener(scrollListener);
				return;
			}
			appointments.addAll(info.getRegistInfos());
			// Example: with pageSize 10, page 2 returning 10 rows re-attaches the listener for
			// page 3, while 4 rows leaves it detached and ends further loads.
			if (info.getRegistInfos().size() == pageSize) {
				hasMore = true;
				binding.recyclerView.addOnScrollListener(scrollListener);
			} else {
				hasMore = false;
			}
			adapter.notifyDataSetChanged();
		}

		@Override
		public void onNext(Object o) {
			appendAppointments((MyHospitalAppointmentInfo) o);
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			// Undoes the increment made by LoadMoreListener, so the next scroll to the end asks
			// for the same page again.
			page--;
			binding.recyclerView.addOnScrollListener(scrollListener);
		}

		@Override
		public void onCompleted() {
			super.onCompleted();
		}
	}

	private class LoadMoreListener extends RecyclerView.OnScrollListener {
		private int lastVisibleItem;

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
			// Records the last visible position on every scroll, so the idle check below sees
			// where scrolling stopped.
			lastVisibleItem = layoutManager.findLastVisibleItemPosition();
		}

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
			// Fires only when scrolling has stopped with the adapter's final position visible, and
			// the listener removes itself first, so at most one page request is in flight.
			if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
				if (scrollListener != null) binding.recyclerView.removeOnScrollListener(scrollListener);
				// The page grows before the request and is rolled back only on a failed result.
				page++;
				loadAppointments();
			}
		}
	}
}
