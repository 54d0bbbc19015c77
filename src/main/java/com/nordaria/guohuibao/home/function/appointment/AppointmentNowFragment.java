/*
 * Shows the "appointment now" screen and owns the dialogs its view model asks for. It reads a
 * package and a child package from its arguments and hands them, with the binding, to
 * AppointmentNowFragmentViewModel. The view model then calls back into the fragment to show a
 * shop-confirmation dialog, an appointment prompt, a no-shop notice, a date picker or a shop list.
 * Taps in those dialogs go back to the view model through submitSelectedMembers, onShopSelected
 * and onDateSet. Every dialog except the confirmation is built once and cached in a field, so
 * later calls reuse the first build.
 */
package com.nordaria.guohuibao.home.function.appointment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.DialogAppointmentBinding;
import com.nordaria.guohuibao.databinding.FragmentAppointmentNowBinding;
import com.nordaria.guohuibao.databinding.ItemAppointmentNowBinding;
import com.nordaria.guohuibao.home.function.jylt.AppointmentNowFragmentViewModel;
import com.nordaria.guohuibao.model.ChildPackageInfo;
import com.nordaria.guohuibao.model.PackageInfo;

import java.util.Calendar;

/**
 * 现在预约界面fragment
 */

public class AppointmentNowFragment extends BaseFragment {
    /**
     * Filled from the "packageInfo" argument; stays null when the fragment has no arguments and is
     * passed on as null.
     */
    private PackageInfo packageInfo;
    private ChildPackageInfo.ProductChildrenBean childPackageInfo;
    
    /**
     * Unlike the other dialogs, this one is rebuilt on every showAppointmentNowDialog call, so it
     * always reflects the latest shop and time.
     */
    private AlertDialog confirmDialog;
    private View dialogView;
    private AlertDialog appointmentDialog;
    private DatePickerDialog datePickerDialog;
    private AlertDialog.Builder itemsDialogBuilder;
    private AlertDialog itemsDialog;
    private AlertDialog noShopDialog;

    public static AppointmentNowFragment newInstance(Bundle bundle) {

        AppointmentNowFragment fragment = new AppointmentNowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment_now;
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return buildViewModel(savedInstanceState);
    }

    /**
     * Both arguments are read before the view model is constructed, because the constructor
     * receives them directly.
     */
    protected AppointmentNowFragmentViewModel buildViewModel(Bundle savedInstanceState) {
        if (getArguments() != null) {
            packageInfo = (PackageInfo) getArguments().getSerializable("packageInfo");
            childPackageInfo = (ChildPackageInfo.ProductChildrenBean)
                    getArguments().getSerializable("childPackageInfo");
        }

        return new AppointmentNowFragmentViewModel(this, (FragmentAppointmentNowBinding) binding, packageInfo
                , childPackageInfo);
    }

    @Override
    protected void initView() {

        FragmentAppointmentNowBinding fragmentAppointmentNowBinding = (FragmentAppointmentNowBinding) binding;

        fragmentAppointmentNowBinding.setViewModel((AppointmentNowFragmentViewModel) viewModel);
    }


