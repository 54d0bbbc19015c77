/*
 * Lists the choices for one step of an address picker: provinces, cities or districts, chosen by
 * level 0, 1 or 2. getItemCount and onBindViewHolder both switch on level, read only the list for
 * that step and show its province, city or district name as the row text. Each list is set
 * separately and is needed only while its level is active; reading an unset one throws
 * UninitializedPropertyAccessException. Any other level gives zero rows. Rows are inflated with
 * the owning EditAddressActivity's inflater, which also serves as the context.
 */
package com.nordaria.guohuibao.personal.address;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.KotlinAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemEditAddressContentBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.AddressCityInfo;
import com.nordaria.guohuibao.model.AddressDistrictInfo;
import com.nordaria.guohuibao.model.AddressProvinceInfo;

import java.util.List;

public final class AddressContentAdapter extends KotlinAdapter<AddressContentAdapter.ContentViewHolder> {

    /**
     * The level at which the address entry is located
     */
    private int level;
    /**
     * Throws rather than return null if setProvinces has not been called.
     */
    public List<AddressProvinceInfo.ProvinceBean> getProvinces() {
        List<AddressProvinceInfo.ProvinceBean> list = this.provinces;
        if (list == null) Intrinsics.throwUninitializedPropertyAccessException("provinces");
        return list;
    }

    /**
     * Replaces the stored list reference; null throws.
     */
    public void setProvinces(List<AddressProvinceInfo.ProvinceBean> provinces) {
        Intrinsics.checkParameterIsNotNull(provinces, "<set-?>");
        this.provinces = provinces;
    }

    public List<AddressProvinceInfo.ProvinceBean> provinces;
    /**
     * Same unset check as getProvinces, for the city list.
     */
    public List<AddressCityInfo.ProvinceBean> getCities() {
        List<AddressCityInfo.ProvinceBean> list = this.cities;
        if (list == null) Intrinsics.throwUninitializedPropertyAccessException("cities");
        return list;
    }

    public void setCities(List<AddressCityInfo.ProvinceBean> cities) {
        Intrinsics.checkParameterIsNotNull(cities, "<set-?>");
        this.cities = cities;
    }

    public List<AddressCityInfo.ProvinceBean> cities;
    public List<AddressDistrictInfo.PkecSysDistrictsBean> getDistricts() {
        List<AddressDistrictInfo.PkecSysDistrictsBean> list = this.districts;
        if (list == null) Intrinsics.throwUninitializedPropertyAccessException("districts");
        return list;
    }

    public void setDistricts(List<AddressDistrictInfo.PkecSysDistrictsBean> districts) {
        Intrinsics.checkParameterIsNotNull(districts, "<set-?>");
        this.districts = districts;
    }

    public List<AddressDistrictInfo.PkecSysDistrictsBean> districts;
    /**
     * Only stores the value, with no range check and no refresh; the new level takes effect the
     * next time the view asks for the count or binds rows, and any value outside 0 to 2 makes the
     * list empty. The field starts at 0, so provinces must be set before the first layout.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public EditAddressActivity getActivity() {
        return this.activity;
    }

    private final EditAddressActivity activity;

    @Override
    public int getItemCount() {
        // Example: level 1 with five cities gives five rows; the province and district lists are
        // not read at all, so they may still be unset.
        switch (this.level) {
            case 0:
                List<AddressProvinceInfo.ProvinceBean> pl = this.provinces;
                if (pl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("provinces");
                }
                return pl.size();
            case 1:
                List<AddressCityInfo.ProvinceBean> cl = this.cities;
                if (cl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cities");
                }
                return cl.size();
            case 2:
                List<AddressDistrictInfo.PkecSysDistrictsBean> dl = this.districts;
                if (dl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("districts");
                }
                return dl.size();
            // Unknown levels report no rows, so the empty-text branch in onBindViewHolder is
            // normally not reached.
            default:
                return 0;
        }
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflates without attaching, leaving that to the RecyclerView; the base adapter's
        // listener goes to each holder.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.item_edit_address_content, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "DataBindingUtil.inflate(…s_content, parent, false)");
        ItemEditAddressContentBinding contentBinding = (ItemEditAddressContentBinding) viewDataBinding;
        OnItemClickListener listener = getListener();
        return new ContentViewHolder(contentBinding, listener);
    }

    /**
     * The activity is kept for inflating rows and as the context; a null context throws after
     * super has already received it.
     */
    public AddressContentAdapter(EditAddressActivity context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.activity = context;
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        ItemEditAddressContentBinding binding = holder.getBinding();
        String content;
        // Follows the same level cases as getItemCount so that position stays within the list that
        // was counted.
        switch (this.level) {
            case 0:
                List<AddressProvinceInfo.ProvinceBean> pl = this.provinces;
                if (pl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("provinces");
                }
                content = pl.get(position).getProvinceName();
                break;
            case 1:
                List<AddressCityInfo.ProvinceBean> cl = this.cities;
                if (cl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cities");
                }
                content = cl.get(position).getCityName();
                break;
            case 2:
                List<AddressDistrictInfo.PkecSysDistrictsBean> dl = this.districts;
                if (dl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("districts");
                }
                content = dl.get(position).getDistrictName();
                break;
            default:
                content = "";
                break;
        }
        binding.setText(content);
        // Applies the new text at once rather than on the next frame, so a recycled row does not
        // briefly show its previous name.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public Context getContext() {
        return (Context) getActivity();
    }

    /**
     * ViewHolder
     */
    public final class ContentViewHolder extends PKRecyclerViewHolder<ItemEditAddressContentBinding> {

        private final ItemEditAddressContentBinding binding;

        private final OnItemClickListener viewModel;

        public ItemEditAddressContentBinding getBinding() {
            return this.binding;
        }

        /**
         * Hands binding and listener to the base holder and keeps its own references; a null
         * binding throws.
         */
        public ContentViewHolder(ItemEditAddressContentBinding binding, OnItemClickListener viewModel) {
            super(binding, viewModel);
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
            this.viewModel = viewModel;
        }
    }
}
