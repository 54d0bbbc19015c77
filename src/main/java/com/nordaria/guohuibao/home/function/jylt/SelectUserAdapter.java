/*
 * Lists family members, each row with a radio button and an edit button. The selection state lives
 * in a parallel List<Boolean> that the caller supplies. Tapping a row marks only that index true,
 * redraws the list, and posts selectFamily with the member, while the edit button posts
 * editFamily. Rows are recycled through the data binding attached to their views.
 */
package com.nordaria.guohuibao.home.function.jylt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.databinding.ItemAppointmentHospitalUserBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.FamilyInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

import java.util.List;

/**
 * 就诊人单选列表：点击一行选中该家人并发出 "selectFamily"，点击编辑发出 "editFamily"
 */
public class SelectUserAdapter extends BaseAdapter {
    private final BaseActivity context;
    /**
     * The list is held without copying and replaced by setFamilyList, after which the caller must
     * call notifyDataSetChanged.
     */
    private List<FamilyInfo.PkecUserFamilyBean> familyList;
    /**
     * 与 familyList 一一对应的选中状态，由调用方持有
     */
    private List<Boolean> selectedList;

    public SelectUserAdapter(BaseActivity context, List<FamilyInfo.PkecUserFamilyBean> familyList) {
        this.context = context;
        this.familyList = familyList;
    }

    public void setFamilyList(List<FamilyInfo.PkecUserFamilyBean> familyList) {
        this.familyList = familyList;
    }

    public void setSelectedList(List<Boolean> selectedList) {
        this.selectedList = selectedList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be built before any data arrives.
        return familyList == null ? 0 : familyList.size();
    }

    @Override
    public Object getItem(int position) {
        return familyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemAppointmentHospitalUserBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_appointment_hospital_user, parent, false);
        } else {
            // For a recycled row, the binding attached to the view when it was inflated is reused.
            binding = DataBindingUtil.getBinding(convertView);
        }
        final FamilyInfo.PkecUserFamilyBean family = familyList.get(position);
        binding.setFamilyUser(family);
        // The button is unchecked when no selection list is set. Otherwise selectedList must be at
        // least as long as familyList, or get will throw.
        binding.userRadioButton.setChecked(selectedList != null && selectedList.get(position));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This requires setSelectedList to have been called, and it writes into the
                // caller's list. For example, tapping row 2 of 4 leaves false, false, true, false.
                for (int i = 0; i < selectedList.size(); i++) {
                    selectedList.set(i, i == position);
                }
                // The redraw makes every radio button match the updated flags.
                notifyDataSetChanged();
                RxBus.getInstance().post(new ActionBean("selectFamily", family));
            }
        });
        binding.editUserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(new ActionBean("editFamily", family));
            }
        });
        // The new member is applied immediately, so a recycled row never shows the previous
        // member.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
