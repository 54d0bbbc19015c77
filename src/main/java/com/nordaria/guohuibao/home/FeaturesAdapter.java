/*
 * Builds the fixed grid of feature entries shown by MoreFeaturesActivity and serves it to a
 * RecyclerView. The constructor fills permissionList with entries chosen by featureType. It then
 * drops each entry that the user's permission data marks as hidden, so the list is final before
 * any row is bound. Each entry carries a function-name key, an icon, a label and usually an
 * Intent; bindFeature draws the icon and label and starts that Intent on tap, while the key "LSTD"
 * opens a web page instead. The list is shared through getPermissionList, and item count, binding
 * and clicks all read it by position.
 */
package com.nordaria.guohuibao.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.common.adapter.KotlinAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemFeatureBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.home.function.appointment.AppointmentActivity;
import com.nordaria.guohuibao.home.function.dentist.DentistAppointmentActivity;
import com.nordaria.guohuibao.home.function.gene.PackageClassificationActivity;
import com.nordaria.guohuibao.home.function.hotline.CallDoctorActivity;
import com.nordaria.guohuibao.home.function.hotline.ServiceHotlineActivity;
import com.nordaria.guohuibao.home.function.jylt.GreenPassageActivity;
import com.nordaria.guohuibao.home.function.more.MoreFeaturesActivity;
import com.nordaria.guohuibao.home.function.online.BusinessOnlineActivity;
import com.nordaria.guohuibao.home.function.online.OnlineMedicamentariusActivity;
import com.nordaria.guohuibao.home.function.overseas.OverseasActivity;
import com.nordaria.guohuibao.home.function.overseas.OverseasPurchasingMedicineActivity;
import com.nordaria.guohuibao.home.function.vaccine.VaccineSellActivity;
import com.nordaria.guohuibao.home.function.weather.WeatherActivity;
import com.nordaria.guohuibao.home.inquiry.InquiryStoreActivity;
import com.nordaria.guohuibao.insure.tpa.RapidSettlementClaimsActivity;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.web.DingDangActivity;
import com.nordaria.guohuibao.web.WebActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class FeaturesAdapter extends KotlinAdapter {

    /**
     * Serves both as the context for building Intents and as the activity that starts them;
     * getActivity and getContext return it.
     */
    private final MoreFeaturesActivity activity;
    private final int featureType;
    private final UserPermissionInfo userPermissionInfo;
    /**
     * Backing list for every row: its order is the display order, its size is the item count, and
     * rows and click handlers index into it by adapter position.
     */
    private final List<UserPermissionInfo.OpenListBean> permissionList;
    private final ApiService config;
    private boolean initialized;

    /**
     * userPermissionInfo must be non-null, since filterByPermission calls getOpenList on it
     * without a check.
     */
    public FeaturesAdapter(MoreFeaturesActivity context, int featureType, UserPermissionInfo userPermissionInfo) {
        super(context);
        activity = context;
        this.featureType = featureType;
        this.userPermissionInfo = userPermissionInfo;
        permissionList = new ArrayList<>();
        // getActivity reads the activity field, so activity must be assigned above this line and
        // above addFeatures, which also builds Intents from it.
        config = RetrofitFactory.createApi(getActivity());
        initialized = true;
        addFeatures();
        // Runs after addFeatures so the filter sees every candidate entry; in the other order it
        // would find an empty list and remove nothing.
        filterByPermission();
    }

    /**
     * Appends the candidate entries for featureType, each built with a function-name key, an icon,
     * a label and a target Intent.
     */
    private void addFeatures() {
        UserPermissionInfo.OpenListBean onlineMedicamentariusBean;
        UserPermissionInfo.OpenListBean fastMedicalCareBean;
        UserPermissionInfo.OpenListBean inquiryStoreBean;
        UserPermissionInfo.OpenListBean businessOnlineBean;
        UserPermissionInfo.OpenListBean appointmentSixHospitalBean;
        UserPermissionInfo.OpenListBean appointmentChineseBean;
        UserPermissionInfo.OpenListBean overseasBean;
        UserPermissionInfo.OpenListBean appointmentDentistryBean;
        UserPermissionInfo.OpenListBean appointmentExaminationBean;
        UserPermissionInfo.OpenListBean weatherBean;
        UserPermissionInfo.OpenListBean serviceHotlineBean;
        UserPermissionInfo.OpenListBean greenPassageBean;
        UserPermissionInfo.OpenListBean phoneDoctorBean;
        UserPermissionInfo.OpenListBean overseasPurchasingMedicineBean;
        UserPermissionInfo.OpenListBean geneDetectionBean;
        UserPermissionInfo.OpenListBean vaccineSellBean;
        UserPermissionInfo.OpenListBean ddkyBean;
        // Type 2 yields thirteen entries and type 1 yields four; any other value matches no case
        // and leaves the list empty, so the grid shows zero items.
        switch (featureType) {
            case 2:
                // No Intent is set on this entry; bindFeature recognises the "LSTD" key and opens
                // a WebActivity on UrlConfig.buildLvtongHomeUrl() instead.
                appointmentSixHospitalBean = new UserPermissionInfo.OpenListBean();
                // The function name is the key that filterByPermission compares with the
                // server-provided open list, so it must match those names exactly.
                appointmentSixHospitalBean.setFunctionName("LSTD");
                appointmentSixHospitalBean.setResource(R.mipmap.icon_home_appointment_hospital);
                appointmentSixHospitalBean.setShowName("就医绿通");
                // Each add index equals the list's current size, which makes it an append.
                // Inserting or removing an entry without renumbering the later indices either
                // shifts the order or throws IndexOutOfBoundsException when an index exceeds the
                // size.
                permissionList.add(0, appointmentSixHospitalBean);

                appointmentChineseBean = new UserPermissionInfo.OpenListBean();
                appointmentChineseBean.setFunctionName("ZYYY");
                appointmentChineseBean.setResource(R.mipmap.icon_home_appointment_chinese);
                appointmentChineseBean.setShowName("中医预约");
                // The same DentistAppointmentActivity serves this entry and a later one, told
                // apart only by the "type" extra: "6" here and "3" for the other.
                Intent chineseIntent = new Intent(getActivity(), DentistAppointmentActivity.class);
                chineseIntent.putExtra("type", "6");
                appointmentChineseBean.setIntent(chineseIntent);
                permissionList.add(1, appointmentChineseBean);

                overseasBean = new UserPermissionInfo.OpenListBean();
                overseasBean.setFunctionName("HWYL");
                overseasBean.setResource(R.mipmap.icon_home_overseas);
                overseasBean.setShowName("海外医疗");
                overseasBean.setIntent(new Intent(getActivity(), OverseasActivity.class));
                permissionList.add(2, overseasBean);

                appointmentDentistryBean = new UserPermissionInfo.OpenListBean();
                appointmentDentistryBean.setFunctionName("CKYY");
                appointmentDentistryBean.setResource(R.mipmap.icon_home_appointment_dentistry);
                appointmentDentistryBean.setShowName("齿科预约");
                Intent intent = new Intent(getActivity(), DentistAppointmentActivity.class);
                intent.putExtra("type", "3");
                appointmentDentistryBean.setIntent(intent);
                permissionList.add(3, appointmentDentistryBean);

                appointmentExaminationBean = new UserPermissionInfo.OpenListBean();
                appointmentExaminationBean.setFunctionName("TJYY");
                appointmentExaminationBean.setResource(R.mipmap.icon_home_appointment_examination);
                appointmentExaminationBean.setShowName("体检预约");
                appointmentExaminationBean.setIntent(new Intent(getActivity(), AppointmentActivity.class));
                permissionList.add(4, appointmentExaminationBean);

                weatherBean = new UserPermissionInfo.OpenListBean();
                weatherBean.setFunctionName("TQYB");
                weatherBean.setResource(R.mipmap.icon_home_weather);
                weatherBean.setShowName("天气预报");
                weatherBean.setIntent(new Intent(getActivity(), WeatherActivity.class));
                permissionList.add(5, weatherBean);

                serviceHotlineBean = new UserPermissionInfo.OpenListBean();
                serviceHotlineBean.setFunctionName("FWRX");
                serviceHotlineBean.setResource(R.mipmap.icon_home_call);
                serviceHotlineBean.setShowName("服务热线");
                serviceHotlineBean.setIntent(new Intent(getActivity(), ServiceHotlineActivity.class));
                permissionList.add(6, serviceHotlineBean);

                greenPassageBean = new UserPermissionInfo.OpenListBean();
                // LSTD_SC is a separate key from LSTD with the same label, so the permission list
                // can hide either one on its own; this one launches GreenPassageActivity directly.
                greenPassageBean.setFunctionName("LSTD_SC");
                greenPassageBean.setResource(R.mipmap.green_passage_3);
                greenPassageBean.setShowName("就医绿通");
                greenPassageBean.setIntent(new Intent(getActivity(), GreenPassageActivity.class));
                permissionList.add(7, greenPassageBean);

                phoneDoctorBean = new UserPermissionInfo.OpenListBean();
                phoneDoctorBean.setFunctionName("DHYS");
                phoneDoctorBean.setResource(R.mipmap.phone_doctor_3);
                phoneDoctorBean.setShowName("电话医生");
                phoneDoctorBean.setIntent(new Intent(getActivity(), CallDoctorActivity.class));
                permissionList.add(8, phoneDoctorBean);

                overseasPurchasingMedicineBean = new UserPermissionInfo.OpenListBean();
                overseasPurchasingMedicineBean.setFunctionName("HWGY");
                overseasPurchasingMedicineBean.setResource(R.mipmap.opm_icon);
                overseasPurchasingMedicineBean.setShowName("海外购药");
                Intent intent4 = new Intent(getActivity(), OverseasPurchasingMedicineActivity.class);
                intent4.putExtra(
                        "name", "海外购药");
                // The URL is read from shared preferences once, when the adapter is built, with ""
                // as the default. A value saved later only reaches this Intent when a new adapter
                // is created.
                intent4.putExtra(
                        "Url", SharedPrefsUtils.getSharedPreference(getActivity(), "OPM_Url", "").toString()
                );
                overseasPurchasingMedicineBean.setIntent(intent4);
                permissionList.add(9, overseasPurchasingMedicineBean);

                geneDetectionBean = new UserPermissionInfo.OpenListBean();
                geneDetectionBean.setFunctionName("JYJC");
                geneDetectionBean.setResource(R.mipmap.gene_icon);
                geneDetectionBean.setShowName("基因检测");
                geneDetectionBean.setIntent(new Intent(getActivity(), PackageClassificationActivity.class));
                permissionList.add(10, geneDetectionBean);

                vaccineSellBean = new UserPermissionInfo.OpenListBean();
                vaccineSellBean.setFunctionName("YMSM");
                vaccineSellBean.setResource(R.mipmap.vaccine_sell);
                vaccineSellBean.setShowName("疫苗接种");
                vaccineSellBean.setIntent(new Intent(getActivity(), VaccineSellActivity.class));
                permissionList.add(11, vaccineSellBean);

                ddkyBean = new UserPermissionInfo.OpenListBean();
                ddkyBean.setFunctionName("DDKY");
                ddkyBean.setResource(R.mipmap.ddky_icon);
                ddkyBean.setShowName("送药到家");
                ddkyBean.setIntent(new Intent(getActivity(), DingDangActivity.class));
                permissionList.add(12, ddkyBean);
                break;
            case 1:
                inquiryStoreBean = new UserPermissionInfo.OpenListBean();
                inquiryStoreBean.setFunctionName("WSYD");
                inquiryStoreBean.setResource(R.mipmap.icon_home_store_online);
                inquiryStoreBean.setShowName("网上药店");
                // WSYD and WSYD_SC open different activities and each passes its own key as the
                // "type" extra, so the target receives which entry launched it.
                Intent wsydIntent = new Intent(getActivity(), OnlineMedicamentariusActivity.class);
                wsydIntent.putExtra("type", "WSYD");
                inquiryStoreBean.setIntent(wsydIntent);
                permissionList.add(0, inquiryStoreBean);

                fastMedicalCareBean = new UserPermissionInfo.OpenListBean();
                fastMedicalCareBean.setFunctionName("KSLP");
                fastMedicalCareBean.setResource(R.mipmap.icon_home_fast_record);
                fastMedicalCareBean.setShowName("快速理赔");
                fastMedicalCareBean.setIntent(new Intent(getActivity(), RapidSettlementClaimsActivity.class));
                permissionList.add(1, fastMedicalCareBean);

                businessOnlineBean = new UserPermissionInfo.OpenListBean();
                businessOnlineBean.setFunctionName("WDCX");
                businessOnlineBean.setResource(R.mipmap.icon_home_inquiry_store);
                businessOnlineBean.setIntent(new Intent(getActivity(), InquiryStoreActivity.class));
                businessOnlineBean.setShowName("网点查询");
                permissionList.add(2, businessOnlineBean);

                onlineMedicamentariusBean = new UserPermissionInfo.OpenListBean();
                onlineMedicamentariusBean.setFunctionName("WSYD_SC");
                onlineMedicamentariusBean.setResource(R.mipmap.online_drugstore_3);
                onlineMedicamentariusBean.setShowName("网上药店");
                Intent wsydScIntent = new Intent(getActivity(), BusinessOnlineActivity.class);
                wsydScIntent.putExtra("type", "WSYD_SC");
                onlineMedicamentariusBean.setIntent(wsydScIntent);
                permissionList.add(3, onlineMedicamentariusBean);
                break;
        }
    }

    // Removes the features that the user's permission list marks as not shown.
    private void filterByPermission() {
        // Uses an explicit Iterator because removing from the list inside a for-each loop would
        // throw ConcurrentModificationException.
        final Iterator<UserPermissionInfo.OpenListBean> iterator = permissionList.iterator();
        while (iterator.hasNext()) {
            final UserPermissionInfo.OpenListBean openListBean = iterator.next();
            // An entry absent from the open list is kept, and so is every entry when the open list
            // is null; only a name match with isShow false removes it.
            List<UserPermissionInfo.OpenListBean> serviceOpenList = userPermissionInfo.getOpenList();
            if (serviceOpenList != null) {
                for (UserPermissionInfo.OpenListBean it : serviceOpenList) {
                    if (Objects.equals(it.getFunctionName(), openListBean.getFunctionName())) {
                        // A match whose isShow is true does not stop the scan, so a later
                        // duplicate of the same name with isShow false still removes the entry.
                        // The break then stops after one removal, since the iterator may remove an
                        // element only once per next.
                        if (!it.isShow()) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the row holder from item_feature and hands it the listener held by the base adapter.
     */
    public FeaturesViewHolder createFeatureViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.item_feature, parent, false);
        ItemFeatureBinding itemBinding = (ItemFeatureBinding) binding;
        OnItemClickListener listener = getListener();
        return new FeaturesViewHolder(itemBinding, listener);
    }

    public void bindFeature(final FeaturesViewHolder holder, final int position) {
        // bean is captured for the click handler below, which therefore acts on the entry that was
        // at this position when the row was bound.
        final UserPermissionInfo.OpenListBean bean = permissionList.get(position);
        (holder.getBinding()).ivFeature.setImageResource(permissionList.get(position).getResource());
        holder.getBinding().setMessage(permissionList.get(position).getShowName());
        (holder.getBinding()).getRoot().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Entries with an Intent launch it. The "LSTD" entry has none, so it skips this
                // step and reaches the web-page branch. Any entry with neither an Intent nor the
                // LSTD key does nothing on tap.
                if (bean.getIntent() != null) {
                    getActivity().startActivity(((UserPermissionInfo.OpenListBean) permissionList.get(position)).getIntent());
                }
                if (Objects.equals("LSTD", bean.getFunctionName())) {
                    getActivity().startActivity(WebActivity.newIntent(getActivity(), "就医绿通", UrlConfig.buildLvtongHomeUrl()));
                }
            }
        });
        // Applies the message binding now rather than on the next frame, so a recycled row does
        // not briefly show the previous entry's label.
        holder.getBinding().executePendingBindings();
    }

    /**
     * Exposes the owning activity as the base adapter's context.
     */
    @Override
    public Context getContext() {
        return this.getActivity();
    }

    public MoreFeaturesActivity getActivity() {
        return this.activity;
    }

    @Override
    public int getItemCount() {
        // Reflects the list after permission filtering, so hidden entries never get a row.
        return this.permissionList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindFeature((FeaturesViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createFeatureViewHolder(parent, viewType);
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it alter the rows, and the
     * caller must notify the adapter for them to appear.
     */
    public static final List getPermissionList(FeaturesAdapter $this) {
        return $this.permissionList;
    }

    /**
     * Typed holder, so bindFeature reaches the ItemFeatureBinding fields without casting.
     */
    public static final class FeaturesViewHolder extends PKRecyclerViewHolder<ItemFeatureBinding> {
        public FeaturesViewHolder(ItemFeatureBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }
}
