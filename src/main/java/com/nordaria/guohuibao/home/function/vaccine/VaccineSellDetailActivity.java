/*
 * Hosts the vaccine detail screen. createViewModel builds a VaccineSellDetailViewModel, binds it
 * to the layout and registers this activity with ActivityStack. setPriceText shows a price behind
 * a yen sign, with the digits enlarged and the whole text coloured.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityVaccineSellDetailBinding;
import com.nordaria.guohuibao.util.ActivityStack;

public class VaccineSellDetailActivity extends BaseActivity {

    /**
     * Example: price "99.5" gives "¥99.5" with length 4; the size span covers 1 to 5, so only the
     * digits grow 1.4 times, while the colour covers 0 to 5, the sign included.
     */
    public void setPriceText(String price){
        SpannableString ss = new SpannableString("¥" + price);
        int length = price.length();
        AbsoluteSizeSpan RMB = new AbsoluteSizeSpan(12,true);
        RelativeSizeSpan PriceSize = new RelativeSizeSpan(1.4f);
        ForegroundColorSpan priceColor = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark));
        // INCLUSIVE_EXCLUSIVE lets text inserted at the start of the digits take the larger size,
        // and EXCLUSIVE_INCLUSIVE on the colour extends it to text added at the end.
        ss.setSpan(PriceSize,1,1+length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(priceColor,0,1+length,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ((ActivityVaccineSellDetailBinding) binding).tvDetailPrice.setText(ss);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_sell_detail;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return showUpdateDialog();
    }

    protected VaccineSellDetailViewModel showUpdateDialog() {
        VaccineSellDetailViewModel viewModel = new VaccineSellDetailViewModel(this, (ActivityVaccineSellDetailBinding) binding);
        ((ActivityVaccineSellDetailBinding) binding).setViewModel(viewModel);
        // Registration happens each time createViewModel runs.
        ActivityStack.getInstance().addActivity(this);
        return viewModel;
    }
}
