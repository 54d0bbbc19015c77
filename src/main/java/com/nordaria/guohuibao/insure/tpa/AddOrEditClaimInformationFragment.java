/*
 * Sets up the add/edit screen for a payee record. newInstance packs a title and an optional
 * existing row into the argument bundle, and onCreate unpacks them into fields. The view model
 * reads those fields back through getRow and getTitle. The binding is passed to a new
 * AddOrEditClaimInformationViewModel, which also becomes the layout's variable. A null row means a
 * new record is being added, and the title alone decides whether the delete label has text.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentAddOrEditClaimInformationBinding;
import com.nordaria.guohuibao.model.ClaimInformationData;

public class AddOrEditClaimInformationFragment extends BaseFragment {
    private String title;
    private ClaimInformationData.Row row;

    /**
     * The row is stored as a Serializable under "ROW_DATA"; passing null gives a fragment that the
     * view model treats as creating a new payee.
     */
    public static AddOrEditClaimInformationFragment newInstance(String title, ClaimInformationData.Row row) {
        Bundle args = new Bundle();
        args.putString("AddOrEditClaimInformationTitle", title);
        args.putSerializable("ROW_DATA", row);
        AddOrEditClaimInformationFragment fragment = new AddOrEditClaimInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return newViewModel(savedInstanceState);
    }

    /**
     * Casts the base-class binding, so the layout must be fragment_add_or_edit_claim_information;
     * the view model is set on the binding before returning so the layout's expressions can reach
     * it.
     */
    protected AddOrEditClaimInformationViewModel newViewModel(Bundle savedInstanceState) {
        AddOrEditClaimInformationViewModel viewModel = new AddOrEditClaimInformationViewModel(this, (FragmentAddOrEditClaimInformationBinding) binding);
        ((FragmentAddOrEditClaimInformationBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_or_edit_claim_information;
    }

    @Override
    protected void initView() {
        //新增时不显示删除文字
        TextView deleteView;
        String text;
        // Only an exact match of this add-mode title clears the delete label; any other title
        // shows the delete text. The title is the one unpacked in onCreate.
        if (this.title.equals("新增领款信息")) {
            deleteView = ((FragmentAddOrEditClaimInformationBinding) this.binding).deleteText;
            text = "";
            deleteView.setText(text);
        } else {
            deleteView = ((FragmentAddOrEditClaimInformationBinding) this.binding).deleteText;
            text = "删除";
            deleteView.setText(text);
        }

    }

    public ClaimInformationData.Row getRow() {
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
            this.title = bundle.getString("AddOrEditClaimInformationTitle");
            this.row = (ClaimInformationData.Row) bundle.getSerializable("ROW_DATA");
        }

    }
}
