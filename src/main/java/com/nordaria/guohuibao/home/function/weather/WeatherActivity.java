/*
 * Weather screen that gives BaseActivity its layout and a WeatherViewModel bound to that layout.
 */
package com.nordaria.guohuibao.home.function.weather;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityWeatherBinding;

/**
 * <pre>
 * 天气界面
 * </pre>
 */
public class WeatherActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    /**
     * Builds the view model from this activity and its binding, stores it as the layout's
     * viewModel variable, and returns it for createViewModel.
     */
    protected WeatherViewModel showUpdateDialog() {
        WeatherViewModel dialog = new WeatherViewModel(this, ((ActivityWeatherBinding) binding));
        ((ActivityWeatherBinding) binding).setViewModel(dialog);
        return dialog;
    }


}
