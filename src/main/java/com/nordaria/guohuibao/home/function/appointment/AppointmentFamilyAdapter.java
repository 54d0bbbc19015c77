/*
 * Lists the family members who can be booked, with one checkbox row each. onBindViewHolder
 * restores each row's checked state from a per-position array and binds a ViewModel holding the
 * member's name. It then attaches a listener that updates the array and posts a
 * selectAppointmentUser event on RxBus carrying the position and the new state.
 */
package com.nordaria.guohuibao.home.function.appointment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.databinding.ItemAppointmentFamilyBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.ChildPackageInfo;
import com.nordaria.guohuibao.model.FamilyInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选体检人Adapter：勾选或取消时通过 RxBus 发出 "selectAppointmentUser"，内容为 [位置, 是否选中]
 */
public class AppointmentFamilyAdapter extends PKRecyclerViewAdapter {
    private final List<FamilyInfo.PkecUserFamilyBean> families;
    /**
     * 每个家人的勾选状态，行被复用时恢复
     */
    private final boolean[] checked;

    public AppointmentFamilyAdapter(Context context, List<FamilyInfo.PkecUserFamilyBean> families,
                                    ChildPackageInfo.ProductChildrenBean childProduct) {
        super(context);
        this.families = families;
        // This runs after families is assigned because getItemCount reads it; a null list gives an
        // empty array, and the size stays fixed from here on.
        this.checked = new boolean[getItemCount()];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAppointmentFamilyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_appointment_family, parent, false);
        return new PKRecyclerViewHolder<>(binding, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemAppointmentFamilyBinding binding = ((PKRecyclerViewHolder<ItemAppointmentFamilyBinding>) holder).getBinding();
        final int index = position;
        // The old listener is removed before setChecked, because otherwise restoring a recycled
        // row's state would fire it and post a false selection for another position.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(checked[index]);
        binding.setViewModel(new AppointmentFamilyViewModel(families.get(position)));
        binding.executePendingBindings();
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checked[index] = isChecked;
                ArrayList<Object> bean = new ArrayList<>();
                // Example: ticking the third row posts [2, true], and unticking it posts [2,
                // false].
                bean.add(index);
                bean.add(isChecked);
                RxBus.getInstance().post(new ActionBean("selectAppointmentUser", bean));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null families list counts as no rows.
        return families == null ? 0 : families.size();
    }
}
