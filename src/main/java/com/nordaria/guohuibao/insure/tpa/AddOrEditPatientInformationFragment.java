/*
 * Sets up the add/edit screen for a patient record held in a PatientInformationData row.
 * newInstance packs a title and an optional row into the argument bundle, and onCreate unpacks
 * them into fields. The view model reads those fields back through getRow and getTitle. The
 * binding is passed to a new AddOrEditPatientInformationViewModel, which also becomes the layout's
 * variable. The title alone decides whether the right-hand action label reads as delete.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentAddOrEditPatientInformationBinding;
import com.nordaria.guohuibao.model.PatientInformationData;

public class AddOrEditPatientInformationFragment extends BaseFragment {
    private String title;
    private PatientInformationData.Row row;

    /**
     * The row is stored as a Serializable under "ROW_DATA", the same key the payee screen uses;
     * passing null describes a new record.
     */
    public static AddOrEditPatientInformationFragment newInstance(String title, PatientInformationData.Row row) {
        Bundle args = new Bundle();
        args.putString("AddOrEditPatientInformationTitle", title);
        args.putSerializable("ROW_DATA", row);
        AddOrEditPatientInformationFragment fragment = new AddOrEditPatientInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return newViewModel(savedInstanceState);
    }

    /**
     * Casts the base-class binding, so the layout must be
     * fragment_add_or_edit_patient_information; the view model is set on the binding before
     * returning so the layout's expressions can reach it.
     */
    protected AddOrEditPatientInformationViewModel newViewModel(Bundle savedInstanceState) {
        AddOrEditPatientInformationViewModel viewModel = new AddOrEditPatientInformationViewModel(this, (FragmentAddOrEditPatientInformationBinding) binding);
        ((FragmentAddOrEditPatientInformationBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_or_edit_patient_information;
    }

    @Override
    protected void initView() {
        //新增时不显示删除文字
        TextView deleteView;
        String text;
        // Only an exact match of this add-mode title blanks the right action label; every other
        // title shows the delete text. The title is the one unpacked in onCreate.
        if (this.title.equals("新增就诊人信息")) {
            deleteView = ((FragmentAddOrEditPatientInformationBinding) this.binding).rightActionText;
            text = "";
            deleteView.setText(text);
        } else {
            deleteView = ((FragmentAddOrEditPatientInformationBinding) this.binding).rightActionText;
            text = "删除";
            deleteView.setText(text);
        }

    }

    public PatientInformationData.Row getRow() {
        return this.row;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // Without arguments, both title and row stay null.
        if (bundle != null) {
            this.title = bundle.getString("AddOrEditPatientInformationTitle");
            this.row = (PatientInformationData.Row) bundle.getSerializable("ROW_DATA");
        }

    }
}
