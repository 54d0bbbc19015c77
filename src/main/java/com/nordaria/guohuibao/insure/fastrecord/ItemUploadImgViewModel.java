/*
 * View model for one cell of a group's image grid, exposing upload state as ObservableFields that
 * the layout binds to. A null UrlBean marks the add cell, which shows the add icon and is
 * unchecked. A filled cell loads its URL with Glide, is checked, and hands a LoadStateListener to
 * the fragment, whose callbacks switch the upload flags. Clicks post an ActionBean to RxBus:
 * selecting, previewing or deleting an image, keyed by group and child index.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.view.View;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.databinding.ItemUploadChildImgBinding;
import com.nordaria.guohuibao.event.LoadStateListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.UploadImgInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

import java.util.HashMap;
import java.util.Map;

public class ItemUploadImgViewModel extends BaseItemViewModel {
    public ObservableField<UploadImgInfo.UrlBean> imageInfo = new ObservableField<>();
    /**
     * All four flags start false, and only the listener callbacks change them.
     */
    public ObservableField<Boolean> isUploading = new ObservableField<>(false);
    public ObservableField<Boolean> isUploadFinished = new ObservableField<>(false);
    public ObservableField<Boolean> isUploadSucceeded = new ObservableField<>(false);
    public ObservableField<Boolean> isUploadFailed = new ObservableField<>(false);
    /**
     * Starts with no value, so get() returns null until the first progress callback.
     */
    public ObservableField<Integer> uploadProgress = new ObservableField<>();
    private int groupPosition;//每页图片上传类型索引
    private int childPosition;//每页图片的索引
    private int uploadType;
    private UploadFragment fragment;
    public ItemUploadImgViewModel(BaseActivity activity, final UploadImgInfo.UrlBean urlBean, ItemUploadChildImgBinding binding, int groupPosition, int childPosition, UploadFragment fragment, int uploadType) {
        super(activity);
        imageInfo.set(urlBean);
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.uploadType = uploadType;
        this.fragment = fragment;
        if (urlBean == null) {//不显示初始状态（刚添加）,点击添加图片
            Glide.with(activity).load(Integer.valueOf(R.mipmap.icon_upload_img_add)).into(binding.imageAdd);
            binding.setChecked(false);
        }
        else{//显示图像，点击预览大图。上传过程中显示上传进度、上传完毕后显示删除按钮
            Glide.with(activity).load(urlBean.getUrl()).into(binding.imageAdd);
            binding.setChecked(true);
            // Every bind of an image cell runs this, so each new view model hands one more
            // listener to the fragment.
            fragment.setUploadListener(new LoadStateListener() {
                @Override
                public void onLoadStart() {
                    // The flags are set as a group, so once finished exactly one of succeeded and
                    // failed is true; onLoadFinish below sets the opposite pair.
                    isUploading.set(false);
                    isUploadFinished.set(true);
                    isUploadSucceeded.set(true);
                    isUploadFailed.set(false);
                }

                @Override
                public void onLoadProgress(int position, int progress, boolean isProgress) {
                    // Only the progress and the uploading flag change here; the finished,
                    // succeeded and failed flags keep their last values.
                    uploadProgress.set(progress);
                    isUploading.set(true);
                }

                @Override
                public void onLoadFinish() {
                    isUploading.set(false);
                    isUploadFinished.set(true);
                    isUploadSucceeded.set(false);
                    isUploadFailed.set(true);
                }

            });
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_child_img:
                // The add cell was built with a null UrlBean, so this field is still null unless
                // set afterwards.
                if(null==imageInfo.get()){//增加图片
                    // A new image has no child index yet, so only the group index is sent.
                    RxBus.getInstance().post(new ActionBean("selectImg", groupPosition));
                }else {//显示大图
                    ActionBean showImgActionBean = new ActionBean();
                    showImgActionBean.setAction("showUploadImg");
                    Map<String,Object> imagePositionMap = new HashMap<>();
                    imagePositionMap.put("groupPosition",groupPosition);
                    imagePositionMap.put("childPosition",childPosition);
                    showImgActionBean.setBean(imagePositionMap);
                    RxBus.getInstance().post(showImgActionBean);
                }
                break;
            // Posts both indexes; the subscriber removes the image from its own list.
            case R.id.iv_upload_delete:
                ActionBean deleteActionBean = new ActionBean();
                deleteActionBean.setAction("deleteUploadImg");
                Map<String,Object> deletePositionMap = new HashMap<>();
                deletePositionMap.put("groupPosition",groupPosition);
                deletePositionMap.put("childPosition",childPosition);
                deleteActionBean.setBean(deletePositionMap);
                RxBus.getInstance().post(deleteActionBean);
                break;
            default:
        }
    }
}
