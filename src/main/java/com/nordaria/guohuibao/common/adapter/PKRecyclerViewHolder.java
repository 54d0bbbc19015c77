/*
 * Wraps a row's binding and uses its root as itemView. The listener is captured at construction,
 * so changing it later affects only holders created afterwards.
 */
package com.nordaria.guohuibao.common.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.event.OnItemClickListener;

/**
 * 持有一行的 binding；有监听时，点击整行回调当前位置。
 */
public class PKRecyclerViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B binding;

    public PKRecyclerViewHolder(B binding, final OnItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        if (listener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read at click time, so it follows moves and may be NO_POSITION
                    // while the row is being removed.
                    listener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    public B getBinding() {
        return binding;
    }
}
