/*
 * Adapter for a single-column list of images. Each item is a full image URL that Glide loads
 * unchanged into the iv_om view of item_body_om.
 */
package com.nordaria.guohuibao.home.function.online;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.guohuibao.R;

public class OnlineMedicamentariuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OnlineMedicamentariuAdapter(Context context) {
        super(R.layout.item_body_om);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_om);
        // mContext is the context that BaseQuickAdapter keeps. The constructor argument is not
        // used for loading.
        Glide.with(this.mContext)
                .load(item)
                .into(imageView);
    }
}
