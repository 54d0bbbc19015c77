package com.nordaria.guohuibao.personal.order;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentAllOrderBinding;

/**
 * The fragment takes its argument through a constructor, which is why the lint check is
 * suppressed, and keeps it in the arguments too, so a fragment the system re-creates with the
 * no-argument constructor gets it back.
 */
@SuppressLint("ValidFragment")
public class AllOrderFragment extends BaseFragment {


    private Integer position;
    private AllOrderViewModel allOrderViewModel;


    /**
     * The position becomes the geneOrderStatus filter in the view model; null means no status
     * filter is sent.
     */
    public AllOrderFragment(Integer position) {
        this.position =position;
        Bundle arguments = new Bundle();
        arguments.putSerializable("position", position);
        setArguments(arguments);
    }

    public AllOrderFragment() {
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return createAllOrderViewModel(savedInstanceState);
    }

    protected AllOrderViewModel createAllOrderViewModel(Bundle savedInstanceState) {
        // Keeps a typed reference so onResume can call initData without casting the base viewModel
        // field.
        allOrderViewModel =  new AllOrderViewModel(this,(FragmentAllOrderBinding) binding);
        return allOrderViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void initView() {
        //绑定viewModel
        ((FragmentAllOrderBinding) binding).setViewModel((AllOrderViewModel) viewModel);
    }

    public Integer getPosition() {
        return getArguments() != null ? (Integer) getArguments().getSerializable("position") : position;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the pay or detail screens requests the current
        // page again.
        allOrderViewModel.initData();
    }
}
