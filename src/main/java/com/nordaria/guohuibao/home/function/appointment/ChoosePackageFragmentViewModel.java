/*
 * Sets up the package-detail screen: a toolbar with a back action and a list built by
 * AppointmentPackageAdapter from the fragment's bean. Tapping a product row opens
 * PackageDetailFragment for that product, and other rows are ignored here.
 */
package com.nordaria.guohuibao.home.function.appointment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentChoosePackageBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.AppointmentListInfo;

public class ChoosePackageFragmentViewModel extends BaseFragmentViewModel<ChoosePackageFragment, FragmentChoosePackageBinding> {
    private AppointmentListInfo.ResultLsBean resultBean;

    public ChoosePackageFragmentViewModel(ChoosePackageFragment context, FragmentChoosePackageBinding binding) {
        super(context, binding);
        // Copies the bean once. Changes to the fragment's field afterwards are not seen.
        this.resultBean = context.bean;
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleArguments(Bundle savedInstanceState) {

        binding.toolbar.setTitle(getString(R.string.package_detail));
        binding.toolbar.toolbar.setNavigationOnClickListener(new PopClickListener());
        AppointmentPackageAdapter appointmentPackageAdapter = new AppointmentPackageAdapter(context, resultBean);
        // Set before the adapter is attached, so every holder the adapter creates gets this
        // listener.
        appointmentPackageAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only positions below the product count are products; the title and shop rows
                // fall through without action.
                if(position < resultBean.getPkecProductForShows().size()){
                    Bundle args = new Bundle();
                    // The product id travels under "productId", the key PackageDetailFragment
                    // reads back.
                    args.putInt("productId", resultBean.getPkecProductForShows().get(position).getProductId());
                    fragment.startFragment(PackageDetailFragment.newInstance(args));
                }
            }
        });

        binding.packageList.setLayoutManager(new LinearLayoutManager(context));
        binding.packageList.setAdapter(appointmentPackageAdapter);
    }

}
