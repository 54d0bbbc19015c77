/*
 * Drives the payee list. handleArguments wires the RecyclerView, adapter, click listeners and
 * pull-to-refresh, and initData fetches payee rows and hands them to the adapter. The latest
 * response is kept in claimData, which item clicks and openAddOrEdit index by adapter position, so
 * clicks rely on a finished load. Choosing a row returns it with its index as fragment result 456
 * and pops the screen. Adding or editing opens AddOrEditClaimInformationFragment for result 222,
 * and its return makes the fragment call initData again.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentClaimInformationBinding;
import com.nordaria.guohuibao.model.ClaimInformationData;
import com.nordaria.guohuibao.model.ClaimInformationInfo;
import com.nordaria.guohuibao.widget.HookCheckBoxView;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

public class ClaimInformationViewModel extends BaseFragmentViewModel<ClaimInformationFragment, FragmentClaimInformationBinding> implements View.OnClickListener {


    private ApiService service;
    private ClaimInformationAdapter adapter;
    /**
     * Last response from selectPayeePerson; null until the first onNext, and replaced on each
     * refresh.
     */
    private ClaimInformationData claimData;

    public ClaimInformationViewModel(ClaimInformationFragment fragment, FragmentClaimInformationBinding binding) {
        super(fragment, binding);

    }


    /**
     * A position of -1 means a new entry, so the form gets no row; any other position must be a
     * valid index into claimData, so position 1 passes the second payee row.
     */
    private void openAddOrEdit(String title, int position) {
        ClaimInformationData.Row claimInformation = position == -1 ? null : claimData.getRow().get(position);
        AddOrEditClaimInformationFragment addOrEditClaimInformationFragment = AddOrEditClaimInformationFragment.newInstance(title, claimInformation);
        fragment.startForResult(addOrEditClaimInformationFragment,222);
    }

    @Override
    public void initData() {
        // The spinner is shown before the request and hidden in onError or onCompleted, so it
        // stops whether the call fails or succeeds.
        binding.refreshLayout.setRefreshing(true);
        // The API service is created once and reused by later refreshes.
        if (service == null) {
            service = RetrofitFactory.createApi(context);
        }

        // The request runs on the IO scheduler and its callbacks run on the main thread, so they
        // can touch views and the adapter directly.
        service.selectPayeePerson().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onError(Throwable e) {
                ((FragmentClaimInformationBinding) binding).refreshLayout.setRefreshing(false);
                Log.e("TAG", "onError: " + e);
            }

            @Override
            public void onCompleted() {
                ((FragmentClaimInformationBinding) binding).refreshLayout.setRefreshing(false);

            }

            @Override
            public void onNext(Object o) {
                handleData((ClaimInformationData) o);
            }

            // claimData is replaced before setNewData, which keeps the stored rows and the shown
            // rows in step for the position-based click handlers.
            public void handleData(ClaimInformationData claimInformationData) {
                Log.e("TAG", "onNext: " + claimInformationData);
                claimData = claimInformationData;
                List<ClaimInformationData.Row> rows = claimInformationData.getRow();
                adapter.setNewData(rows);
            }
        });

    }

    @Override
    public void handleArguments(Bundle savedInstanceState) {
        ((FragmentClaimInformationBinding) binding).claimNoteText.setText(getString(R.string.claim_information));
        ((FragmentClaimInformationBinding) binding).claimDetailText.setOnClickListener(new PopClickListener());
        ((FragmentClaimInformationBinding) binding).claimTitleText.setOnClickListener(this);

        ((FragmentClaimInformationBinding) binding).claimList.setLayoutManager(new LinearLayoutManager(context));
        // The "position" argument comes from ClaimInformationFragment.newInstance and picks the
        // preselected box; Bundle.getInt yields 0 when the key is absent.
        adapter = new ClaimInformationAdapter(context, fragment.getArguments().getInt("position"));

        List<ClaimInformationInfo> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ClaimInformationInfo claimInformationInfo = new ClaimInformationInfo();
            claimInformationInfo.setAccountOpeningBank("中国建设银行上海分行" + i);
            claimInformationInfo.setEntryName("张三" + i);
            claimInformationInfo.setBankCode("10000000000000000" + i);

            list.add(claimInformationInfo);
        }

        ((FragmentClaimInformationBinding) binding).claimList.setAdapter(adapter);
        // Child clicks come only from the views registered with addOnClickListener in the adapter:
        // the check box selects the row, and the edit view opens the form for it.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            HookCheckBoxView hookCheckBoxView = view.findViewById(R.id.hcb_item);
            switch (view.getId()) {

                case R.id.hcb_item:
                    // For a box click, view is the box itself, so findViewById returns it; the box
                    // is unchecked before the screen closes.
                    hookCheckBoxView.setChecked(false);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ClaimInformation", claimData.getRow().get(position));
                    bundle.putInt("position", position);
                    // The caller receives the chosen row under "ClaimInformation" and its index
                    // under "position" with code 456, and pop then closes this screen.
                    fragment.setFragmentResult(456, bundle);
                    fragment.pop();

                    break;
                case R.id.tv_item_ic_edit:
                    openAddOrEdit("编辑领款信息", position);

                    break;

            }

        });


        // Tapping elsewhere on the row selects it exactly as the check box does.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ClaimInformation", claimData.getRow().get(position));
            bundle.putInt("position", position);
            fragment.setFragmentResult(456, bundle);
            fragment.pop();

        });


        ((FragmentClaimInformationBinding) binding).refreshLayout.setColorSchemeColors(-12614717);
        ((FragmentClaimInformationBinding) binding).refreshLayout.setOnRefreshListener(new OnRefresh());
    }

    @Override
    public void onClick(View v) {
        // The title view is the only view given this listener, so the form always opens in add
        // mode with no row.
        openAddOrEdit("新增领款信息", -1);
    }
}
