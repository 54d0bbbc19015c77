/*
 * Turns each store option item into a tag view for a FlowLayout, inflating tag_store_option and
 * using the option's display value as the tag's text.
 */
package com.nordaria.guohuibao.home.inquiry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.databinding.TagStoreOptionBinding;
import com.nordaria.guohuibao.model.StoreTagListInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class StoreTagAdapter extends TagAdapter<StoreTagListInfo.OptionItemsBean> {

    private Context context;
    public StoreTagAdapter(Context context, List<StoreTagListInfo.OptionItemsBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, StoreTagListInfo.OptionItemsBean optionItemsBean) {
        // attachToRoot is false, so the tag comes back unattached for the flow layout to add,
        // while parent still supplies its layout params.
        TagStoreOptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tag_store_option, parent, false);
        binding.setText(optionItemsBean.getOptionDisplayValue());
        return binding.getRoot();
    }
}
