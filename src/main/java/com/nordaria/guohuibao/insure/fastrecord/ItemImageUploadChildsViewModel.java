/*
 * View model for one image cell in an upload grid, built per cell with a case info (null marks an
 * empty cell), a type index and an image index. The constructor sets the cell's look at once
 * through the binding: an empty cell shows the add icon with every overlay hidden, while a filled
 * cell loads the image URL with Glide and shows the delete button. Tagged filled cells also
 * register a LoadStateListener with the upload activity, so later callbacks drive the progress
 * bar. Clicks are posted to RxBus as an ActionBean carrying an action name and a map of both
 * indexes, and the subscriber picks the work by that name.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.databinding.ItemImageUploadChildsBinding;
import com.nordaria.guohuibao.event.LoadStateListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.CompensationCaseInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

import java.util.HashMap;
import java.util.Map;

public class ItemImageUploadChildsViewModel extends BaseItemViewModel {

    /**
     * Read again in onClick, so its value at construction decides both the cell's look and what a
     * click posts.
     */
    private CompensationCaseInfo caseInfo;
    private int groupPosition;//每页图片上传类型索引
    private int childPosition;//每页图片的索引
    /**
     * Used only in the constructor, to register the progress listener for tagged images.
     */
    private ImageUploadActivity uploadActivity;
    public ItemImageUploadChildsViewModel(BaseActivity activity, final ItemImageUploadChildsBinding binding, final CompensationCaseInfo caseInfo, int groupPosition, int childPosition, ImageUploadActivity uploadActivity) {
        super(activity);
        this.caseInfo = caseInfo;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.uploadActivity = uploadActivity;
        // This cell has no image, so every overlay is hidden and only the add icon shows.
        if (caseInfo == null) {//不显示删除按钮，显示加号图标,点击加图片
            Glide.with(activity).load(Integer.valueOf(R.mipmap.icon_upload_img_add)).into(binding.ivImage);
            binding.progressBar.setVisibility(View.GONE);
            binding.ivDeleteImage.setVisibility(View.GONE);
            binding.uploadSuccessView.setVisibility(View.GONE);
            binding.uploadFailureView.setVisibility(View.GONE);
            Log.e("imageUpload","刷新显示删除按钮");
            Log.e("imageUpload","类型-"+groupPosition+"点击position-"+childPosition);
        }
        else{//显示删除按钮，显示图像，点击预览大图
            Glide.with(activity).load(caseInfo.getDetailImgOssUrl()).into(binding.ivImage);

            // The listener keeps a reference to the binding, so it can change this cell's views
            // after the constructor has returned.
            if (caseInfo.isTag()) {
                uploadActivity.handleUploadEvent(new LoadStateListener() {
                    @Override
                    public void onLoadStart() {
                        Log.e("imageUpload", "onShutDown: ");
                    }

                    @Override
                    public void onLoadProgress(int position, int progress, boolean isProgress) {
                        // Progress is written even when isProgress is false, and only visibility
                        // depends on the flag.
                        binding.progressBar.setProgress(progress);
                        if (isProgress){
                            binding.progressBar.setVisibility(View.VISIBLE);
                            // The int overload of ImageView.setAlpha takes 0 to 255, so 50 leaves
                            // the image faint while the upload runs.
                            binding.ivImage.setAlpha(50);
                        }else {
                            binding.progressBar.setVisibility(View.GONE);
                        }
                        Log.e("imageUpload", "groupPosition" + groupPosition + "childPosition" + childPosition);
                        Log.e("imageUpload", "position" + position + "progress" + progress+ "isProgress" + isProgress);

                    }

                    @Override
                    public void onLoadFinish() {
                        Log.e("imageUpload", "onFailure: ");

                    }

                });
                Log.e("imageUpload", "B-Tag刷新显示删除按钮");
            }
            else{
                Log.e("imageUpload", "B刷新显示删除按钮");
            }
            // Runs for tagged and untagged images alike, so the progress bar starts hidden until a
            // callback with isProgress true shows it.
            binding.ivDeleteImage.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.uploadSuccessView.setVisibility(View.GONE);
            binding.uploadFailureView.setVisibility(View.GONE);
        }
    }


    /**
     * 点击事件
     * @param view 被点击的控件
     */
    public void onClick(View view) {
        // Only the image and delete views are handled; any other id falls to the empty default.
        switch (view.getId()) {
            case R.id.iv_image:
                ActionBean imageActionBean;
                Map<String,Object> imagePositionMap;
                // Both branches build the same map keys, so the subscriber tells add from preview
                // only by the action name.
                if(null==caseInfo){//增加图片
                    imageActionBean = new ActionBean();
                    imageActionBean.setAction("addImgClick");
                    imagePositionMap = new HashMap<>();
                    }else {//显示大图
                    imageActionBean = new ActionBean();
                    imageActionBean.setAction("showImgClick");
                    imagePositionMap = new HashMap<>();
                        }
                //添加type和position
                imagePositionMap.put("groupPosition",groupPosition);
                imagePositionMap.put("childPosition",childPosition);
                imageActionBean.setBean(imagePositionMap);
                // The cell keeps no handle on the event; whatever happens next is up to the bus
                // subscriber.
                RxBus.getInstance().post(imageActionBean);
                break;
            // Delete sends indexes, not the image, so the subscriber must resolve them against its
            // own list while the order still matches.
            case R.id.iv_delete_image:
                ActionBean deleteActionBean = new ActionBean();
                deleteActionBean.setAction("deleteOssSaveImage");
                Map<String,Object> deletePositionMap = new HashMap<>();
                deletePositionMap.put("groupPosition",groupPosition);
                deletePositionMap.put("childPosition",childPosition);
                deleteActionBean.setBean(deletePositionMap);
                RxBus.getInstance().post(deleteActionBean);
                Log.e("imageUpload","点击删除按钮");
                break;
            default:
        }
    }


}
