/*
 * Feeds a list of appointments to a RecyclerView and can append one footer row after them.
 * getItemCount and getItemViewType agree that the footer, when enabled, is exactly the final
 * position. onCreateViewHolder uses that type to inflate either a data-bound appointment row or
 * the plain footer layout. onBindViewHolder binds a new ItemMyAppointmentViewModel to appointment
 * rows only. The list is kept by reference and showFooter is fixed at construction.
 */
package com.nordaria.guohuibao.personal.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.databinding.ItemMyAppointmentHospitalBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.MyHospitalAppointmentInfo;

import java.util.List;

public class MyHospitalAppointmentAdapter extends PKRecyclerViewAdapter {
    private BaseActivity activity;
    private List<MyHospitalAppointmentInfo.RegistInfosBean> appointments;
    /**
     * Fixed for the adapter's lifetime because it has no setter.
     */
    private boolean showFooter;
    private int TYPE_ITEM=0;//列表item的view类型
    private int TYPE_FOOTER=1;//尾部


    public MyHospitalAppointmentAdapter(BaseActivity activity, List<MyHospitalAppointmentInfo.RegistInfosBean> appointments, boolean showFooter) {
        super(activity);
        this.activity = activity;
        this.appointments = appointments;
        this.showFooter = showFooter;
    }

    /**
     * Example: with 3 appointments and showFooter true the count is 4, and position 3 is the
     * footer.
     */
    @Override
    public int getItemCount() {
        if (showFooter){
            return appointments.size()+1;
        }

        return appointments.size();
    }

    @Override
    public int getItemViewType(int position) {
        //最后一个item设置为FooterView
        if (showFooter&&position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //初始化holder
        if (holder.getClass()==MyAppointmentViewHolder.class){
            MyHospitalAppointmentInfo.RegistInfosBean appointmentInfo = appointments.get(position);
            MyAppointmentViewHolder myHolder=(MyAppointmentViewHolder)holder;
            // Each bind creates a fresh item view model, so a recycled holder never keeps the
            // previous appointment.
            myHolder.getBinding().setViewModel(new ItemMyAppointmentViewModel(activity,appointmentInfo));
            // Applies the binding immediately so a recycled row shows the new appointment before
            // it is laid out, rather than on the next frame.
            myHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //初始化不同的layout布局
        if (viewType==TYPE_ITEM){
            ItemMyAppointmentHospitalBinding bind= DataBindingUtil.inflate(
                    LayoutInflater.from(activity),
                    R.layout.item_my_appointment_hospital,
                    parent,false);
            // listener comes from the superclass and is handed to every appointment holder. The
            // footer gets no listener.
            return new MyAppointmentViewHolder(bind,listener);

        }else {
            //初始化footerView
            View view= LayoutInflater.from(activity).inflate(R.layout.item_footer_view,parent,false);
            return new FooterViewHolder(view);
        }

    }

    /**
     * The footer holder carries no state and is never bound.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder{

        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class MyAppointmentViewHolder extends PKRecyclerViewHolder<ItemMyAppointmentHospitalBinding> {


        MyAppointmentViewHolder(ItemMyAppointmentHospitalBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }


}
