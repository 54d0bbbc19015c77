/*
 * Runs the photo-claim screen: it loads an upload limit, temporary OSS credentials and either an
 * existing claim or a new claim code, then builds an expandable list of image groups. On submit,
 * it uploads local images to Alibaba Cloud OSS and reports each one to the claims service.
 * Progress after submit travels through RxBus events handled by EventHandler: an OSS success posts
 * uploadSuccess, the report call then posts backgroundUploadMessage, and checkAllUploaded counts
 * these until every local path is done. fragment.isNoCompensate() chooses between editing an
 * existing claim and creating a new one.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.base.util.LogUtils;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentPhotoClaimsBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.insure.record.MyRecordActivity;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.ImageInfo;
import com.nordaria.guohuibao.model.ItemImageInfo;
import com.nordaria.guohuibao.model.OSSInfo;
import com.nordaria.guohuibao.model.TPACompensationCasesInfo;
import com.nordaria.guohuibao.model.TpaCodeInfo;
import com.nordaria.guohuibao.model.UploadMaxCount;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.widget.ConfirmDialog;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Also acts as the group expand and collapse listener for the expandable list manager created in
 * handleArguments.
 */
public class PhotoClaimsViewModel extends BaseFragmentViewModel<PhotoClaimsFragment, FragmentPhotoClaimsBinding>
        implements RecyclerViewExpandableItemManager.OnGroupCollapseListener, RecyclerViewExpandableItemManager.OnGroupExpandListener {

    /**
     * Bundle key under which the expandable item manager's saved state is read back when the view
     * is recreated.
     */
    private static final String SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager";

    private ApiService tpaService;
    private RecyclerViewExpandableItemManager expandableManager;
    private UserInfo userInfo;
    /**
     * Set only inside initData's zip combiner, and read by AdapterSubscriber once the combined
     * result arrives.
     */
    private UploadMaxCount uploadMaxCount;
    private OSSInfo ossInfo;
    /**
     * Filled only in new-claim mode; upload object keys and report calls read its code when
     * isNoCompensate() is false.
     */
    private TpaCodeInfo tpaCode;
    /**
     * Filled only in edit mode; it gives the adapter its existing images and maps OSS URLs back to
     * detail codes for deletion.
     */
    private TPACompensationCasesInfo casesInfo;
    private ExpandableGroupAdapter groupAdapter;
    private int maxCount;
    /**
     * RxBus subscription opened in handleArguments and released in onDestroyView, so events stop
     * reaching this view model after the view is gone.
     */
    private Subscription subscription;
    /**
     * Maps a child adapter index to the image type sent with its photos: adapter 0 gets type 2, 1
     * gets 0, 2 gets 1 and 3 gets 5. Each value is also an index into getTypeName's six names.
     */
    private int[] typeCodes = {2, 0, 1, 5};
    /**
     * Photo groups counted by checkAllUploaded to learn how many local paths a submit must upload.
     * onSubmitClick fills it.
     */
    private List<ImageInfo> imageInfos = new ArrayList<>();
    /**
     * Local paths whose upload and report have both finished. It is cleared at the start of each
     * uploadImages run.
     */
    private List<String> uploadedPaths = new ArrayList<>();


    public PhotoClaimsViewModel(PhotoClaimsFragment fragment, FragmentPhotoClaimsBinding binding) {
        super(fragment, binding);
    }

    /**
     * Empty body, so collapsing a group only changes the list itself.
     */
    @Override
    public void onGroupCollapse(int groupPosition, boolean fromUser, Object payload) {

    }

    @Override
    public void onGroupExpand(int groupPosition, boolean fromUser, Object payload) {

    }

    /**
     * Starts the first load. Which three requests are zipped depends on the mode, and the zipped
     * Boolean result reaches AdapterSubscriber on the main thread.
     */
    @Override
    public void initData() {
        // The spinner is only a busy indicator here (pull-to-refresh is disabled in
        // handleArguments), and AdapterSubscriber's onError and onCompleted turn it off.
        binding.refreshLayout.setRefreshing(true);
        if (tpaService == null) tpaService = RetrofitFactory.createApi(context);


        // Edit mode needs the existing claim details, while new-claim mode instead needs a fresh
        // claim code from the service.
        if (fragment.isNoCompensate()) {
            // zip waits until all three requests have emitted, so the adapter is never built with
            // part of the data.
            Observable.zip(
                    tpaService.getImageMaxCount(),
                    tpaService.getOssToken(),
                    tpaService.getClaimInfo(fragment.getClaimCode()),
                    new Func3<UploadMaxCount, OSSInfo, TPACompensationCasesInfo, Boolean>() {
                        @Override
                        public Boolean call(UploadMaxCount uploadMaxCount,
                                        OSSInfo ossInfo,
                                        TPACompensationCasesInfo tpaCompensationCasesInfo) {
                            // The combiner returns true only if all three responses are non-null,
                            // and only then does it store them. With false, onMaxCountLoaded skips
                            // building the list.
                            boolean flag = false;
                            if (uploadMaxCount != null
                                    && ossInfo != null
                                    && tpaCompensationCasesInfo != null
                                    ) {
                                PhotoClaimsViewModel.this.uploadMaxCount = uploadMaxCount;
                                PhotoClaimsViewModel.this.ossInfo = ossInfo;
                                PhotoClaimsViewModel.this.casesInfo = tpaCompensationCasesInfo;
                                flag = true;
                            }
                            return flag;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AdapterSubscriber(context));

        } else {
            // New-claim branch: the claim code comes from the service rather than from the
            // fragment.
            Observable.zip(
                    tpaService.getTpaPclaimCode(),
                    tpaService.getImageMaxCount(),
                    tpaService.getOssToken(),
                    new Func3<TpaCodeInfo, UploadMaxCount, OSSInfo, Boolean>() {
                        @Override
                        public Boolean call(TpaCodeInfo tpaCodeInfo,
                                        UploadMaxCount uploadMaxCount,
                                        OSSInfo ossInfo) {
                            boolean flag = false;
                            if (tpaCodeInfo != null
                                    && uploadMaxCount != null
                                    && ossInfo != null) {
                                tpaCode = tpaCodeInfo;
                                PhotoClaimsViewModel.this.uploadMaxCount = uploadMaxCount;
                                PhotoClaimsViewModel.this.ossInfo = ossInfo;
                                flag = true;
                            }
                            return flag;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AdapterSubscriber(context));
        }


    }

    /**
     * Sets up the toolbar, the expandable manager, the user info and the event subscription.
     * setupRecycler and uploadImages use expandableManager and userInfo, so these must already be
     * set when initData's results arrive.
     */
    @Override
    public void handleArguments(Bundle savedInstanceState) {

        // 标题
        binding.toolbar.setTitle(getString(R.string.photo_claims));
        // The title is shown by the binding-level toolbar call above. Clearing the inner Toolbar's
        // own title keeps it from being drawn twice.
        binding.toolbar.toolbar.setTitle("");
        // 设置返回
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> {


            // Leaving edit mode also posts showMainView on RxBus so that another listener can show
            // its main view again. New-claim mode only pops.
            if (fragment.isNoCompensate()) {
                fragment.pop();
                // 通知显示主页面
                ActionBean actionBean = new ActionBean();
                actionBean.setAction("showMainView");
                RxBus.getInstance().post(actionBean);

            } else {
                fragment.pop();
            }

        });


        // A null saved state creates a manager with every group in its default state. A saved one
        // restores the previous expand state.
        Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER) : null;
        expandableManager = new RecyclerViewExpandableItemManager(eimSavedState);
        expandableManager.setOnGroupExpandListener((RecyclerViewExpandableItemManager.OnGroupExpandListener) this);
        expandableManager.setOnGroupCollapseListener((RecyclerViewExpandableItemManager.OnGroupCollapseListener) this);

        userInfo = App.getUserInfo();

        // Pull-to-refresh is turned off, so the refresh layout only ever shows the spinner this
        // class sets.
        binding.refreshLayout.setEnabled(false);

        // Delivered on the main thread, so EventHandler can touch views even when OSS callbacks
        // post their events from background threads.
        subscription = RxBus.getInstance()
                .toObservable(ActionBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EventHandler());
    }

    /**
     * Builds one ImageInfo per child adapter and records remote paths for counting, then uploads
     * only the local ones.
     */
    public void onSubmitClick(View view) {
        List<ImageInfo> pathList = new ArrayList<>();
        // Child adapter index i selects typeCodes[i], so this loop assumes the adapter's groups
        // line up with that array.
        for (int i = 0; i < groupAdapter.getChildAdapters().size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            for (int j = 0; j < groupAdapter.getChildAdapters().get(i).getGroupImages().size(); j++) {
                // When a child adapter holds several non-empty image lists, each one overwrites
                // the previous, so the last non-empty list is the one kept. A group with only
                // empty lists yields an ImageInfo with no path and no type set.
                if (groupAdapter.getChildAdapters().get(i).getGroupImages().get(j).size() != 0) {
                    imageInfo.setPicPath(groupAdapter.getChildAdapters().get(i).getGroupImages().get(j));
                    imageInfo.setType(typeCodes[i]);
                }
            }
            pathList.add(imageInfo);
        }


        //检测图片集合里是否有网址 如果有则剔除不需要上传
        boolean flag = true;

        // flag ends false if any path in any group begins with "http:", which marks an image that
        // is already on the server.
        for (ImageInfo i : pathList) {
            if (i.getPicPath() != null) {
                for (String path : i.getPicPath()) {
                    if (path.startsWith("http:")) {
                        flag = false;
                        break;
                    }
                }
            }
        }

        if (flag) {
            // With no remote paths the same list object is shared, so checkAllUploaded counts
            // exactly the paths being uploaded.
            imageInfos = pathList; //没有远程的图片（网络地址）
        } else {
            // 先添加再进行下面的操作
            imageInfos.addAll(pathList);
            try {
                for (ImageInfo i : imageInfos) {
                    if (i.getPicPath() != null) {
                        for (Iterator<String> iterable = i.getPicPath().iterator(); iterable.hasNext(); ) {
                            String b = iterable.next();
                            if (b.startsWith("http:")) {
                                iterable.remove();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        // pathList is passed whole, and uploadImages skips any "http:" path on its own, so both
        // branches upload the same set of local files.
        uploadImages(pathList);
    }

    /**
     * Flattens the groups into single images, then starts one asynchronous OSS upload per image.
     * The Boolean stream only reports that each upload was started; real completion is tracked
     * through RxBus events.
     */
    private void uploadImages(List<ImageInfo> pathList) {

        // Resets the completion count so that a second submit does not count uploads from the
        // first one.
        uploadedPaths.clear();
        fragment.showProgressDialogRes(R.string.uploading);
        Observable.from(pathList)
                .flatMap(new Func1<ImageInfo, Observable<ItemImageInfo>>() {
                    @Override
                    public Observable<ItemImageInfo> call(ImageInfo imageInfo) {

                        List<ItemImageInfo> filePaths = new ArrayList<>();
                        if (imageInfo.getPicPath() != null) {
                            for (String s : imageInfo.getPicPath()) {
                                if (!s.startsWith("http:")) {
                                    // The claim name is the type's name plus a 1-based position.
                                    // For example, the first path of a type 2 group becomes
                                    // getTypeName(2) + "_1". indexOf returns the first match, so a
                                    // path listed twice gets the same number both times.
                                    filePaths.add(new ItemImageInfo(imageInfo.getType(), s, false,
                                            getTypeName(imageInfo.getType()) + "_" + (imageInfo.getPicPath().indexOf(s) + 1)));
                                }
                            }
                        }

                        return Observable.from(filePaths);
                    }
                })
                .concatMap(new Func1<ItemImageInfo, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(ItemImageInfo itemImageInfo) {
                        String fileName; //判断是由用户输入单号还是接口自身生成的单号
                        if (fragment.isNoCompensate()) {
                            // The object key is "tpaImage/" + yyyyMMdd + "/" + card code + "/" +
                            // claim code directly followed by the current millis + "/" + claim
                            // name + "." + extension. The extension is the text after the last
                            // dot, so "a.jpg" gives "jpg"; a path with no dot gives the whole
                            // path, because lastIndexOf returns -1.
                            fileName = "tpaImage/" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                                    + "/" + userInfo.getCardCode() + "/" + fragment.getClaimCode()
                                    + System.currentTimeMillis() + "/"
                                    + itemImageInfo.getClaimName()
                                    + "."
                                    + itemImageInfo.getPicPath().substring(itemImageInfo.getPicPath().lastIndexOf(".") + 1);
                        } else {
                            // Same key layout as above, but the claim code is the one fetched from
                            // the service in initData.
                            fileName = "tpaImage/" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                                    + "/" + userInfo.getCardCode() + "/" + tpaCode.getCode()
                                    + System.currentTimeMillis() + "/"
                                    + itemImageInfo.getClaimName()
                                    + "."
                                    + itemImageInfo.getPicPath().substring(itemImageInfo.getPicPath().lastIndexOf(".") + 1);
                        }
                        // The STS credentials come from the token fetched in initData. Each image
                        // builds its own client from them.
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                                ossInfo.getAccessKeyId(),
                                ossInfo.getAccessKeySecret(),
                                ossInfo.getSecurityToken()
                        );
                        OSSClient oss = new OSSClient(context, ossInfo.getEndpoint(), credentialProvider);
                        final PutObjectRequest put = new PutObjectRequest(ossInfo.getBucketName(),
                                fileName,
                                itemImageInfo.getPicPath());
                        Log.e("upload", "oss 存放路径: " + fileName);
                        // Asks the SDK to run a CRC64 check on the uploaded data.
                        put.setCRC64(OSSRequest.CRC64Config.YES);
                        // Both callbacks run on an SDK thread. They only post to RxBus, and the
                        // EventHandler subscription moves them to the main thread.
                        oss.asyncPutObject(put, new OSSCompletedCallback() {
                            @Override
                            public void onSuccess(OSSRequest request, OSSResult result) {
                                ossOnSuccess((PutObjectRequest) request, (PutObjectResult) result);
                            }

                            @Override
                            public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
                                ossOnFailure((PutObjectRequest) request, clientException, serviceException);
                            }

                            // Packs the local path, a true flag, the image type and the object key
                            // into an uploadSuccess event. EventHandler needs the type and key for
                            // the report call.
                            private void ossOnSuccess(PutObjectRequest request, PutObjectResult result) {
                                ActionBean actionBean = new ActionBean();
                                actionBean.setAction("uploadSuccess");
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("localPath", request.getUploadFilePath());
                                Log.e("upload", "ossOnSuccess: 保存 localPath: " + request.getUploadFilePath());
                                map.put("uploadFlag", true);
                                Log.e("upload", "ossOnSuccess: uploadFlag: " + true);
                                map.put("uploadType", itemImageInfo.getType());
                                Log.e("upload", "ossOnSuccess: uploadType: " + itemImageInfo.getType());
                                map.put("ossPath", request.getObjectKey());
                                Log.e("upload", "ossOnSuccess: ossPath: " + request.getObjectKey());
                                actionBean.setBean(map);
                                Log.e("upload", "ossOnSuccess: 发送消息: Go Go Go!");
                                RxBus.getInstance().post(actionBean);
                            }

                            // Uses the same uploadSuccess action with uploadFlag false.
                            // EventHandler ignores it, so the failed path never reaches
                            // uploadedPaths and the all-done dialog does not appear; this method
                            // hides the progress dialog instead.
                            private void ossOnFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                LogUtils.logErrorMessage("PhotoClaimsViewModel", "oos上传图片失败----");
                                ActionBean actionBean = new ActionBean();
                                actionBean.setAction("uploadSuccess");
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("localPath", request.getUploadFilePath());
                                map.put("uploadFlag", false);
                                actionBean.setBean(map);
                                RxBus.getInstance().post(actionBean);
                                fragment.dismissProgressDialog();
                            }
                        });

                        // Emits true as soon as the upload is queued, without waiting for the OSS
                        // result.
                        return Observable.just(true);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        Log.e("upload", "subscribeOnNext: ");
                    }

                    // Only errors raised while building keys or clients arrive here. OSS upload
                    // failures go through ossOnFailure instead.
                    @Override
                    public void onError(Throwable e) {
                        // 失败了
                        fragment.dismissProgressDialog();
                        Log.e("upload", "subscribeOnError: ");
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("upload", "subscribeOnCompleted: ");
                    }
                });
    }

    /**
     * Called once for each backgroundUploadMessage event, after an image has been both uploaded
     * and reported. Only the count matters: uploadedFlag is not read.
     */
    private void checkAllUploaded(boolean uploadedFlag, String localPath) {

        uploadedPaths.add(localPath);
        Log.e("upload", "上传成功后路径的集合数量大小： " + uploadedPaths.size());
        // Sums the local path counts across imageInfos. For example, groups holding 2, 0 and 3
        // local paths give 5, so the dialog appears on the fifth report.
        int length = 0;
        for (ImageInfo bean : imageInfos) {
            if (bean.getPicPath() != null) {
                length += bean.getPicPath().size();
            }
        }
        Log.e("upload", "上传前路径的集合数量大小: " + length);
        if (length == uploadedPaths.size()) {
            // 弹窗
            fragment.showToast(" 全部上传成功~");
            // 关闭等待框
            fragment.dismissProgressDialog();

            showSubmitDialog();

        }
    }

    /**
     * Indexes a fixed six-name array, so type must be from 0 to 5; any other value throws
     * ArrayIndexOutOfBoundsException. Every value in typeCodes is within this range.
     */
    private String getTypeName(int type) {
        String[] typeName = {"费用清单", "出院小结", "发票", "有效证件", "领款人银行卡", "其他"};
        return typeName[type];
    }

    /**
     * Shown once every image is reported. Confirming ends the flow; cancelling only closes the
     * dialog.
     */
    private void showSubmitDialog() {

        Log.e("upload", "终于可以弹窗了~~");
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog
                .setTitleText("提示")
                .setCancelVisible(true)
                .setMessageText("尊敬的客户：\n您好！\n您的理赔申请已提交，我们将尽快处理，请随时关注理赔状态的更新")
                .setConfirmListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {

                        // A new claim first opens the user's record list, while an edited claim
                        // just closes. In both cases the host activity finishes.
                        if (!fragment.isNoCompensate()) {
                            // 跳转至我的申请
                            fragment.startActivity(new Intent(context, MyRecordActivity.class));
                        }

                        // 关闭自己
                        fragment.getActivity().finish();

                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Handles the zipped Boolean from initData. The base ErrorSubscriber still gets the onNext,
     * onError and onCompleted calls, and each path also stops the spinner.
     */
    private class AdapterSubscriber extends ErrorSubscriber {

        public AdapterSubscriber(Context context) {
            super(context);
        }

        /**
         * Builds the list only when the combiner returned true, so that uploadMaxCount is known to
         * be non-null here.
         */
        public void onMaxCountLoaded(Boolean b) {
            super.onNext(b);
            if (b) {
                // 完成上传上限获取
                maxCount = uploadMaxCount.getMaxCount();
                // 设置RV
                setupRecycler();
            }
        }

        /**
         * Builds the adapter for the current mode and wraps it in the expandable manager, then
         * opens the groups the mode uses.
         */
        private void setupRecycler() {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // 按大类分组
            if (fragment.isNoCompensate()) {
                // 未理赔案件编辑数据
                groupAdapter = new ExpandableGroupAdapter(fragment.isNoCompensate(),
                        casesInfo, context, maxCount, fragment.getPatientRow(), fragment.getClaimRow(), fragment.getPkecUserName(),
                        fragment.getNoCompensateReason());
            } else {
                // 新增数据
                groupAdapter = new ExpandableGroupAdapter(fragment.isNoCompensate(),
                        context, maxCount, fragment.getPatientRow(), fragment.getClaimRow(), fragment.getPkecUserName());
            }
            // The RecyclerView must get the wrapped adapter, not groupAdapter itself, so that the
            // manager can map group and child positions.
            binding.recyclerView.setAdapter(expandableManager.createWrappedAdapter(groupAdapter));
            ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            expandableManager.attachRecyclerView(binding.recyclerView);

            // Edit mode opens four groups and new-claim mode three. The group indices must exist
            // in the adapter, or expandGroup has nothing to open.
            if (fragment.isNoCompensate()) {
                expandableManager.expandGroup(0);
                expandableManager.expandGroup(1);
                expandableManager.expandGroup(2);
                expandableManager.expandGroup(3);
            } else {
                expandableManager.expandGroup(0);
                expandableManager.expandGroup(1);
                expandableManager.expandGroup(2);
            }

            // Adds 300 px of bottom space under the last item of the whole list only. For example,
            // with 9 items in the state, only layout position 8 gets the offset.
            binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

                    int itemCount = state.getItemCount();
                    int parentAdapterPosition = itemCount - 1;    // the last item of the parent list

                    // 判断最后一个子itemView
                    int childAdapterPosition = parent.getChildLayoutPosition(view);
                    // A view that is being removed can have no layout position, and it then gets
                    // no offset.
                    if (childAdapterPosition == RecyclerView.NO_POSITION) return;

                    if (layoutManager instanceof LinearLayoutManager) {
                        if (childAdapterPosition == parentAdapterPosition) {
                            outRect.set(0, 0, 0, 300);
                        }
                    }
                }
            });
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            binding.refreshLayout.setRefreshing(false);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            binding.refreshLayout.setRefreshing(false);
        }

        /**
         * Every emission from the zipped stream is a Boolean, so the cast matches what initData
         * produces.
         */
        @Override
        public void onNext(Object o) {
            onMaxCountLoaded((Boolean) o);
        }
    }

    /**
     * Receives each RxBus ActionBean on the main thread and sends it on by its action string.
     * Actions with no matching case are ignored.
     */
    private class EventHandler implements Action1<ActionBean> {
        @Override
        public void call(ActionBean actionBean) {
            String action = actionBean.getAction();
            switch (action) {
                // Only a successful upload goes on to the report call; failure events were already
                // handled in ossOnFailure.
                case "uploadSuccess":

                    HashMap<String, Object> map1 = (HashMap<String, Object>) actionBean.getBean();
                    String localPath = (String) map1.get("localPath");
                    boolean uploadFlag = (boolean) map1.get("uploadFlag");

                    if (uploadFlag) {
                        // 图片上传成功：获取相关信息
                        int uploadType = (int) map1.get("uploadType");
                        String ossPath = (String) map1.get("ossPath");
                        fragment.showToast(ossPath + " 上传成功~");

                        reportUploadedImage(uploadType, localPath, ossPath);
                    }


                    break;
                // The report succeeded for one image, so that image now counts toward the
                // completion check.
                case "backgroundUploadMessage":
                    HashMap<String, Object> map = (HashMap<String, Object>) actionBean.getBean();
                    boolean uploadedFlag = (boolean) map.get("backgroundUploadFlag");
                    String locaPath = (String) map.get("backgroundUploadLocalPath");
                    String ossPath = (String) map.get("backgroundUploadPath");
                    Log.e("upload", "遍历检查是否全部上传成功");
                    checkAllUploaded(uploadedFlag, locaPath);
                    break;

                // The adapter posts this event, and its buttonClick flag enables or disables
                // submit.
                case "addLocalPic":
                    boolean flag = (boolean) ((HashMap) actionBean.getBean()).get("buttonClick");
                    binding.submitButton.setEnabled(flag);
                    break;
                // One remote image is being removed from a group. The positions tell the adapter
                // which item to drop after the server deletion.
                case "delOssPic":

                    HashMap<String, Object> map2 = (HashMap<String, Object>) actionBean.getBean();
                    String ossPath1 = (String) map2.get("ossPath");
                    int groupPosition = (int) map2.get("groupPosition");
                    int childPosition = (int) map2.get("childPosition");
                    removeUploadedPic(ossPath1, groupPosition, childPosition);
                    break;
                // Several remote images are being removed from one group at once.
                case "batchDelOssPic":

                    HashMap<String, Object> map3 = (HashMap<String, Object>) actionBean.getBean();
                    ArrayList<String> ossList = (ArrayList<String>) map3.get("ossPath");
                    int gPosition = (int) map3.get("groupPosition");
                    batchDeleteOssPics(ossList, gPosition);

                    break;
            }

        }

        /**
         * 上传成功后：执行上传信息的上报
         * @param uploadType 上传类型
         * @param localPath 上传前路径
         * @param ossPath 上传后路径
         */
        private void reportUploadedImage(int uploadType, String localPath, String ossPath) {
            // The date is formatted as yyyy-MM-dd, while upload keys use yyyyMMdd.
            String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date()); // 获取当前时间

            HashMap<String, Object> sendMap = new HashMap<>();  // 上传信息的上报
            // The claim code comes from the fragment in edit mode and from the fetched tpaCode
            // otherwise, matching the code used in the object key.
            if (fragment.isNoCompensate()) {
                sendMap.put("pclaimCode", fragment.getClaimCode());
                Log.e("upload", "是后台返回的 pclaimCode: " + fragment.getClaimCode());
            } else {
                sendMap.put("pclaimCode", tpaCode.getCode());
                Log.e("upload", "是后台返回的 pclaimCode: " + tpaCode.getCode());
            }
            // The detail code is the current time in milliseconds.
            sendMap.put("detailCode", System.currentTimeMillis());
            Log.e("upload", "地生成的 detailCode: " + System.currentTimeMillis());
            sendMap.put("personName", fragment.getPkecUserName());
            Log.e("upload", "用户信息: " + fragment.getPkecUserName());
            sendMap.put("uploadTime", time);
            Log.e("upload", "上传时间: " + time);
            sendMap.put("terminal", "Android");
            sendMap.put("imageType", uploadType);
            Log.e("upload", "图片属于 0-4 哪个类型: " + uploadType);

            sendMap.put("path", ossPath);
            Log.e("upload", "图片存在阿里云的路径: " + ossPath);
            sendMap.put("recognizeeId", fragment.getPatientRow().getRecognizeeId());
            Log.e("upload", "就诊人 id: " + fragment.getPatientRow().getRecognizeeId());
            sendMap.put("payeeId", fragment.getClaimRow().getPayeeId());
            Log.e("upload", "领款人 id: " + fragment.getClaimRow().getPayeeId());
            sendMap.put("type", fragment.getApplicantType());
            Log.e("upload", "申请类型: " + fragment.getApplicantType());

            // Each successful report posts backgroundUploadMessage with the local path, and
            // checkAllUploaded counts these. A failed report only hides the progress dialog, so
            // the count never reaches its total.
            tpaService.insertTapPclaimWithDetail(sendMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ErrorResponse>() {
                        @Override
                        public void onNext(ErrorResponse errorResponse) {
                            Log.e("upload", "backgroundOnNext: ");
                            // 上传成功
                            ActionBean actionBean = new ActionBean();
                            actionBean.setAction("backgroundUploadMessage");
                            HashMap<String, Object> map = new HashMap<>();
                            // 上传成功的本地路径做一下标记
                            map.put("backgroundUploadFlag", true);
                            map.put("backgroundUploadLocalPath", localPath);
                            map.put("backgroundUploadOssPath", ossPath);

                            actionBean.setBean(map);
                            RxBus.getInstance().post(actionBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 失败了
                            fragment.dismissProgressDialog();
                            Log.e("upload", "backgroundOnError: ");
                        }

                        @Override
                        public void onCompleted() {
                            Log.e("upload", "backgroundOnCompleted: ");
                        }
                    });
        }
    }

    /**
     * Finds each claim detail whose OSS URL matches and sends one delete request for each match.
     * The list is updated only after the server confirms.
     */
    private void removeUploadedPic(String oss, int parentPosition, int itemPosition) {
        if (casesInfo != null && casesInfo.getTpaPclaimDetail() != null) {
            for (TPACompensationCasesInfo.TPAPclaimDetail tpaPclaimDetail : casesInfo.getTpaPclaimDetail()) {

                // getDetailImgOssUrl() is called on every detail, so each detail must have a URL
                // for this comparison.
                if (tpaPclaimDetail.getDetailImgOssUrl().equals(oss)) {
                    binding.refreshLayout.setRefreshing(true);
                    // Creates the API service on demand in case this runs before initData has set
                    // it.
                    if (tpaService == null) tpaService = RetrofitFactory.createApi(context);
                    tpaService.deleteTapPclaimDetail(tpaPclaimDetail.getPclaimDetailCode())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<ErrorResponse>() {
                                @Override
                                public void onNext(ErrorResponse errorResponse) {
                                    //删除成功后 调用方法刷新列表 第一步移除集合中的元素并调用 RV 刷新列表达到删除效果
                                    ArrayList<String> ossPath = groupAdapter.getChildAdapters().get(parentPosition).getGroupImages().get(parentPosition);
                                    // Removes by index, so itemPosition must still point at the
                                    // same image when the delete response arrives.
                                    ossPath.remove(itemPosition);
                                    groupAdapter.getChildAdapters()
                                            .get(parentPosition)
                                            .notifyDataSetChanged();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    binding.refreshLayout.setRefreshing(false);
                                }

                                @Override
                                public void onCompleted() {
                                    binding.refreshLayout.setRefreshing(false);
                                }


                            });
                }
            }
        }
    }

    /**
     * Maps each OSS URL to its detail code, then deletes them all. The group's adapter redraws
     * once, after every delete has finished.
     */
    private void batchDeleteOssPics(ArrayList<String> ossPicList, int parentPosition) {
        binding.refreshLayout.setRefreshing(true);

        Observable.from(ossPicList)
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        // A URL with no matching detail maps to an empty code. If several details
                        // match, the last one wins.
                        String req = "";
                        if (casesInfo != null && casesInfo.getTpaPclaimDetail() != null) {
                            for (TPACompensationCasesInfo.TPAPclaimDetail tpaPclaimDetail : casesInfo.getTpaPclaimDetail()) {
                                if (tpaPclaimDetail.getDetailImgOssUrl().equals(s)) {
                                    req = tpaPclaimDetail.getPclaimDetailCode();
                                }
                            }
                        }
                        return req;
                    }
                })
                .flatMap(new Func1<String, Observable<ErrorResponse>>() {
                    @Override
                    public Observable<ErrorResponse> call(String s) {
                        // flatMap runs the deletes concurrently, so they may finish in any order;
                        // only onCompleted refreshes the list.
                        return tpaService.deleteTapPclaimDetail(s);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErrorResponse>() {
                    @Override
                    public void onNext(ErrorResponse o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshLayout.setRefreshing(false);
                    }

                    // Runs only if every delete succeeded. An error stops the spinner without
                    // redrawing the group.
                    @Override
                    public void onCompleted() {
                        //删除成功后 调用方法刷新列表
                        groupAdapter.getChildAdapters()
                                .get(parentPosition)
                                .notifyDataSetChanged();
                        binding.refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Cancels the RxBus subscription before the base cleanup, so that no event reaches this view
     * model's bindings after the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        if (subscription != null)
            subscription.unsubscribe();
        super.onDestroyView();
    }

}
