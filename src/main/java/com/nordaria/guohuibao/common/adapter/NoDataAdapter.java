/*
 * Single-row placeholder adapter. getItemCount is always 1, and onCreateViewHolder inflates
 * item_no_data and swaps in the custom image and text only when they are given. Binding does
 * nothing because the row is static.
 */
package com.nordaria.guohuibao.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;

/**
 * 列表没有数据时只显示一行空状态；可换成自己的图片和提示。
 */
public class NoDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    @DrawableRes
    private final int image;
    private final String message;

    /**
     * 默认图片和“暂无数据”
     */
    public NoDataAdapter(Context context) {
        // 0 and null are the sentinels that leave the layout's own image and text in place.
        this(context, 0, null);
    }

    public NoDataAdapter(Context context, @DrawableRes int image, String message) {
        this.context = context;
        this.image = image;
        this.message = message;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the layout's root
        // must be a ViewGroup for this cast.
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false);
        // item_no_data: 图片在前，文字在后
        if (image != 0) {
            ((ImageView) root.getChildAt(0)).setImageResource(image);
        }
        if (message != null) {
            ((TextView) root.getChildAt(1)).setText(message);
        }
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(root) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
