/*
 * Builds a fixed menu of eleven personal-center entries, each with a function code, icon, label
 * and ready-made Intent. It then filters that menu against the user permission record held by App
 * and serves what is left to a RecyclerView. The constructor runs the build step before the
 * filtering step, and both fill the one shared list that onBindViewHolder and getItemCount read.
 * Binding sets each row's icon and title and makes a tap start the stored Intent. The list is
 * filled only in the constructor, so later change notifications redraw the same entries.
 */
package com.nordaria.guohuibao.personal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.KotlinAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemFeatureMineBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.home.function.vaccine.VaccineOrderContainActivity;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo.MyInfoListBean;
import com.nordaria.guohuibao.personal.appointment.MyAppointmentActivity;
import com.nordaria.guohuibao.personal.consume.ConsumptionRecordActivity;
import com.nordaria.guohuibao.personal.familly.FamilyActivity;
import com.nordaria.guohuibao.personal.order.GeneticTestOrderActivity;
import com.nordaria.guohuibao.personal.order.MyHospitalAppointmentActivity;
import com.nordaria.guohuibao.personal.order.MyOrderActivity;
import com.nordaria.guohuibao.personal.order.SmallOceanOrderActivity;
import com.nordaria.guohuibao.personal.setting.UserInfoActivity;
import com.nordaria.guohuibao.personal.setting.VersionActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MineFeatureAdapter extends KotlinAdapter<MineFeatureAdapter.MineFeatureViewHolder> {

	/**
	 * Assigned before addFunctionItems runs, because every Intent built there takes its Context
	 * from getContext().
	 */
	private final Context context;

	/**
	 * Permission record fetched once from App in the constructor; only its function list is
	 * consulted, by removeHiddenItems.
	 */
	private final UserPermissionInfo permissionInfo;

	/**
	 * Menu rows in display order; the position passed to onBindViewHolder indexes straight into
	 * this list.
	 */
	private final List<MyInfoListBean> permissionListBean;

	@Override
	public Context getContext() {
		return this.context;
	}

	/**
	 * Each add uses an index equal to the list's current size, so on the empty list it appends in
	 * order 0 to 10; on a non-empty list the entries would shift or interleave instead. The
	 * function codes are what removeHiddenItems matches against the permission list. The two order
	 * entries both open MyOrderActivity and are told apart only by their "type" extra, WDDD or
	 * WDDD_SC.
	 */
	private final void addFunctionItems() {
		MyInfoListBean bean = new MyInfoListBean();
		bean.setFunctionName("XFJL");
		bean.setResource(R.mipmap.icon_consumption_record);
		bean.setShowName("消费记录");
		bean.setIntent(new Intent(getContext(), ConsumptionRecordActivity.class));
		permissionListBean.add(0, bean);
		bean = new MyInfoListBean();
		bean.setFunctionName("WDDD");
		bean.setResource(R.mipmap.icon_mine_my_order);
		bean.setShowName("我的订单");
		Intent intent = new Intent(getContext(), MyOrderActivity.class);
		intent.putExtra("type", "WDDD");
		bean.setIntent(intent);
		permissionListBean.add(1, bean);
		bean = new MyInfoListBean();
		bean.setFunctionName("JRGL");
		bean.setResource(R.mipmap.icon_mine_my_family);
		bean.setShowName("家人管理");
		bean.setIntent(new Intent(getContext(), FamilyActivity.class));
		permissionListBean.add(2, bean);
		bean = new MyInfoListBean();
		bean.setFunctionName("WDYY");
		bean.setResource(R.mipmap.icon_mine_my_appointment);
		bean.setShowName("我的预约");
		bean.setIntent(new Intent(getContext(), MyAppointmentActivity.class));
		permissionListBean.add(3, bean);
		bean = new MyInfoListBean();
		bean.setFunctionName("LTDD");
		bean.setResource(R.mipmap.icon_mine_hospital_appointment);
		bean.setShowName("就医绿通订单");
		bean.setIntent(new Intent(getContext(), MyHospitalAppointmentActivity.class));
		permissionListBean.add(4, bean);
		bean = new MyInfoListBean();
		bean.setFunctionName("WDDD_SC");
		bean.setResource(R.mipmap.my_order_icon);
		bean.setShowName("我的订单");
		intent = new Intent(getContext(), MyOrderActivity.class);
		intent.putExtra("type", "WDDD_SC");
		bean.setIntent(intent);
		permissionListBean.add(5, bean);
		bean = new MyInfoListBean();
		bean.setResource(R.mipmap.gene_order_icon);
		bean.setFunctionName("JYJCDD");
		bean.setShowName("基因检测订单");
		bean.setIntent(new Intent(getContext(), GeneticTestOrderActivity.class));
		permissionListBean.add(6, bean);
		bean = new MyInfoListBean();
		bean.setFunctionName("YMDD");
		bean.setResource(R.mipmap.vaccine_order);
		bean.setShowName("疫苗订单");
		bean.setIntent(new Intent(getContext(), VaccineOrderContainActivity.class));
		permissionListBean.add(7, bean);
		bean = new MyInfoListBean();
		bean.setFunctionName("XYLDD");
		bean.setResource(R.mipmap.small_ocean_order);
		bean.setShowName("小洋轮订单");
		bean.setIntent(new Intent(getContext(), SmallOceanOrderActivity.class));
		permissionListBean.add(8, bean);
		bean = new MyInfoListBean();
		bean.setFunctionName("BBXQ");
		bean.setResource(R.mipmap.icon_mine_version);
		bean.setShowName("版本信息");
		bean.setIntent(new Intent(getContext(), VersionActivity.class));
		permissionListBean.add(9, bean);
		bean = new MyInfoListBean();
		bean.setFunctionName("SZ");
		bean.setResource(R.mipmap.icon_setting);
		bean.setShowName("设置");
		bean.setIntent(new Intent(getContext(), UserInfoActivity.class));
		permissionListBean.add(10, bean);
	}

	// Without a permission list nothing is shown; otherwise items flagged as hidden are dropped.
	private final void removeHiddenItems() {
		if (permissionInfo.getMyInfoList() == null) {
			permissionListBean.clear();
		} else {
			// Entries with no matching permission record survive. For example, a record list
			// holding XFJL hidden and SZ shown removes only the consumption-record entry, leaving
			// ten rows.
			Iterator iterator = permissionListBean.iterator();

			Object next;
			while (iterator.hasNext()) {
				next = iterator.next();
				MyInfoListBean bean = (MyInfoListBean) next;
				Iterable myInfoList = permissionInfo.getMyInfoList();
				if (myInfoList != null) {
					Iterator infoIterator = myInfoList.iterator();

					while (infoIterator.hasNext()) {
						Object element = infoIterator.next();
						MyInfoListBean it = (MyInfoListBean) element;
						Intrinsics.checkExpressionValueIsNotNull(it, "it");
						// A matching record that is shown does not end the scan, so a later hidden
						// record with the same name still removes the entry.
						if (Intrinsics.areEqual(it.getFunctionName(), bean.getFunctionName())) {
							if (!it.isShow()) {
								// The walk stops after the removal, so a second hidden record
								// with the same function name does not call remove again.
								iterator.remove();
								break;
							}
						}
					}
				}
			}
		}
	}

	@Override
	public MineFeatureAdapter.MineFeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkParameterIsNotNull(parent, "parent");
		// attachToRoot is false because RecyclerView adds the row view itself; the holder also
		// receives the base adapter's click listener.
		ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_feature_mine, parent, false);
		Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…ture_mine, parent, false)");
		return new MineFeatureAdapter.MineFeatureViewHolder((ItemFeatureMineBinding) inflated, getListener());
	}

	@Override
	public void onBindViewHolder(MineFeatureAdapter.MineFeatureViewHolder holder, final int position) {
		Intrinsics.checkParameterIsNotNull(holder, "holder");
		ImageView featureImage = ((ItemFeatureMineBinding) holder.getBinding()).ivFeature;
		Integer resource = permissionListBean.get(position).getResource();
		// A null resource on an entry fails here with an exception rather than reaching
		// setImageResource.
		Intrinsics.checkExpressionValueIsNotNull(resource, "permissionListBean[position].resource");
		featureImage.setImageResource(resource.intValue());
		ItemFeatureMineBinding binding = holder.getBinding();
		Intrinsics.checkExpressionValueIsNotNull(binding, "holder.binding");
		binding.setTitle(permissionListBean.get(position).getShowName());
		ItemFeatureMineBinding rootBinding = holder.getBinding();
		Intrinsics.checkExpressionValueIsNotNull(rootBinding, "holder.binding");
		// The listener captures the position from this bind call and reads the list at tap time,
		// so the Intent started is whatever entry sits at that index then.
		rootBinding.getRoot().setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				getContext().startActivity(permissionListBean.get(position).getIntent());
			}
		});

		// Pushes the new title into the views now instead of on the next frame, so a recycled row
		// does not briefly show the previous entry's title.
		holder.getBinding().executePendingBindings();
	}

	@Override
	public int getItemCount() {
		// Counts what remains after filtering; zero when the permission list was absent.
		return permissionListBean.size();
	}

	/**
	 * Order matters: the context field must be set before the build step, and filtering only works
	 * once all eleven entries exist.
	 */
	public MineFeatureAdapter(Context context) {
		super(context);
		this.context = context;
		UserPermissionInfo info = App.getUserPermission();
		Intrinsics.checkExpressionValueIsNotNull(info, "App.getUserPermissionInfo()");
		this.permissionInfo = info;
		this.permissionListBean = (List) (new ArrayList());
		this.addFunctionItems();
		this.removeHiddenItems();
	}

	public static final class MineFeatureViewHolder extends PKRecyclerViewHolder<ItemFeatureMineBinding> {
		public MineFeatureViewHolder(ItemFeatureMineBinding binding, OnItemClickListener listener) {
			super(binding, listener);
		}
	}
}
