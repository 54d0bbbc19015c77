/*
 * Hosts the hospital appointment list screen. createViewModel builds the view model on the
 * inflated binding and attaches it to the layout. Before returning the model, it configures the
 * toolbar as the action bar, sets the pull-to-refresh colour, and adds spacing between list rows.
 */
package com.nordaria.guohuibao.personal.order;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityMyHospitalAppointmentBinding;
import com.nordaria.guohuibao.util.DensityUtil;

public class MyHospitalAppointmentActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_hospital_appointment;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    protected MyHospitalAppointmentViewModel showUpdateDialog(){

        MyHospitalAppointmentViewModel viewModel=new MyHospitalAppointmentViewModel(this,(ActivityMyHospitalAppointmentBinding)binding);

        ((ActivityMyHospitalAppointmentBinding)binding).setViewModel(viewModel);

        ((ActivityMyHospitalAppointmentBinding) binding).toolbar.toolbar.setTitle("");
        ((ActivityMyHospitalAppointmentBinding) binding).toolbar.setTitle(getString(R.string.appointment_hospital_title));
        // The inner Toolbar's own title was blanked first, so only the string passed to the
        // included toolbar layout shows once the toolbar becomes the action bar.
        this.setSupportActionBar(((ActivityMyHospitalAppointmentBinding) binding).toolbar.toolbar);
        ((ActivityMyHospitalAppointmentBinding) binding).swipeRefresh.setColorSchemeColors(0xff3f83c3);

        ((ActivityMyHospitalAppointmentBinding) binding).recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every row, the last one included, gets 18dp of space below it, converted to
                // pixels for the device density. The other sides stay at zero.
                outRect.bottom= DensityUtil.dip2px(context,18.0F);
            }
        });

        return viewModel;
    }


}
