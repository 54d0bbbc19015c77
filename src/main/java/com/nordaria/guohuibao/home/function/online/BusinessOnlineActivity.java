/*
 * Hosts the partner-store screen. It supplies the layout and builds a BusinessOnlineViewModel
 * bound to that layout. The banner in the layout runs only between onResume and onPause.
 */
package com.nordaria.guohuibao.home.function.online;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityBusinessOnlineBinding;

public class BusinessOnlineActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_online;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return bindViewModel();
    }

    /**
     * The view model is also stored in the binding, so layout expressions such as the showEmpty
     * and showContent flags can read it.
     */
    protected BusinessOnlineViewModel bindViewModel() {
        BusinessOnlineViewModel viewModel = new BusinessOnlineViewModel(this, (ActivityBusinessOnlineBinding) binding);
        ((ActivityBusinessOnlineBinding) binding).setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onPause() {
        // Pausing here stops the banner's automatic page turns while the screen is not visible,
        // and onResume starts them again.
        super.onPause();
        ((ActivityBusinessOnlineBinding) binding).banner.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((ActivityBusinessOnlineBinding) binding).banner.start();
    }
}