    /**
     * 选中商铺后显示确认框
     */
    public void showAppointmentNowDialog(PackageInfo itemModel, PackageInfo.ProductDetailBean
            .PkecMerchantWithShopBean.PkecShopsBean title, String appointmentTime) {

        ItemAppointmentNowBinding dialogBinding = (ItemAppointmentNowBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_appointment_now, null, false);

        // Casts context to AppointmentActivity, so this dialog only works when the fragment is
        // hosted by that activity.
        AppointmentDialogViewModel viewModel = new AppointmentDialogViewModel((AppointmentActivity) context, itemModel.getProductDetail()
                , title, appointmentTime);

        dialogBinding.setViewModel(viewModel);

        dialogView = dialogBinding.getRoot();

        // The positive button submits through this fragment's view model. The negative button has
        // no listener and only closes the dialog.
        confirmDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setView(dialogView)
                .setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        ((AppointmentNowFragmentViewModel) AppointmentNowFragment.this.viewModel).submitSelectedMembers();
                    }
                })
                .setNegativeButton(R.string.dialog_negative, null)
                .setCancelable(true).create();
        confirmDialog.show();
    }

    /**
     * 显示预约提示dialog
     */
    public void showAppointmentDialog(String text, String content) {
        // Title and message are bound only when the dialog is first built. Later calls with other
        // text still show the first text.
        if (appointmentDialog == null) {

            DialogAppointmentBinding dialogAppointmentBinding = (DialogAppointmentBinding) DataBindingUtil.inflate
                    (LayoutInflater.from(context), R.layout.dialog_appointment, null, false);

            dialogAppointmentBinding.setTitle(text);
            dialogAppointmentBinding.setMessage(content);

            dialogAppointmentBinding.setViewModel((AppointmentNowFragmentViewModel) viewModel);

            // Not cancelable, so it stays up until dismissAppointmentDialog is called.
            appointmentDialog = new AlertDialog.Builder(context)
                    .setView(dialogAppointmentBinding.getRoot())
                    .setCancelable(false)
                    .create();
        }

        appointmentDialog.show();
    }

    public void dismissAppointmentDialog() {
        if (appointmentDialog != null) appointmentDialog.dismiss();
    }

    public void showNoShopDialog() {
        if (noShopDialog == null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style
                    .AlertDialogCustom)
                    .setTitle(R.string.no_shop_to_select)
                    .setPositiveButton(R.string.dialog_positive, null);
            noShopDialog = dialogBuilder.create();
        }
        noShopDialog.show();
    }

    public void showDatePicker(Calendar calendar, long maxSeconds) {
        // The picker's starting date comes from the first calendar passed. The min and max bounds
        // below are reapplied on every call.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(context, R.style.DatePickerCustom, new
                    DateSetListener(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                    , calendar.get(Calendar.DAY_OF_MONTH));
        }

        DatePicker picker = datePickerDialog.getDatePicker();

        // Any exception from setting the range is ignored, and the picker keeps its earlier
        // bounds. setMaxDate takes epoch milliseconds, so maxSeconds must be given in
        // milliseconds.
        try {
            picker.setMinDate(calendar.getTimeInMillis());
            picker.setMaxDate(maxSeconds);
        } catch (Exception e) {
        }

        datePickerDialog.setCustomTitle(null);

        datePickerDialog.show();
    }

    public void showItemsDialog(String[] titles) {
        // The titles are bound only on the first call. Later calls reopen the same list, even if
        // different titles are passed.
        if (itemsDialog == null) {
            if (itemsDialogBuilder == null)
                itemsDialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);

            itemsDialogBuilder.setItems(titles, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    AppointmentNowFragmentViewModel viewModel = (AppointmentNowFragmentViewModel) AppointmentNowFragment.this.viewModel;
                    // i is the index of the tapped entry in the titles array.
                    viewModel.onShopSelected(i);
                }
            });
            itemsDialogBuilder.setIcon(null);

            itemsDialog = itemsDialogBuilder.create();
            itemsDialog.show();
        }

        itemsDialog.show();

        // The width is set after show() so it applies to the live window. The cast requires the
        // host to be a BaseActivity.
        WindowManager windowManager = ((BaseActivity)context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = itemsDialog.getWindow().getAttributes();
        // Integer arithmetic gives about four fifths of the screen width, dividing first. For
        // example, 1080/5*4 = 864 and 1083/5*4 = 864.
        lp.width = (int) (display.getWidth() / 5 * 4);
        itemsDialog.getWindow().setAttributes(lp);
    }

    /**
     * Forwards the picked year, month and day unchanged. The month is zero-based, as DatePicker
     * reports it.
     */
    private class DateSetListener implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker datePicker, int i, int selectMonth, int i2) {
            ((AppointmentNowFragmentViewModel) AppointmentNowFragment.this.viewModel).onDateSet(datePicker, i, selectMonth, i2);
        }
    }
}
