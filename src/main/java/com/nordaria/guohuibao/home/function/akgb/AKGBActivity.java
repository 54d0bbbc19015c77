/*
 * Builds the screen's data-bound layout and its AkgbPresenter in createPresenter, and links the
 * two through the binding's viewModel variable. A verification AlertDialog is built lazily from
 * its own inflated layout, which is bound to a DialogAKGBViewModel. Its builder runs once, on the
 * first read of the Lazy value. onCreate lets the base class run and then sets activity_akgb as
 * the content view.
 */
package com.nordaria.guohuibao.home.function.akgb;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseKotlinActivity;
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter;
import com.nordaria.guohuibao.databinding.ActivityAkgbBinding;
import com.nordaria.guohuibao.databinding.DialogVerificationAkgbBinding;

/**
 * Screen whose presenter comes from createPresenter, which inflates and binds the layout itself.
 */
public final class AKGBActivity extends BaseKotlinActivity
{
    @Override
    public AkgbPresenter createPresenter()
    {
        // DataBindingUtil.setContentView installs the layout as the content view and also returns
        // its generated binding, so the presenter and the views share one inflated tree.
        ActivityAkgbBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_akgb);
        AkgbPresenter viewModel = new AkgbPresenter(this, contentView);
        // Layout expressions that refer to viewModel are not tied to this presenter until this
        // variable is set.
        contentView.setViewModel(viewModel);
        return viewModel;
    }

    // Verification dialog, created on first access
    private final Lazy<AlertDialog> dialog = LazyKt.lazy(new Function0<AlertDialog>() {
        @Override
        public AlertDialog invoke() {
            // Inflated with a null parent and attach set to false, because the AlertDialog hosts
            // the root through setView rather than any activity view.
            DialogVerificationAkgbBinding binding = DataBindingUtil.inflate(LayoutInflater.from(AKGBActivity.this), R.layout.dialog_verification_akgb, null, false);
            binding.setViewModel(new DialogAKGBViewModel(AKGBActivity.this, binding));
            AlertDialog.Builder builder = new AlertDialog.Builder(AKGBActivity.this);
            builder.setView(binding.getRoot())
                .setCancelable(true);
            AlertDialog dialog = builder.create();
            // Back press can still cancel the dialog because setCancelable is true, but touches
            // outside it do not dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    });

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_akgb);
    }
}
