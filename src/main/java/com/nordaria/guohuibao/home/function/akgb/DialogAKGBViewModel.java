/*
 * Data-binding view model for the verification dialog that AKGBActivity builds. It keeps
 * references to that activity and to the dialog's binding so a layout click handler can reach
 * them.
 */
package com.nordaria.guohuibao.home.function.akgb;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.nordaria.guohuibao.databinding.DialogVerificationAkgbBinding;

/**
 * 爱康国宾验证弹窗的 viewModel
 *
 */
public final class DialogAKGBViewModel extends BaseObservable {
    private final AKGBActivity activity;
    private final DialogVerificationAkgbBinding binding;

    public DialogAKGBViewModel(AKGBActivity context,
                               DialogVerificationAkgbBinding binding) {
        this.activity = context;
        this.binding = binding;
    }

    public final void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }
}
