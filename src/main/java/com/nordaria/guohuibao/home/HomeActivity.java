/*
 * Hosts the home screen's bottom bar of four tabs. The view model is created with the home tab
 * marked, and a tap on a tab moves the marked state by toggling the enabled flag of each icon and
 * label. Leaving by back press needs a second press to confirm.
 */
package com.nordaria.guohuibao.home;

import android.view.View;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityHomeBinding;
import com.nordaria.guohuibao.util.ToastUtils;

public class HomeActivity extends BaseActivity {

    /**
     * Time of the last back press that only showed the hint; because it starts at 0, the first
     * press always shows the hint.
     */
    private long lastBackPressTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Creates the view model through showUpdateDialog, which also sets the starting tab state.
        return showUpdateDialog();
    }

    // A second back press within two seconds leaves the app.
    @Override
    public void handleBackPressed() {
        // Only a gap strictly greater than 2000 ms shows the hint. For example, presses at 10000
        // and 11500 ms differ by 1500 and exit. Presses at 10000 and 12500 ms differ by 2500 and
        // show the hint again, which restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            ToastUtils.showToast(context, getString(R.string.click_to_back));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finishAll();
            super.handleBackPressed();
        }
    }

    /**
     * Marks the home tab enabled and the other three disabled, then binds a new HomeViewModel to
     * the layout; the casts rely on getLayoutId returning activity_home.
     */
    protected HomeViewModel showUpdateDialog() {
        ((ActivityHomeBinding) binding).ivHome.setEnabled(true);
        ((ActivityHomeBinding) binding).tvHome.setEnabled(true);
        ((ActivityHomeBinding) binding).ivContainer.setEnabled(false);
        ((ActivityHomeBinding) binding).tvContainer.setEnabled(false);
        ((ActivityHomeBinding) binding).ivMine.setEnabled(false);
        ((ActivityHomeBinding) binding).tvMine.setEnabled(false);
        ((ActivityHomeBinding) binding).ivMall.setEnabled(false);
        ((ActivityHomeBinding) binding).tvMall.setEnabled(false);
        HomeViewModel viewModel = new HomeViewModel(this, (ActivityHomeBinding) binding);
        ((ActivityHomeBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

    /**
     * Bottom-bar click handler that enables the icon and label of the tapped tab and disables the
     * rest. Ids other than the four tabs return without changing anything.
     */
    public void selectBottomItem(View view) {
        int id = view.getId();
        if (id != R.id.fl_container) {
            if (id != R.id.ll_home) {
                if (id != R.id.ll_mall) {
                    if (id != R.id.ll_mine) {
                        return;
                    }
                    ((ActivityHomeBinding) binding).ivHome.setEnabled(false);
                    ((ActivityHomeBinding) binding).tvHome.setEnabled(false);
                    ((ActivityHomeBinding) binding).ivContainer.setEnabled(false);
                    ((ActivityHomeBinding) binding).tvContainer.setEnabled(false);
                    ((ActivityHomeBinding) binding).ivMall.setEnabled(false);
                    ((ActivityHomeBinding) binding).tvMall.setEnabled(false);
                    ((ActivityHomeBinding) binding).ivMine.setEnabled(true);
                    ((ActivityHomeBinding) binding).tvMine.setEnabled(true);
                    // Returns early because the shared lines after the if chain disable the mine
                    // tab; the other three branches fall through to them.
                    return;
                } else {
                    ((ActivityHomeBinding) binding).ivHome.setEnabled(false);
                    ((ActivityHomeBinding) binding).tvHome.setEnabled(false);
                    ((ActivityHomeBinding) binding).ivContainer.setEnabled(false);
                    ((ActivityHomeBinding) binding).tvContainer.setEnabled(false);
                    ((ActivityHomeBinding) binding).ivMall.setEnabled(true);
                    ((ActivityHomeBinding) binding).tvMall.setEnabled(true);
                }
            } else {
                ((ActivityHomeBinding) binding).ivHome.setEnabled(true);
                ((ActivityHomeBinding) binding).tvHome.setEnabled(true);
                ((ActivityHomeBinding) binding).ivContainer.setEnabled(false);
                ((ActivityHomeBinding) binding).tvContainer.setEnabled(false);
                ((ActivityHomeBinding) binding).ivMall.setEnabled(false);
                ((ActivityHomeBinding) binding).tvMall.setEnabled(false);
            }
        } else {
            ((ActivityHomeBinding) binding).ivHome.setEnabled(false);
            ((ActivityHomeBinding) binding).tvHome.setEnabled(false);
            ((ActivityHomeBinding) binding).ivContainer.setEnabled(true);
            ((ActivityHomeBinding) binding).tvContainer.setEnabled(true);
            ((ActivityHomeBinding) binding).ivMall.setEnabled(false);
            ((ActivityHomeBinding) binding).tvMall.setEnabled(false);
        }
        ((ActivityHomeBinding) binding).ivMine.setEnabled(false);
        ((ActivityHomeBinding) binding).tvMine.setEnabled(false);
    }
}
