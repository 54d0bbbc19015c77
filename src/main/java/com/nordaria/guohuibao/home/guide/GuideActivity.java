/*
 * Full-screen host for the three-page guide: it builds a GuideViewModel over the activity_guide
 * binding and lets that view model show or hide the guide text.
 */
package com.nordaria.guohuibao.home.guide;

import android.view.View;
import android.view.WindowManager;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityGuideBinding;

/**
 * 引导首页界面
 */
public class GuideActivity extends BaseActivity {

    /**
     * Hides with GONE rather than INVISIBLE, so the hidden text takes up no layout space.
     */
    public void setSkipVisible(boolean show) {
        ((ActivityGuideBinding) binding).guideText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    protected GuideViewModel showUpdateDialog() {
        // The status bar is hidden before the view model is built and bound, so the guide pages
        // draw over the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        GuideViewModel viewModel = new GuideViewModel(this, (ActivityGuideBinding) binding);
        ((ActivityGuideBinding) binding).setViewModel(viewModel);
        return viewModel;
    }
}
