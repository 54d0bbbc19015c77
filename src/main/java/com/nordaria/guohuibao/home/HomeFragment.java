/*
 * Hosts the home screen and handles the location-permission outcome for HomeFragmentViewModel,
 * which does the location work. A denied permission leads either to an in-app dialog that asks
 * again with request code 30 or exits the app, or to a dialog that sends the user to the system
 * settings. Leaving for settings sets pendingRefresh, so onResume asks for the permission once
 * more when the user comes back.
 */
package com.nordaria.guohuibao.home;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentHomeBinding;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;

public class HomeFragment extends BaseFragment {
    /**
     * Created in initViewModel and used by the permission callbacks, which therefore need
     * createViewModel to have run first.
     */
    private HomeFragmentViewModel viewModel;
    /**
     * Set only when the user is sent to the app settings; onResume consumes it once and clears it.
     */
    private boolean pendingRefresh = false;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shown when the system will not display the permission prompt again; the dialog cannot be
     * dismissed, so its only way out is the settings screen.
     */
    private void showPermissionDialog() {
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle("警告")
                .setMessage("未取得您的使用权限，国惠宝无法定位。请在应用权限设置中打开权限。")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openPermissionSettings(context);
                    }
                }).create().show();
    }

    /**
     * The flag is raised before leaving so that onResume requests the permission again after the
     * user returns from settings.
     */
    public void openPermissionSettings(Context context) {
        pendingRefresh = true;
        PhoneAndMapHelper.openAppSettings(context);
    }

    @Override
    protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
        return initViewModel(savedInstanceState);
    }

    protected HomeFragmentViewModel initViewModel(Bundle savedInstanceState) {
        viewModel = new HomeFragmentViewModel(this, (FragmentHomeBinding) binding);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        ((FragmentHomeBinding)binding).setViewModel(viewModel);
    }

    /**
     * 权限请求完成之后的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code is not checked. Each granted entry starts location; the first denied
        // entry picks a dialog and ends the loop, so results after it are not looked at.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_DENIED) {
                viewModel.startLocation();
            } else {
                // This returns true after an ordinary denial and false once the system has stopped
                // prompting, which leaves only the settings route.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                    viewModel.showAlertDialog(
                            "警告",
                            getString(R.string.clarifyPermission),
                            "允许",
                            (dialog, which) -> {
                                dialog.dismiss();
                                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 30);
                            },
                            "退出app",
                            (dialog, which) -> {
                                // Exiting casts the context to HomeActivity, so this fragment
                                // expects that activity as its host.
                                dialog.dismiss();
                                ((HomeActivity)context).finishAll();
                            },
                            false
                    );
                } else {
                    showPermissionDialog();
                }

                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume but acts only after a trip to settings.
        if (pendingRefresh) {
            viewModel.requestLocationPermission();
            pendingRefresh = false;
        }
    }
}
