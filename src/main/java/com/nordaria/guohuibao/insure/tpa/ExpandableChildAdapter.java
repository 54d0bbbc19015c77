/*
 * Shows one group's images as a grid followed by a single add tile, and handles adding, previewing
 * and deleting them. Each adapter keeps four path lists but reads and writes only the one at
 * groupPosition. The group adapter's child adapters are scanned to count images across groups
 * against maxCount and to see whether any local path remains. Paths starting with "http:" count as
 * remote: deleting them is only posted as an ActionBean on RxBus, while local picks post
 * "addLocalPic".
 */
package com.nordaria.guohuibao.insure.tpa;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.guohuibao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.databinding.ItemChildGridAddViewBinding;
import com.nordaria.guohuibao.databinding.ItemChildGridViewBinding;
import com.nordaria.guohuibao.event.OnItemClickListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.insure.record.RapidSettlementClaimsDetailActivity;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.widget.CompressHelper;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExpandableChildAdapter extends PKRecyclerViewAdapter {

    private boolean enabled;
    private ExpandableGroupAdapter groupAdapter;
    private Context activityContext;
    private int groupPosition;
    private int maxCount;
    private CompressHelper pickerConfig;

    /**
     * Last list returned by the multi-picker; replaced on each pick.
     */
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();
    private Set<MimeType> mimeTypes;
    /**
     * Always four path lists, one per group index 0 to 3, so groupPosition must lie in that range
     * or get(groupPosition) throws.
     */
    private List<ArrayList<String>> groupImages;

    /**
     * Starts with an empty list for each of the four groups and accepts only JPEG and PNG.
     */
    ExpandableChildAdapter(boolean enabled, ExpandableGroupAdapter groupAdapter, Context context, int groupPosition, int maxCount) {
        super(context);
        this.mimeTypes = new HashSet<>();
        this.groupImages = new ArrayList<>();
        this.enabled = enabled;
        this.groupAdapter = groupAdapter;
        this.activityContext = context;
        this.groupPosition = groupPosition;
        this.maxCount = maxCount;
        this.pickerConfig = new CompressHelper();
        mimeTypes.add(MimeType.JPEG);
        mimeTypes.add(MimeType.PNG);

        for (int i = 0; i < 4; i++) {
            groupImages.add(new ArrayList<>());
        }
    }

    /**
     * Like the other constructor, but the groupPosition entry starts as mfactImageList when that
     * list is non-empty; it is stored, not copied, so clears and removals here change the caller's
     * list too.
     */
    ExpandableChildAdapter(boolean enabled, ExpandableGroupAdapter groupAdapter, Context context, int groupPosition, int maxCount, ArrayList<String> mfactImageList) {
        super(context);
        this.mimeTypes = new HashSet<>();
        this.groupImages = new ArrayList<>();
        this.enabled = enabled;
        this.groupAdapter = groupAdapter;
        this.activityContext = context;
        this.groupPosition = groupPosition;
        this.maxCount = maxCount;
        this.pickerConfig = new CompressHelper();
        mimeTypes.add(MimeType.JPEG);
        mimeTypes.add(MimeType.PNG);

        for (int i = 0; i < 4; i++) {
            // A null list for this group gets an empty list, so all four entries always exist
            // and get(groupPosition) stays valid.
            if (i == groupPosition) {
                if (mfactImageList == null) {
                    groupImages.add(new ArrayList<>());
                    continue;
                }
                if (mfactImageList.size() > 0) {
                    groupImages.add(mfactImageList);
                } else {
                    groupImages.add(new ArrayList<>());
                }
            } else {
                groupImages.add(new ArrayList<>());
            }

        }
    }

    //预览已选的图片
    private void openImagePicker(int position) {
        // Previews this group's list starting at the tapped index; the list the callback gets back
        // replaces the group's list.
        com.ypx.imagepicker.ImagePicker.preview(getHostActivity(), pickerConfig, groupImages.get(groupPosition), position, new com.ypx.imagepicker.data.OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> images) {
                ArrayList<String> list = new ArrayList<>();
                for (ImageItem image : images) {
                    list.add(image.getPath());
                }
                // The old list is copied before clearing, so the paths dropped during preview can
                // be found by difference.
                ArrayList<String> beforeGroupImage = new ArrayList<>(groupImages.get(groupPosition));
                groupImages.get(groupPosition).clear();
                groupImages.set(groupPosition, list);

                // For example, old [http:a, b, http:c] and returned [b] leave [http:a, http:c],
                // both remote, so a batch delete is posted; a dropped local path needs no event.
                beforeGroupImage.removeAll(list);
                ArrayList<String> ossPictureList = new ArrayList<>();
                for (String s : beforeGroupImage) {
                    if (s.startsWith("http:")) {
                        ossPictureList.add(s);
                    }
                }

                // notifyDataSetChanged runs only when no remote path was dropped; otherwise only
                // batchDelOssPic is posted, carrying the paths and this group's index.
                if (ossPictureList.size() > 0) {
                    ActionBean actionBean = new ActionBean();
                    actionBean.setAction("batchDelOssPic");
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("ossPath", ossPictureList);
                    hashMap.put("groupPosition", groupPosition);
                    actionBean.setBean(hashMap);
                    RxBus.getInstance().post(actionBean);
                } else {
                    notifyDataSetChanged();
                }
            }
        });
    }

    //添加本地的图片
    private void addLocalImages() {

        // Sums the images in every list of every child adapter, i.e. all groups together.
        int count = 0;
        for (int i = 0; i < groupAdapter.getChildAdapters().size(); i++) {
            for (int i1 = 0; i1 < groupAdapter.getChildAdapters().get(i).groupImages.size(); i1++) {
                count += groupAdapter.getChildAdapters().get(i).groupImages.get(i1).size();
            }
        }
        // The picker is preloaded with this group's images, so its limit is those plus the room
        // left. For example, maxCount 9 with 6 images in total, 2 of them here, gives count_b 3
        // and count_a 5.
        int count_b = maxCount - count;
        int count_a = groupImages.get(groupPosition).size() + count_b;

        // With this group empty and the total already at maxCount, count_a is 0 and only the toast
        // shows; with 2 images here the picker still opens, allowing up to those 2.
        if (count_a == 0) {
            Toast.makeText(activityContext, "最多只能选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
            return;
        }

        com.ypx.imagepicker.ImagePicker.withMulti(pickerConfig)
                .setMaxCount(count_a)
                .setColumnCount(4)
                .setOriginal(false)
                .setDefaultOriginal(false)
                .mimeTypes(mimeTypes)
                .setSelectMode(1)
                .showCamera(true)
                .setPreview(true)
                .setVideoSinglePick(false)
                .setLastImageList(groupImages.get(groupPosition))
                .pick(getHostActivity(), new com.ypx.imagepicker.data.OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> images) {
                        // The picked list replaces the group's paths outright, since the picker
                        // started from them.
                        groupImages.get(groupPosition).clear();
                        selectedImages = images;
                        boolean boo = false;
                        for (int i = 0; i < images.size(); i++) {
                            groupImages.get(groupPosition).add(images.get(i).getPath());
                        }
                        notifyDataSetChanged();


                        // addLocalPic with buttonClick true is posted only if at least one picked
                        // path does not start with "http:", i.e. is local.
                        for (ImageItem imageItem : selectedImages) {
                            if (!imageItem.getPath().startsWith("http:")) {
                                boo = true;
                                break;
                            }
                        }

                        if (boo) {
                            ActionBean actionBean = new ActionBean();
                            actionBean.setAction("addLocalPic");
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("buttonClick", true);
                            actionBean.setBean(hashMap);
                            RxBus.getInstance().post(actionBean);
                        }
                    }
                });

    }


    /**
     * Casts the context to one of the two host activities; any other context reaches the second
     * cast and throws ClassCastException.
     */
    private Activity getHostActivity() {
        if (activityContext instanceof RapidSettlementClaimsActivity) {
            return (RapidSettlementClaimsActivity) activityContext;
        } else {
            return (RapidSettlementClaimsDetailActivity) activityContext;
        }
    }

    /**
     * Returns the live list, not a copy, so other adapters read it when counting images and
     * scanning for local paths.
     */
    public List<ArrayList<String>> getGroupImages() {
        return groupImages;
    }

    @Override
    public int getItemCount() {
        // One extra item for the add tile; an empty group shows only that tile.
        return groupImages.get(groupPosition).size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the image count is the add tile (type 1), and earlier positions
        // are images (type 0); 3 images give positions 0 to 2 as images and 3 as the tile.
        if (position == groupImages.get(groupPosition).size()) {
            return 1;
        }
        return 0;
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Each tap on the add tile opens the picker for this group.
        if (holder instanceof AddViewHolder) {
            AddViewHolder newHolder = (AddViewHolder) holder;
            newHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addLocalImages();
                }
            });
            newHolder.getBinding().executePendingBindings();
        }

        if (holder instanceof GridViewHolder) {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            // Each image item gets its own view model holding the path, its group index and its
            // child index.
            gridViewHolder.getBinding().setViewModel(new ItemExpandableViewModel((BaseActivity) context, gridViewHolder.getBinding(), groupImages.get(groupPosition).get(position), groupPosition, position));

            ((ItemChildGridViewBinding) gridViewHolder.getBinding()).gridImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openImagePicker(position);
                }
            });
            ((ItemChildGridViewBinding) gridViewHolder.getBinding()).deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionBean actionBean;
                    HashMap<String, Object> bean;
                    // A remote path is not removed here; delOssPic reports the path with its group
                    // and child index instead.
                    if (groupImages.get(groupPosition).get(position).startsWith("http:")) {

                        actionBean = new ActionBean();
                        actionBean.setAction("delOssPic");
                        bean = new HashMap<>();
                        bean.put("ossPath", groupImages.get(groupPosition).get(position));
                        bean.put("groupPosition", groupPosition);
                        bean.put("childPosition", position);
                        actionBean.setBean(bean);
                        RxBus.getInstance().post(actionBean);
                    } else {
                        // A local path is removed at once and the grid redrawn.
                        groupImages.get(groupPosition).remove(position);
                        notifyDataSetChanged();

                        // 只有所有图片都已上传时才通知
                        boolean boo = true;
                        // The labeled break stops the scan at the first local path in any group;
                        // boo stays true only if every path in every child adapter starts with
                        // "http:".
                        Flag:
                        for (ExpandableChildAdapter childAdapter : groupAdapter.getChildAdapters()) {
                            for (ArrayList<String> groupImage : childAdapter.getGroupImages()) {
                                for (String imageItem : groupImage) {
                                    if (!imageItem.startsWith("http:")) {
                                        boo = false;
                                        break Flag;
                                    }
                                }
                            }
                        }
                        if (!boo) {
                            return;
                        }

                        // Posted with buttonClick false, whereas the pick path posts true.
                        actionBean = new ActionBean();
                        actionBean.setAction("addLocalPic");
                        bean = new HashMap<>();
                        bean.put("buttonClick", false);
                        actionBean.setBean(bean);
                        RxBus.getInstance().post(actionBean);
                    }
                }
            });
            gridViewHolder.getBinding().executePendingBindings();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 is the add tile that getItemViewType assigns to the last position.
        if (viewType == 1) {
            ItemChildGridAddViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_child_grid_add_view, parent, false);
            return new AddViewHolder(binding, listener);
        }

        ItemChildGridViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_child_grid_view, parent, false);
        return new GridViewHolder(binding, listener);
    }

    private static class AddViewHolder extends PKRecyclerViewHolder<ItemChildGridAddViewBinding> {

        AddViewHolder(ItemChildGridAddViewBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }

    private static class GridViewHolder extends PKRecyclerViewHolder<ItemChildGridViewBinding> {

        GridViewHolder(ItemChildGridViewBinding binding, OnItemClickListener listener) {
            super(binding, listener);
        }
    }
}
