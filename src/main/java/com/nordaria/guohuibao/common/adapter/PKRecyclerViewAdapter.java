/*
 * Java base adapter over plain ViewHolders. context comes from the constructor, and listener stays
 * null unless setListener is called; passing null clears it.
 */
package com.nordaria.guohuibao.common.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.event.OnItemClickListener;

/**
 * 列表适配器基类，持有 context 和交给各 ViewHolder 的点击监听。
 */
public abstract class PKRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected OnItemClickListener listener;

    public PKRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
