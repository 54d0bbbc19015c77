/*
 * RecyclerView adapter for the images of one upload group, showing one cell per URL plus a
 * trailing add cell until the limit is reached. Each bind builds a fresh ItemUploadImgViewModel
 * for the cell and applies it at once. setImageInfo and setUploadType only swap fields without
 * notifying, so the change appears only when the RecyclerView rebinds.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.databinding.ItemUploadChildImgBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.UploadImgInfo;

/**
 * 给分组编写内容的Adapter
 */
public class UploadChildAdapter
        extends PKRecyclerViewAdapter {
    private UploadImgInfo imageInfo;
    private int groupPosition;
    private UploadFragment fragment;
    private int uploadType;
    private int maxImageCount;
    public UploadChildAdapter(Context context, UploadImgInfo imageInfo, int groupPosition, UploadFragment fragment, int uploadType, int maxImageCount) {
        super(context);
        this.imageInfo = imageInfo;
        this.groupPosition = groupPosition;
        this.fragment = fragment;
        this.uploadType = uploadType;
        this.maxImageCount = maxImageCount;

    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    public void setImageInfo(UploadImgInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    @Override
    public int getItemCount() {
        // With a limit of 9, three URLs give 4 cells (three images and the add cell), while nine
        // URLs give 9 cells and no add cell.
        return (imageInfo.getUrls().size()!=maxImageCount)?(imageInfo.getUrls().size() + 1):maxImageCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, and the click listener comes from the base adapter.
        return new ChildImgViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_upload_child_img, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChildImgViewHolder viewHolder = (ChildImgViewHolder) holder;
        // Positions within the url list are images; any position past it is the add cell.
        if (position < imageInfo.getUrls().size()) {//数据位置小于初始最后一个位置
            // The adapter position is passed as childPosition, so child indexes follow the order
            // of the URL list.
            viewHolder.getBinding().setViewModel(new ItemUploadImgViewModel((BaseActivity) context, imageInfo.getUrls().get(position), viewHolder.getBinding(), groupPosition, position, fragment, uploadType));
        }else{
            //数据位置不小于初始最后一个位置,即多出的一个位置作为添加数据用
            viewHolder.getBinding().setViewModel(new ItemUploadImgViewModel((BaseActivity) context, null, viewHolder.getBinding(), groupPosition, position, fragment, uploadType));

        }
        // Applies the new view model right away, so a recycled cell does not briefly show the
        // previous cell's bindings.
        viewHolder.getBinding().executePendingBindings();
    }

    private class ChildImgViewHolder extends PKRecyclerViewHolder<ItemUploadChildImgBinding> {
        ChildImgViewHolder(ItemUploadChildImgBinding binding, OnItemClickListener onItemClickListener) {
            super(binding, onItemClickListener);
        }
    }
}
