/*
 * Fills item_vaccine_sell rows with vaccine products for BaseQuickAdapter. For each item, convert
 * loads the logo from the configured base URL joined with the item's logo path, then sets the
 * title and description, each falling back to a placeholder text when null.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.UrlConfig;
import com.nordaria.guohuibao.model.VaccineProducts;

public class VaccineSellAdapter extends BaseQuickAdapter<VaccineProducts.GetVaccineProducts, BaseViewHolder> {
    private Context context;
    /**
     * Fixed when the adapter is created; each logo path is appended to it as given.
     */
    private final String imageBaseUrl = UrlConfig.defaultUrl;


    public VaccineSellAdapter(Context context) {
        super(R.layout.item_vaccine_sell);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VaccineProducts.GetVaccineProducts item) {
        ImageView image = helper.getView(R.id.iv_vaccine_sell_icon);
        // Skips image loading when the layout lacks the view or no context was given; the text
        // fields are set either way.
        if (image != null && context != null) {
            Glide.with(context)
                    .load(imageBaseUrl + item.getVaccineLogo())
                    .into(image);
        }

        helper.setText(R.id.tv_vaccine_sell_title, item.getVaccineName()==null?"暂无":item.getVaccineName())
                .setText(R.id.tv_vaccine_sell_intro, item.getVaccineDescription()==null?"暂无":item.getVaccineDescription());
    }
}
