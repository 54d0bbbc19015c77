/*
 * Builds the fixed catalogue of home-screen feature shortcuts, keeps the ones the user's
 * permission info enables, and binds them into a grid of at most eight cells. The constructor
 * fills features through initFeatures and then prunes it with filterByPermission, after which the
 * list does not change. getItemCount caps the grid and sets showMoreButton, which bindFeature then
 * reads to turn the last cell into a link to MoreFeaturesActivity. A tapped feature starts its
 * prebuilt Intent if it has one; otherwise it goes to the FeatureClickListener set through
 * setListener2.
 */
package com.nordaria.guohuibao.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.KotlinAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemFeatureBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.home.function.dentist.DentistAppointmentActivity;
import com.nordaria.guohuibao.home.function.gene.PackageClassificationActivity;
import com.nordaria.guohuibao.home.function.hotline.CallDoctorActivity;
import com.nordaria.guohuibao.home.function.hotline.ServiceHotlineActivity;
import com.nordaria.guohuibao.home.function.jylt.GreenPassageActivity;
import com.nordaria.guohuibao.home.function.more.MoreFeaturesActivity;
import com.nordaria.guohuibao.home.function.online.BusinessOnlineActivity;
import com.nordaria.guohuibao.home.function.online.OnlineMedicamentariusActivity;
import com.nordaria.guohuibao.home.function.overseas.OverseasPurchasingMedicineActivity;
import com.nordaria.guohuibao.home.function.vaccine.VaccineSellActivity;
import com.nordaria.guohuibao.home.function.weather.WeatherActivity;
import com.nordaria.guohuibao.home.inquiry.InquiryStoreActivity;
import com.nordaria.guohuibao.insure.tpa.RapidSettlementClaimsActivity;
import com.nordaria.guohuibao.model.OpenFunctionHelper;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.web.DingDangActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HomeFeatureAdapter extends KotlinAdapter {

    /**
     * Receives taps on features whose bean carries no Intent; it may stay null, and then such taps
     * do nothing.
     */
    private FeatureClickListener listener2;

    /**
     * Feature beans in display order, filled by initFeatures and pruned once by
     * filterByPermission; bindFeature indexes it directly by adapter position.
     */
    private final List<UserPermissionInfo.OpenListBean> features;

    /**
     * Context given to the constructor and returned by the overridden getContext; it is used both
     * to build the feature intents and to start activities on tap.
     */
    private final Context context2;

    /**
     * Permission switches for the features; a null value hides every feature.
     */
    private final UserPermissionInfo permissionInfo;

    /**
     * True when there are at least seven features; it is set as a side effect of getItemCount, so
     * it only holds after RecyclerView has asked for the count.
     */
    private boolean showMoreButton;


    public HomeFeatureAdapter(Context context, final UserPermissionInfo permissionInfo2) {
        super(context);
        // context2 must be assigned before initFeatures runs, because the Intents built there take
        // their Context from the overridden getContext, which returns this field.
        this.context2 = context;
        this.permissionInfo = permissionInfo2;
        // The list must exist before initFeatures, whose indexed adds each use an index equal to
        // the current size and so act as appends.
        this.features = (List) (new ArrayList());
        // Filtering runs on the full catalogue, so a feature can only be shown if initFeatures
        // defines it, whatever the permission list contains.
        this.initFeatures();
        this.filterByPermission();
    }

    /**
     * Defines seventeen candidate features, each with a function code matched against the
     * permission list, an icon, a label and usually an Intent; the add indices run from 0 to 16
     * and fix the on-screen order.
     */
    private void initFeatures() {
        UserPermissionInfo.OpenListBean openBean1 = new UserPermissionInfo.OpenListBean();
        openBean1.setFunctionName("WDCX");
        openBean1.setResource(R.mipmap.icon_home_inquiry_store);
        openBean1.setIntent(new Intent(this.getContext(), InquiryStoreActivity.class));
        openBean1.setShowName("网点查询");
        this.features.add(0, openBean1);

        UserPermissionInfo.OpenListBean openBean2 = new UserPermissionInfo.OpenListBean();
        openBean2.setFunctionName("WSYD");
        openBean2.setResource(R.mipmap.icon_home_store_online);
        openBean2.setShowName("网上药店");
        Intent onlineMedicamentariusIntent1 = new Intent(this.getContext(), OnlineMedicamentariusActivity.class);
        // The same activity also serves WSYD_SC through BusinessOnlineActivity's sibling entry;
        // the type extra carries this feature's code so the opened screen knows which one it is.
        onlineMedicamentariusIntent1.putExtra("type", "WSYD");
        openBean2.setIntent(onlineMedicamentariusIntent1);
        this.features.add(1, openBean2);

        UserPermissionInfo.OpenListBean openBean3 = new UserPermissionInfo.OpenListBean();
        openBean3.setFunctionName("LSTD");
        openBean3.setResource(R.mipmap.icon_home_appointment_hospital);
        openBean3.setShowName("就医绿通");
        // No Intent is set here; a tap on a cell whose bean has no Intent goes to listener2
        // instead of starting an activity.
        this.features.add(2, openBean3);

        UserPermissionInfo.OpenListBean openBean4 = new UserPermissionInfo.OpenListBean();
        openBean4.setFunctionName("KSLP");
        openBean4.setResource(R.mipmap.icon_home_fast_record);
        openBean4.setShowName("快速理赔");
        openBean4.setIntent(new Intent(this.getContext(), RapidSettlementClaimsActivity.class));
        this.features.add(3, openBean4);

        // These two beans come from OpenFunctionHelper rather than being built inline, so their
        // icon, label and Intent are whatever that helper sets.
        UserPermissionInfo.OpenListBean openBean5 = OpenFunctionHelper.INSTANCE.create("SRYS");
        this.features.add(4, openBean5);

        UserPermissionInfo.OpenListBean openBean6 = OpenFunctionHelper.INSTANCE.create("JBZC");
        this.features.add(5, openBean6);

        UserPermissionInfo.OpenListBean openBean7 = new UserPermissionInfo.OpenListBean();
        openBean7.setFunctionName("DDKY");
        openBean7.setResource(R.mipmap.ddky_icon);
        openBean7.setShowName("送药到家");
        openBean7.setIntent(new Intent(this.getContext(), DingDangActivity.class));
        this.features.add(6, openBean7);

        UserPermissionInfo.OpenListBean stomatologicalBean = new UserPermissionInfo.OpenListBean();
        stomatologicalBean.setFunctionName("CKYY");
        stomatologicalBean.setResource(R.mipmap.icon_home_appointment_dentistry);
        stomatologicalBean.setShowName("齿科预约");
        Intent dentistAppointmentIntent = new Intent(this.getContext(), DentistAppointmentActivity.class);
        // DentistAppointmentActivity is shared with the next entry and told apart by this type
        // extra: "3" here and "6" for the following one.
        dentistAppointmentIntent.putExtra("type", "3");
        stomatologicalBean.setIntent(dentistAppointmentIntent);
        this.features.add(7, stomatologicalBean);

        UserPermissionInfo.OpenListBean chineseMedicineOfficeBean = new UserPermissionInfo.OpenListBean();
        chineseMedicineOfficeBean.setFunctionName("ZYYY");
        chineseMedicineOfficeBean.setResource(R.mipmap.icon_home_appointment_chinese);
        chineseMedicineOfficeBean.setShowName("中医预约");
        Intent chineseMedicineOfficeIntent = new Intent(this.getContext(), DentistAppointmentActivity.class);
        chineseMedicineOfficeIntent.putExtra("type", "6");
        chineseMedicineOfficeBean.setIntent(chineseMedicineOfficeIntent);
        this.features.add(8, chineseMedicineOfficeBean);

        UserPermissionInfo.OpenListBean openBean8 = new UserPermissionInfo.OpenListBean();
        openBean8.setFunctionName("TQYB");
        openBean8.setResource(R.mipmap.icon_home_weather);
        openBean8.setShowName("天气预报");
        openBean8.setIntent(new Intent(this.getContext(), WeatherActivity.class));
        this.features.add(9, openBean8);

        UserPermissionInfo.OpenListBean openBean9 = new UserPermissionInfo.OpenListBean();
        openBean9.setFunctionName("FWRX");
        openBean9.setResource(R.mipmap.icon_home_call);
        openBean9.setShowName("服务热线");
        openBean9.setIntent(new Intent(this.getContext(), ServiceHotlineActivity.class));
        this.features.add(10, openBean9);

        UserPermissionInfo.OpenListBean openBean10 = new UserPermissionInfo.OpenListBean();
        openBean10.setFunctionName("DHYS");
        openBean10.setResource(R.mipmap.phone_doctor_3);
        openBean10.setShowName("电话医生");
        openBean10.setIntent(new Intent(this.getContext(), CallDoctorActivity.class));
        this.features.add(11, openBean10);

        UserPermissionInfo.OpenListBean onlineStoreBean = new UserPermissionInfo.OpenListBean();
        onlineStoreBean.setFunctionName("WSYD_SC");
        onlineStoreBean.setResource(R.mipmap.icon_home_store_online);
        onlineStoreBean.setShowName("网上药店");
        Intent chineseOnlineStoreIntent = new Intent(this.getContext(), BusinessOnlineActivity.class);
        chineseOnlineStoreIntent.putExtra("type", "WSYD_SC");
        onlineStoreBean.setIntent(chineseOnlineStoreIntent);
        this.features.add(12, onlineStoreBean);

        UserPermissionInfo.OpenListBean chineseOnlineStoreBean = new UserPermissionInfo.OpenListBean();
        chineseOnlineStoreBean.setFunctionName("LSTD_SC");
        chineseOnlineStoreBean.setResource(R.mipmap.green_passage_3);
        chineseOnlineStoreBean.setShowName("就医绿通");
        chineseOnlineStoreBean.setIntent(new Intent(this.getContext(), GreenPassageActivity.class));
        this.features.add(13, chineseOnlineStoreBean);

        UserPermissionInfo.OpenListBean overseasShoppingBean = new UserPermissionInfo.OpenListBean();
        overseasShoppingBean.setFunctionName("HWGY");
        overseasShoppingBean.setResource(R.mipmap.opm_icon);
        overseasShoppingBean.setShowName("海外购药");
        Intent overseasShoppingIntent = new Intent(this.getContext(), OverseasPurchasingMedicineActivity.class);
        overseasShoppingIntent.putExtra("name", "海外购药");
        // The URL is read from shared preferences once, while the adapter is built, with an
        // empty-string default; a value stored later reaches this Intent only when a new adapter
        // is created.
        overseasShoppingIntent.putExtra("Url", SharedPrefsUtils.getSharedPreference(getContext(), "OPM_Url", "").toString());
        overseasShoppingBean.setIntent(overseasShoppingIntent);
        this.features.add(14, overseasShoppingBean);

        UserPermissionInfo.OpenListBean geneDetectionBean = new UserPermissionInfo.OpenListBean();
        geneDetectionBean.setFunctionName("JYJC");
        geneDetectionBean.setResource(R.mipmap.gene_icon);
        geneDetectionBean.setShowName("基因检测");
        Intent geneDetectionIntent = new Intent(this.getContext(), PackageClassificationActivity.class);
        geneDetectionBean.setIntent(geneDetectionIntent);
        this.features.add(15, geneDetectionBean);

        UserPermissionInfo.OpenListBean vaccineSellBean = new UserPermissionInfo.OpenListBean();
        vaccineSellBean.setFunctionName("YMSM");
        vaccineSellBean.setResource(R.mipmap.vaccine_sell);
        vaccineSellBean.setShowName("疫苗接种");
        vaccineSellBean.setIntent(new Intent(this.getContext(), VaccineSellActivity.class));
        this.features.add(16, vaccineSellBean);
    }


    // Keeps only the features that appear in the permission list and are marked as shown there
    final private void filterByPermission() {
        // A feature survives only if the open list is non-null, has at least one entry with the
        // same function name, and every matching entry is shown. For example, with an open list
        // holding WDCX shown and KSLP hidden, WDCX stays, KSLP is removed in the inner loop, and
        // every other feature is removed after the do-while exits with find false.
        if (null == permissionInfo) {
            this.features.clear();
        } else {
            // Removal goes through the iterator so the list can shrink while it is being walked.
            Iterator it = this.features.iterator();
            while (true) {
                boolean find;
                do {
                    if (!it.hasNext()) {
                        return;
                    }
                    find = false;
                    UserPermissionInfo.OpenListBean bean = (UserPermissionInfo.OpenListBean) it.next();
                    // The open list is read again for each feature; a null list leaves find false,
                    // so every feature is removed.
                    List<UserPermissionInfo.OpenListBean> openList = this.permissionInfo.getOpenList();
                    if (openList != null) {
                        Iterator openIterator = openList.iterator();

                        while (openIterator.hasNext()) {
                            UserPermissionInfo.OpenListBean openBean = (UserPermissionInfo.OpenListBean) openIterator.next();
                            // areEqual compares with equals and accepts a null name on either
                            // side.
                            if (Intrinsics.areEqual(openBean.getFunctionName(), bean.getFunctionName())) {
                                find = true;
                                if (!openBean.isShow()) {
                                    // A hidden match removes the feature at once; find stays true,
                                    // so the do-while moves to the next feature instead of
                                    // reaching the removal below, which would remove it a second
                                    // time.
                                    it.remove();
                                    break;
                                }
                            }
                        }
                    }
                } while (find);

                // Reached only when no entry in the open list matched this feature's name.
                it.remove();
            }
        }
    }

    /**
     * Inflates item_feature through data binding for every cell; viewType is ignored because the
     * More cell shares the layout. The holder gets the inherited OnItemClickListener, which is
     * separate from listener2.
     */
    public HomeFeatureAdapter.HomeFeatureViewHolder createFeatureViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.item_feature, parent, false);
        ItemFeatureBinding binding = (ItemFeatureBinding) dataBinding;
        OnItemClickListener itemClickListener = getListener();
        return new HomeFeatureAdapter.HomeFeatureViewHolder(binding, itemClickListener);
    }

    /**
     * Holders are recycled, so every bind resets the marker, icon, label and click handler rather
     * than relying on what the holder showed before.
     */
    public void bindFeature(HomeFeatureAdapter.HomeFeatureViewHolder holder, int position) {
        ImageView msgImageView = ((ItemFeatureBinding) holder.getBinding()).homeFeatureMsgIv;
        // Hidden first so a marker shown for one feature does not carry over when this holder is
        // reused for another.
        msgImageView.setVisibility(View.GONE);
        // showMoreButton comes from the RecyclerView's earlier getItemCount call; the getItemCount
        // here only gives the last index. With ten features the count is 8, so positions 0 to 6
        // show features and position 7 becomes the More cell.
        if (this.showMoreButton && position == this.getItemCount() - 1) {
            ((ItemFeatureBinding) holder.getBinding()).ivFeature.setImageResource(R.mipmap.icon_home_more);
            ItemFeatureBinding binding = (ItemFeatureBinding) holder.getBinding();
            binding.setMessage("更多");
            ItemFeatureBinding moreBinding = (ItemFeatureBinding) holder.getBinding();
            moreBinding.getRoot().setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View view) {
                    HomeFeatureAdapter.this.getContext().startActivity(new Intent(HomeFeatureAdapter.this.getContext(), MoreFeaturesActivity.class));
                }
            }));
        } else {
            // Outside the More cell, position is below both the feature count and the capped item
            // count, so it indexes features directly.
            final UserPermissionInfo.OpenListBean bean = (UserPermissionInfo.OpenListBean) this.features.get(position);
            ImageView iconImageView = ((ItemFeatureBinding) holder.getBinding()).ivFeature;
            Integer resource = bean.getResource();
            iconImageView.setImageResource(resource);
            ItemFeatureBinding nameBinding = (ItemFeatureBinding) holder.getBinding();
            nameBinding.setMessage(bean.getShowName());
            ItemFeatureBinding clickBinding = (ItemFeatureBinding) holder.getBinding();
            clickBinding.getRoot().setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                    // An Intent defined in initFeatures wins; otherwise the bean and the position
                    // it was bound at go to listener2, if one is set.
                    if (bean.getIntent() != null) {
                        HomeFeatureAdapter.this.getContext().startActivity(bean.getIntent());
                    } else {
                        HomeFeatureAdapter.FeatureClickListener featureClickListener = HomeFeatureAdapter.this.getListener2();
                        if (featureClickListener != null) {
                            featureClickListener.onFeatureClick(position, bean);
                        }
                    }
                }
            }));
            String functionName = bean.getFunctionName();
            if (functionName != null) {
                // The message marker is shown while the feature's stored flag is still false
                boolean showMsg = false;
                // The hash picks a case and equals confirms the name, so only JBZC, LSTD and SRYS
                // can show a marker; any other name falls to default with showMsg still false.
                switch (functionName.hashCode()) {
                    case 2270817:
                        if (!functionName.equals("JBZC")) {
                            break;
                        }
                        // The preference defaults to false, so a feature whose flag was never
                        // written shows its marker until true is stored under that key.
                        showMsg = Intrinsics.areEqual(SharedPrefsUtils.getSharedPreference(this.getContext(), "showDiseaseInspectionMsg", false), false);
                        break;
                    case 2346551:
                        if (!functionName.equals("LSTD")) {
                            break;
                        }

                        showMsg = Intrinsics.areEqual(SharedPrefsUtils.getSharedPreference(this.getContext(), "showAppointHospitalMsg", false), false);
                        break;

                    case 2554297:
                        if (!functionName.equals("SRYS")) {
                            break;
                        }

                        showMsg = Intrinsics.areEqual(SharedPrefsUtils.getSharedPreference(this.getContext(), "showPersonalDoctorMsg", false), false);
                        break;
                    default:
                        break;
                }

                if (showMsg) {
                    ImageView markerImageView = ((ItemFeatureBinding) holder.getBinding()).homeFeatureMsgIv;
                    markerImageView.setVisibility(View.VISIBLE);
                }
            }
        }

        // Applies the label set through setMessage right away rather than on the next frame, so a
        // recycled cell does not briefly show its old text.
        holder.getBinding().executePendingBindings();
    }

    public final void setListener2(FeatureClickListener featureClickListener) {
        this.listener2 = featureClickListener;
    }

    /**
     * Returns context2, which initFeatures relies on while the constructor is still running.
     */
    @Override
    public Context getContext() {
        return this.context2;
    }

    public final FeatureClickListener getListener2() {
        return this.listener2;
    }

    /**
     * Caps the grid at eight cells: seven or more features give seven features plus the More cell,
     * and fewer give one cell each with no More cell. For example, 7 features yield 8 cells and 6
     * yield 6.
     */
    @Override
    public int getItemCount() {
        int count;
        if (this.features.size() >= 7) {
            this.showMoreButton = true;
            count = 8;
        } else {
            this.showMoreButton = false;
            count = this.features.size();
        }

        return count;
    }

    /**
     * The cast holds because onCreateViewHolder only builds HomeFeatureViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int postion) {
        this.bindFeature((HomeFeatureAdapter.HomeFeatureViewHolder) holder, postion);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parnet, int viewType) {
        return this.createFeatureViewHolder(parnet, viewType);
    }

    /**
     * Callback for taps on features that carry no Intent, given the bound position and that
     * feature's bean.
     */
    public interface FeatureClickListener {
        void onFeatureClick(int position, UserPermissionInfo.OpenListBean bean);
    }

    /**
     * Holder typed to the item_feature binding; it adds nothing to its base class beyond fixing
     * that type.
     */
    public static final class HomeFeatureViewHolder extends PKRecyclerViewHolder<ItemFeatureBinding> {
        public HomeFeatureViewHolder(ItemFeatureBinding viewDataBinding, OnItemClickListener onItemClickListener) {
            super(viewDataBinding, onItemClickListener);
        }
    }
}
