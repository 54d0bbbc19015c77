/*
 * Shows patient rows in a list, ticking the check box only on the row whose layout position equals
 * the index given at construction. It registers the check box and the edit text as child-click
 * targets, so the owning view model's child-click listener receives those taps.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.model.PatientInformationData;
import com.nordaria.guohuibao.widget.HookCheckBoxView;

public class PatientInformationAdapter extends BaseQuickAdapter<PatientInformationData.Row, BaseViewHolder> {

    /**
     * An index of -1 leaves every row unticked; the value does not change for the adapter's
     * lifetime.
     */
    private int selectedPosition;

    public PatientInformationAdapter(Context context, int selectedPosition) {
        super(R.layout.item_patient_information);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PatientInformationData.Row row) {
        ((HookCheckBoxView)viewHolder.getView(R.id.hcb_item)).setChecked(selectedPosition == viewHolder.getLayoutPosition());
        // Null name, relation or ID number is shown as empty text. The relation is shown inside
        // full-width brackets.
        viewHolder.setText(R.id.tv_item_user_name, row.getRecognizeeName() == null ? "" : row.getRecognizeeName())
                .setText(R.id.tv_item_relationship, "（" + (row.getRelation() == null ? "" : row.getRelation()) +"）")
                .setText(R.id.tv_item_id_code, row.getRecognizeeCertid() == null ? "" : row.getRecognizeeCertid())
                .addOnClickListener(R.id.hcb_item)
                .addOnClickListener(R.id.tv_item_edit);
    }
}
