/*
 * RecyclerView adapter for one group's cells on the image upload screen. Each slot is bound to a
 * fresh ItemImageUploadChildsViewModel built with that slot's CompensationCaseInfo, or with null
 * for the trailing slot, plus the group index and slot position. ImageUploadFatherAdapter shows
 * one such adapter per group in a five-column grid.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.databinding.ItemImageUploadChildsBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.model.CompensationCaseInfo;

import java.util.List;

public class ImageUploadChildAdapter extends PKRecyclerViewAdapter {

    /**
     * The cell data is read through this reference on every count and bind, so later changes to
     * the list show up at the next refresh.
     */
    private List<CompensationCaseInfo> items;
    /**
     * The upper bound that getItemCount compares the list size against.
     */
    private int maxCount;
    /**
     * This group's index, passed to every cell view model so its events can name the group.
     */
    private int groupPosition;
    private ImageUploadActivity uploadActivity;

    public ImageUploadChildAdapter(Context context, List<CompensationCaseInfo> items, int maxCount, int groupPosition, ImageUploadActivity uploadActivity) {
        super(context);
        this.items = items;
        this.maxCount = maxCount;
        this.groupPosition = groupPosition;
        this.uploadActivity = uploadActivity;
    }

    @Override
    public int getItemCount() {
        // Gives the list size plus one trailing slot whenever the size is at most maxCount. With
        // maxCount 3: 0 items gives 1, 2 items give 3, 3 items give 4. A size above maxCount
        // leaves the count at 1.
        int count = 1;
        int childSize = items.size();
        if (childSize > 0) {
            if (childSize == maxCount) {
                count =  childSize + 1;
            } else if (childSize < maxCount) {
                count =  childSize + 1;
            }
        }
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChildBindingHolder bindingHolder = (ChildBindingHolder) holder;
        // The trailing slot always gets a null item, so items is only read at positions below the
        // last.
        if(position + 1 == getItemCount()) {
            bindingHolder.getBinding().setViewModel(new ItemImageUploadChildsViewModel((BaseActivity) context, bindingHolder.getBinding(),null, groupPosition, position, uploadActivity));
        } else {
            bindingHolder.getBinding().setViewModel(new ItemImageUploadChildsViewModel((BaseActivity) context, bindingHolder.getBinding(), items.get(position), groupPosition, position, uploadActivity));
        }
        // Applies the new view model within this bind pass rather than on the next frame, so a
        // recycled cell does not keep showing its old data.
        bindingHolder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemImageUploadChildsBinding levelTwoBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_image_upload_childs, parent, false);
        // listener comes from PKRecyclerViewAdapter and is shared by all holders.
        return new ChildBindingHolder(levelTwoBinding, listener);
    }

    class ChildBindingHolder extends PKRecyclerViewHolder<ItemImageUploadChildsBinding> {

        ChildBindingHolder(ItemImageUploadChildsBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }
}
