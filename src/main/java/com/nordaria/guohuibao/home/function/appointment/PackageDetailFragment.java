/*
 * Shows one product's detail. It reads the product id from its arguments and passes it to
 * PackageDetailFragmentViewModel. Back presses close the full-screen photo view first, if it is
 * open.
 */
package com.nordaria.guohuibao.home.function.appointment;

import android.os.Bundle;
import android.view.View;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentPackageDetailBinding;

public class PackageDetailFragment extends BaseFragment {
    private int productId;

    public static PackageDetailFragment newInstance(Bundle bundle) {

        PackageDetailFragment fragment = new PackageDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_detail;
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return buildViewModel(savedInstanceState);
    }

    protected PackageDetailFragmentViewModel buildViewModel(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is missing, and without arguments productId
            // also stays 0.
            productId = getArguments().getInt("productId");
        }
        return new PackageDetailFragmentViewModel(this, (FragmentPackageDetailBinding) binding,productId);
    }

    @Override
    protected void initView() {
        FragmentPackageDetailBinding fragmentPackageDetailBinding = (FragmentPackageDetailBinding) binding;
        fragmentPackageDetailBinding.setViewModel((PackageDetailFragmentViewModel) viewModel);
    }

    @Override
    public boolean onBackPressedSupport() {
        // When the photo view is showing, back only hides it and returns false, skipping the base
        // handling. Otherwise it defers to the base class.
        if(((FragmentPackageDetailBinding) binding).photoView.getVisibility() == View.VISIBLE){
            ((FragmentPackageDetailBinding) binding).photoView.setVisibility(View.GONE);
            return false;
        }else {
            return super.onBackPressedSupport();
        }
    }
}
