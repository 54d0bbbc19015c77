/*
 * View model for one cell in the claim-information upload grid. Built with a UrlBean, it shows
 * that image with a delete icon and registers a LoadStateListener on the fragment to reflect
 * upload progress. Built with null, it shows the add icon. Clicks are not handled here; they are
 * posted to RxBus as ActionBeans carrying groupPosition and childPosition:
 * "addInsuranceClaimsInformation" from the add cell and "deleteInsuranceClaimsInformation" from
 * the delete icon.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseItemViewModel;
import com.nordaria.guohuibao.databinding.ItemInsuranceClaimsInformationUploadChildBinding;
import com.nordaria.guohuibao.event.LoadStateListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.UploadImgInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;

import java.util.HashMap;

public class InsuranceClaimsInformationUploadChildItemViewModel extends BaseItemViewModel {

    /**
     * Null marks the trailing add cell, as built by InsuranceClaimsInformationUploadChildAdapter.
     */
    private UploadImgInfo.UrlBean url;
    private int groupPosition;
    /**
     * Compared with itemCount in onClick to recognise the add cell.
     */
    private int childPosition;
    private ItemInsuranceClaimsInformationUploadChildBinding binding;
    /**
     * The adapter's count at bind time, so the last-cell check uses the value from that moment.
     */
    private int itemCount;
    /**
     * Only read by bindUploadedImage, so it may be null for an add cell but not for an image cell.
     */
    private InsuranceClaimsInformationUploadFragment fragment;

    public InsuranceClaimsInformationUploadChildItemViewModel(UploadImgInfo.UrlBean url, BaseActivity activity, ItemInsuranceClaimsInformationUploadChildBinding binding, int groupPosition, int childPosition, int itemCount, InsuranceClaimsInformationUploadFragment fragment) {
        super(activity);
        this.url = url;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.binding = binding;
        this.itemCount = itemCount;
        this.fragment = fragment;
        // The constructor fully sets up the cell's views, so a view model has to be rebuilt for
        // every bind.
        if(url == null) {
            bindAddButton();
        } else {
            bindUploadedImage();
        }
    }

    private void bindUploadedImage() {
        // Glide loads the image path asynchronously into the cell.
        Glide.with(activity).load(url.getPath()).into(binding.ivImage);
        binding.pbUpload.setVisibility(View.GONE);
        binding.ivDeleteImage.setVisibility(View.VISIBLE);
        binding.viewUploadMask.setVisibility(View.GONE);
        binding.viewUploadResult.setVisibility(View.GONE);
        // Progress callbacks change this cell's views through the binding captured here.
        fragment.setUploadItem(new LoadStateListener() {
            @Override
            public void onLoadStart() {
                Log.e("progress","onProgress: 上传关闭回调");
            }

            @Override
            public void onLoadProgress(int total, int progress, boolean isLast) {
                // While progress arrives, the bar is shown and the delete icon hidden. The bar
                // stays visible only when isLast is true; otherwise it is hidden again and
                // viewUploadResult is shown.
                binding.pbUpload.setVisibility(View.VISIBLE);
                binding.ivDeleteImage.setVisibility(View.GONE);
                binding.pbUpload.setProgress(progress);
                if(isLast) {
                    binding.pbUpload.setVisibility(View.VISIBLE);
                } else {
                    binding.pbUpload.setVisibility(View.GONE);
                    binding.viewUploadResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadFinish() {
                Log.e("progress","onProgress: 上传失败回调");
            }
        });
    }

    private void bindAddButton() {
        // The add cell shows a bundled icon and hides every overlay, including the delete icon, so
        // it cannot post a delete event.
        Glide.with(activity).load(R.mipmap.icon_upload_img_add).into(binding.ivImage);
        binding.pbUpload.setVisibility(View.GONE);
        binding.ivDeleteImage.setVisibility(View.GONE);
        binding.viewUploadMask.setVisibility(View.GONE);
        binding.viewUploadResult.setVisibility(View.GONE);
    }

    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.iv_image:
                // Only the trailing cell posts the add event. A tap on an image cell's picture
                // does nothing.
                if (childPosition + 1 == itemCount) {
                    ActionBean actionBean = new ActionBean();
                    HashMap<String,Object> bean = new HashMap<>();
                    bean.put("groupPosition",groupPosition);
                    bean.put("childPosition",childPosition);
                    actionBean.setAction("addInsuranceClaimsInformation");
                    actionBean.setBean(bean);
                    RxBus.getInstance().post(actionBean);
                }
                break;
            case R.id.iv_delete_image:
                // No position check is needed here, because only image cells show the delete icon.
                // Subscribers find the image from the group and child positions.
                ActionBean actionBean = new ActionBean();
                HashMap<String,Object> bean = new HashMap<>();
                bean.put("groupPosition",groupPosition);
                bean.put("childPosition",childPosition);
                actionBean.setAction("deleteInsuranceClaimsInformation");
                actionBean.setBean(bean);
                RxBus.getInstance().post(actionBean);
        }
    }
}
