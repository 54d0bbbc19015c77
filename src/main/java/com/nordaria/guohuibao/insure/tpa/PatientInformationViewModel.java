/*
 * Lists the user's patients from the API and returns the chosen one to the screen that opened it.
 * handleArguments creates the adapter with the preselected position and wires the add, edit and
 * pick clicks. initData fetches the rows into patientData, and both the pick handlers and
 * openEditor look rows up in it by adapter position. A pick sets result 234 with the row and its
 * index and pops the screen; add and edit open the editor with request code 111.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentPatientInformationBinding;
import com.nordaria.guohuibao.model.PatientInformationData;
import com.nordaria.guohuibao.model.PatientInformationInfo;
import com.nordaria.guohuibao.widget.HookCheckBoxView;

import rx.Observer;

import java.util.ArrayList;
import java.util.List;

public class PatientInformationViewModel extends BaseFragmentViewModel<PatientInformationFragment, FragmentPatientInformationBinding>
        implements View.OnClickListener {

    public PatientInformationViewModel(PatientInformationFragment fragment, FragmentPatientInformationBinding binding) {
        super(fragment, binding);
    }

    private PatientInformationAdapter adapter;
    private PatientInformationData patientData;

    /**
     * A position of -1 opens an empty editor for a new patient. Any other value passes that row
     * from patientData for editing, so the rows must already be loaded.
     */
    private void openEditor(String title, int position) {
        fragment.startForResult(AddOrEditPatientInformationFragment.newInstance(title,
                position == -1 ? null : patientData.getRow().get(position)), 111);
    }

    private ApiService apiService;

    @Override
    public void initData() {
        binding.refreshLayout.setRefreshing(true);
        // Created once, then reused each time the list is reloaded.
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        // Fetches on an IO thread and delivers on the main thread; setNewData replaces every row
        // in the list.
        apiService.selectTreatmentPerson().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
            public void onNext(PatientInformationData patientInformationData) {
                patientData = patientInformationData;
                adapter.setNewData(patientInformationData.getRow());
            }

            @Override
            public void onError(Throwable throwable) {
                binding.refreshLayout.setRefreshing(false);
            }

            // The Observer is raw, so each item arrives as Object and is cast before it reaches
            // the typed overload.
            @Override
            public void onNext(Object o) {
                onNext((PatientInformationData) o);
            }

            @Override
            public void onCompleted() {
                binding.refreshLayout.setRefreshing(false);
            }
        });

    }

    @Override
    public void handleArguments(Bundle arguments) {
        binding.titleText.setText(getString(R.string.patient_information));
        binding.returnText.setOnClickListener(new PopClickListener());
        binding.addText.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Reads the "position" argument that PatientInformationFragment.newInstance stored.
        adapter = new PatientInformationAdapter(context, fragment.getArguments().getInt("position"));
        List<PatientInformationInfo> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            PatientInformationInfo information = new PatientInformationInfo();
            information.setUserName("张三" + i);
            information.setRelationship(i%2);
            information.setIdCode("0000000000000000000" + i);
            list.add(information);
        }
        binding.recyclerView.setAdapter(adapter);
        // Tapping the check box returns the row in the same way as a row tap, and tapping the edit
        // text opens the editor.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When the clicked view is the check box itself, findViewById returns that view;
                // the result is used only in that case.
                HookCheckBoxView checkBox = (HookCheckBoxView) view.findViewById(R.id.hcb_item);
                switch (view.getId()) {
                    case R.id.hcb_item:
                        // The box is unticked at once because the choice is sent back to the
                        // caller rather than kept on this screen.
                        checkBox.setChecked(false);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("PatientInformation", patientData.getRow().get(position));
                        bundle.putInt("position", position);
                        // Sends the row under "PatientInformation" and its index under "position",
                        // so the caller can pass the index back to preselect the row next time.
                        fragment.setFragmentResult(234, bundle);
                        fragment.pop();
                        break;
                    case R.id.tv_item_edit:
                        openEditor("编辑就诊人信息", position);
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("PatientInformation", patientData.getRow().get(position));
                bundle.putInt("position", position);
                fragment.setFragmentResult(234, bundle);
                fragment.pop();
            }
        });
        binding.refreshLayout.setColorSchemeColors(0xff3f83c3);
        // Unlike the registration screen, this list allows pull-to-refresh.
        binding.refreshLayout.setOnRefreshListener(new OnRefresh());
    }

    /**
     * The add text is the only view given this listener, so every click here opens an empty
     * editor.
     */
    @Override
    public void onClick(View v) {
        openEditor("新增就诊人信息",-1);
    }
}
