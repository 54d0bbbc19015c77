/*
 * Runs an upload screen where the user picks photos into several expandable groups, previews or
 * removes them, sends each one to OSS storage and then writes a record for it through the app's
 * API. initData fetches the upload limit, an STS token and the current user in one zipped request,
 * and then builds the OSS client. handleArguments creates one empty group and child adapter per
 * upload tip, and listens for bus actions sent by the adapters. selectedImagePaths, the groups'
 * UrlBean lists flattened in group order, and childCallbacks are all read by the same flat image
 * index. Uploads run per image, and the last one to finish chooses between the reupload dialog and
 * the submitted dialog.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentUploadBinding;
import com.nordaria.guohuibao.event.LoadStateListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.OSSInfo;
import com.nordaria.guohuibao.model.PKECUserInfo;
import com.nordaria.guohuibao.model.UploadImgInfo;
import com.nordaria.guohuibao.model.UploadImgInfo.UrlBean;
import com.nordaria.guohuibao.model.UploadMaxCount;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;
import com.nordaria.guohuibao.util.ToastUtils;
import com.zhihu.matisse.Matisse;

import rx.Observer;
import rx.Subscription;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoViewAttacher;

public class UploadFragmentViewModel extends BaseFragmentViewModel<UploadFragment, FragmentUploadBinding> {

    /**
     * Filled from the user lookup in initData; while it stays empty, onUploadClick refuses to
     * start.
     */
    public ObservableField<String> userName = new ObservableField<>("");

    /**
     * Shows the full-screen preview; showUploadImg sets it and a tap on the photo view clears it.
     */
    public ObservableField<Boolean> showPreview = new ObservableField<>(false);
    public ObservableField<String> uploadTip = new ObservableField<>();

    private Subscription actionSubscription;
    private RecyclerViewExpandableItemManager expandManager;
    private UploadPhotoAdapter photoAdapter;
    /**
     * One adapter per group, indexed by group position; after each change every adapter gets the
     * remaining quota.
     */
    private ArrayList<UploadChildAdapter> childAdapters;
    /**
     * Groups of picked images in group order; flattening their url lists in that order gives the
     * flat index used by selectedImagePaths, markUploadResult and uploadImages.
     */
    private ArrayList<UploadImgInfo> uploadInfos;
    /**
     * Progress listeners looked up by flat image index during an upload; the list is created
     * lazily and emptied whenever the picked set changes.
     */
    private ArrayList<LoadStateListener> childCallbacks;
    /**
     * Local paths of all picked images in flat order, group 0 first; uploadImages reads the file
     * for flat index i from here.
     */
    private List<String> selectedImagePaths = new ArrayList<>();
    private OSSInfo ossInfo;
    private OSSClient ossClient;
    private UserInfo userInfo;
    /**
     * Date fixed at the start of each uploadImages run and sent with every record of that run.
     */
    private String todayDate;
    /**
     * Counter that hands out flat indices in uploadImages; its incremented value also goes into
     * each object key.
     */
    private int uploadedCount;
    /**
     * Limit on the total number of picked images across all groups: the server value, or 10 when
     * the reply is null or zero.
     */
    private int maxCount;
    /**
     * Extension of the most recently picked file, dot included; it is appended to every object
     * key.
     */
    private String fileSuffix;
    private List<String> selectedPaths;
    private String recordId;
    private ApiService apiService;


    public UploadFragmentViewModel(UploadFragment fragment, FragmentUploadBinding binding, String id, String fileSuffix) {
        super(fragment, binding);
        // The record id prefixes every object key and every record id that this screen writes.
        recordId = id;
    }

    // Maps a flat image index onto its group and child, then stores the upload result there.
    private void markUploadResult(int index, boolean isSuccess) {
        // Example: groups of 2 and 3 images give ends [2, 5]; index 3 fails 3 < 2, passes 3 < 5 in
        // group 1, and lands on child 3 - 2 = 1. An index at or past the last end leaves every
        // bean unchanged.
        List<Integer> eLists = computeGroupEnds();

        int sLi = 0;
        for (Integer i : eLists) {
            if (index < i) {
                UrlBean bean;
                // Group 0 has no earlier end, so the flat index is already the child position.
                if (sLi == 0) {
                    bean = uploadInfos.get(sLi).getUrls().get(index);
                } else {
                    bean = uploadInfos.get(sLi).getUrls().get(index - eLists.get(sLi - 1));
                }
                bean.setUploaded(true);
                bean.setUploadSuccess(isSuccess);
                return;
            }
            sLi++;
        }
    }

    private void clearChildCallbacks() {
        // The list exists only after the first addChildCallback, so a null list is skipped.
        if (childCallbacks != null) {
            childCallbacks.clear();
        }
    }

    // Cumulative image count at the end of each group.
    @NonNull
    private List<Integer> computeGroupEnds() {
        // Example: group sizes [2, 0, 3] give [2, 2, 5]. An empty group repeats the previous end,
        // and no groups give an empty list.
        int sL = 0;
        List<Integer> eLists = new ArrayList<>();
        for (UploadImgInfo info : uploadInfos) {
            if (sL == 0) {
                eLists.add(info.getUrls().size());
            } else {
                eLists.add(info.getUrls().size() + eLists.get(sL - 1));
            }
            sL++;
        }
        return eLists;
    }

    @Override
    public void initData() {
        // OssConfigCallback closes this dialog on completion or on error.
        fragment.showProgressDialogRes(R.string.progressing);
        apiService = RetrofitFactory.createApi(context);
        // zip calls the combiner once with all three replies; if any request fails, the combiner
        // is skipped and OssConfigCallback.onError runs.
        rx.Observable.zip(apiService.getImageMaxCount(), apiService.getOssToken(), apiService.getPkecUser(),
                new rx.functions.Func3<UploadMaxCount, OSSInfo, PKECUserInfo, Boolean>() {
                    @Override
                    public Boolean call(UploadMaxCount uploadMaxCount, OSSInfo ossInfo, PKECUserInfo pkecUserInfo) {
                        // A missing or empty user name yields false, and initOssClient then shows
                        // an error toast instead of building a client.
                        if (pkecUserInfo == null || pkecUserInfo.getPkecUser() == null || "".equals(pkecUserInfo.getPkecUser().getUserName())) {
                            return false;
                        }
                        // The name is stored before the token check, so it stays shown even when
                        // OSS setup fails.
                        userName.set(pkecUserInfo.getPkecUser().getUserName());

                        if (ossInfo == null || "".equals(ossInfo.getSecurityToken())) {
                            return false;
                        }

                        UploadFragmentViewModel.this.ossInfo = ossInfo;

                        if (uploadMaxCount == null) {
                            maxCount = 10;
                        } else {
                            maxCount = uploadMaxCount.getMaxCount() != 0 ? uploadMaxCount.getMaxCount() : 10;
                        }

                        // Reads childAdapters, which handleArguments builds, so that method must
                        // run first. Each refresh is posted to the main thread because the
                        // combiner runs on a scheduler thread.
                        for (UploadChildAdapter adapter : childAdapters) {
                            adapter.setUploadType(maxCount);
                            rx.Observable.just(adapter).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new rx.functions.Action1<UploadChildAdapter>() {
                                    @Override
                                    public void call(UploadChildAdapter adapter) {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                        }

                        return true;
                    }
                }).observeOn(rx.schedulers.Schedulers.io()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new OssConfigCallback(context));
    }

    @Override
    public void handleArguments(Bundle savedInstanceState) {
        // Kept so onDestroyView can cancel it; events are delivered on the main thread, where the
        // picked lists are changed.
        actionSubscription = RxBus.getInstance()
            .toObservable(ActionBean.class)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new ActionEventHandler());

        binding.toolbar.setTitle(getString3(R.string.upload_title));
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new PopClickListener());
        // A null saved state means no expansion state is restored.
        expandManager = new RecyclerViewExpandableItemManager(null);
        expandManager.setOnGroupExpandListener(new ChildExpandListener());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        childAdapters = new ArrayList<>();
        uploadInfos = new ArrayList<>();
        int j = 0;
        // Only the number of tips matters here. j is the group position shared by uploadInfos,
        // childAdapters and later request codes.
        for (String ignored : ((UploadFragment) fragment).uploadTips) {
            UploadImgInfo info = new UploadImgInfo();
            info.setUrls(new ArrayList<UrlBean>());
            uploadInfos.add(info);
            childAdapters.add(new UploadChildAdapter(context, uploadInfos.get(j), j, fragment, 10, 10));
            j++;
        }

        photoAdapter = new UploadPhotoAdapter(context, ((UploadFragment) fragment).uploadTips, childAdapters);

        // The expandable manager wraps photoAdapter to add expand and collapse handling, is
        // attached to the view, and opens group 0 at start.
        binding.recyclerView.setAdapter(expandManager.createWrappedAdapter(photoAdapter));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        expandManager.attachRecyclerView(binding.recyclerView);
        expandManager.expandGroup(0);

        binding.photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float v, float v1) {
                showPreview.set(false);
            }
        });

        // Supplies the card code used in every object key.
        userInfo = App.getUserInfo();
    }

    public void onUploadClick(View v) {
        // Checks run in order: OSS client ready, at least one image, known user; each failure
        // shows its own toast and nothing is uploaded.
        if (ossInfo == null || ossClient == null) {
            fragment.showToastResId(R.string.have_no_oss);
            return;
        }
        if (selectedImagePaths.size() == 0) {
            fragment.showToastResId(R.string.please_select_image);
            return;
        }
        if ("".equals(userName.get())) {
            fragment.showToastResId(R.string.have_no_user_for_upload);
            return;
        }
        // Stays disabled until onRecordSaved sees every image recorded, so a second run cannot
        // start while uploads are pending.
        binding.actionButton.setEnabled(false);
        uploadImages();
    }

    public void addChildCallback(LoadStateListener callback) {
        if (childCallbacks == null) {
            childCallbacks = new ArrayList<>();
        }
        // Position in this list is the flat image index that uploadImages uses, so callbacks have
        // to be added in flat image order.
        childCallbacks.add(callback);
    }

    @Override
    public void onDestroyView() {
        // Null if handleArguments never subscribed.
        if (actionSubscription != null) {
            actionSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private class ActionEventHandler implements rx.functions.Action1<ActionBean> {
        @Override
        public void call(final ActionBean actionBean) {
            switch (actionBean.getAction()) {
                case "deleteUploadImg":
                    // The bean is a map holding the group and child positions of the tapped image.
                    Map m = (Map) actionBean.getBean();
                    Integer groupPosition = (Integer) m.get("groupPosition");
                    Integer position = (Integer) m.get("childPosition");
                    // Flat index k is the sizes of the earlier groups plus the child position; for
                    // sizes [2, 3], group 1 child 0 gives k = 2.
                    int j = 0;
                    int k = 0;
                    for (UploadImgInfo info : uploadInfos) {
                        if (j < groupPosition) {
                            k += info.getUrls().size();
                        }
                        if (j == groupPosition) {
                            k += position;
                        }
                        j++;
                    }
                    // The path is removed by flat index and the bean by child position, keeping
                    // both lists aligned. intValue picks List.remove(int) rather than
                    // remove(Object).
                    selectedImagePaths.remove(k);
                    uploadInfos.get(groupPosition).getUrls().remove(position.intValue());
                    clearChildCallbacks();
                    childAdapters.get(groupPosition).setImageInfo(uploadInfos.get(groupPosition));
                    // Every group gets the new remaining quota, since the limit is shared across
                    // groups.
                    for (UploadChildAdapter adapter : childAdapters) {
                        adapter.setUploadType(maxCount - selectedImagePaths.size());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case "showUploadImg":
                    Map map = (Map) actionBean.getBean();
                    groupPosition = (Integer) map.get("groupPosition");
                    position = (Integer) map.get("childPosition");
                    // Shows the tapped image from its content Uri in the preview.
                    binding.photoView.setImageURI(uploadInfos.get(groupPosition).getUrls().get(position).getUrl());
                    showPreview.set(true);
                    break;
                case "photoPick":
                    Map data = (Map) actionBean.getBean();
                    // requestCode carries the group that asked for the pick and selects where new
                    // images go.
                    int requestCode = (int) data.get("requestCode");
                    Intent intent = (Intent) data.get("data");
                    List<Uri> uris = Matisse.obtainResult(intent);
                    // The upload button reflects whether this latest pick returned any image.
                    if (uris.size() == 0) {
                        binding.actionButton.setEnabled(false);
                    } else {
                        binding.actionButton.setEnabled(true);
                    }
                    // Paths and uris are walked with the same counter k2, so the two Matisse
                    // result lists are read as parallel.
                    selectedPaths = Matisse.obtainPathResult(intent);
                    int k2 = 0;
                    boolean dupFile = false;
                    for (String pickPath : selectedPaths) {
                        // For "/sdcard/DCIM/a.jpg" this gives ".jpg"; each picked path overwrites
                        // the value.
                        fileSuffix = pickPath.substring(pickPath.lastIndexOf("."), pickPath.length());
                        // A path already picked in any group is skipped, and one toast reports
                        // that some photos were already chosen.
                        if (!selectedImagePaths.contains(pickPath)) {
                            UrlBean bean = new UrlBean();
                            bean.setUrl(uris.get(k2));
                            bean.setUploaded(false);
                            bean.setUploadSuccess(false);
                            uploadInfos.get(requestCode).getUrls().add(bean);
                            // Inserts the path at the new child's flat position. With groups [2,
                            // 3] and a pick into group 0, the ends become [3, 6], so it goes in at
                            // 2, ahead of group 1's paths.
                            selectedImagePaths.add(computeGroupEnds().get(requestCode) - 1, pickPath);
                        } else {
                            dupFile = true;
                        }
                        k2++;
                    }
                    if (dupFile) {
                        ToastUtils.showToastWithDuration(context, "部分照片已选择", Toast.LENGTH_SHORT);
                    }
                    clearChildCallbacks();
                    childAdapters.get(requestCode).setImageInfo(uploadInfos.get(requestCode));
                    // The quota is recomputed after duplicates have been dropped.
                    for (UploadChildAdapter adapter : childAdapters) {
                        adapter.setUploadType(maxCount - selectedImagePaths.size());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case "selectImg":
                    // At the limit a toast gives the maximum; otherwise the picker is opened with
                    // the remaining count.
                    if (maxCount == selectedImagePaths.size()) {
                        fragment.showToast("最多上传" + maxCount + "张图片");
                        return;
                    }
                    // The group index is passed as the request code and returns as requestCode in
                    // the photoPick action.
                    Integer requestCodeQuan = (Integer) actionBean.getBean();
                    PhoneAndMapHelper.pickImage(context, maxCount - selectedImagePaths.size(), requestCodeQuan);
                    break;

                default:
                    break;
            }
        }
    }

    public void uploadImages() {
        // Reset so that indices start at 0 for every run, including reuploads.
        uploadedCount = 0;
        todayDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Groups are flattened in order, so beans are emitted in flat order; each is handled on
        // the main thread, where it takes the next index.
        rx.Observable.from(uploadInfos).observeOn(rx.schedulers.Schedulers.io()).flatMap(new rx.functions.Func1<UploadImgInfo, rx.Observable<List<UrlBean>>>() {
            @Override
            public rx.Observable<List<UrlBean>> call(UploadImgInfo info) {
                return rx.Observable.just(info.getUrls());
            }
        }).flatMap(new rx.functions.Func1<List<UrlBean>, rx.Observable<UrlBean>>() {
            @Override
            public rx.Observable<UrlBean> call(List<UrlBean> urlBeen) {
                return rx.Observable.from(urlBeen);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<UrlBean>() {
            @Override
            public void call(final UrlBean urlBean) {
                final int index = uploadedCount++;
                // An image already uploaded and recorded is skipped but still uses up its index,
                // so later images keep their flat positions.
                if (urlBean.isUploaded() && urlBean.isUploadSuccess()) {
                    return;
                }
                // Cleared so that the pending checks in the callbacks wait for this image again.
                urlBean.setUploaded(false);
                urlBean.setUploadSuccess(false);
                fragment.showProgressDialogRes(R.string.progressing);
                // uploadedCount has already been incremented, so the key holds index + 1. For
                // recordId R1, index 0, Uri path ending "/42" and suffix ".jpg", the name is
                // "R1142.jpg" under tpaImage/yyyyMMdd/cardCode/R1/.
                String objectKey = "tpaImage/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + userInfo.getCardCode() + "/"
                    + recordId + "/" +
                    recordId + uploadedCount + urlBean.getUrl().getPath().substring(urlBean.getUrl().getPath().lastIndexOf("/") + 1, urlBean.getUrl().getPath().length()) +
                    fileSuffix;

                // The file is read from the path at the same flat index as the bean.
                final PutObjectRequest put = new PutObjectRequest(ossInfo.getBucketName(), objectKey, selectedImagePaths.get(index));
                // Asks the OSS SDK to verify a CRC64 checksum of the uploaded object.
                put.setCRC64(OSSRequest.CRC64Config.YES);
                put.setProgressCallback(new OSSProgressCallback() {
                    public void reportProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                        // Example: 512 of 2048 bytes gives 25. The result is posted to the main
                        // thread because the SDK reports from its own thread.
                        rx.Observable.just((int) (((float) currentSize / totalSize) * 100)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Integer>() {
                            @Override
                            public void call(Integer percent) {
                                // The shared dialog closes at the first progress report; after
                                // that, each item's progress shows its state.
                                fragment.dismissProgressDialog();
                                // The boolean is false only at 100 percent and true for all lower
                                // values.
                                if (percent == 100) {
                                    childCallbacks.get(index).onLoadProgress(index, percent, false);
                                } else {
                                    childCallbacks.get(index).onLoadProgress(index, percent, true);
                                }
                            }
                        });
                    }

                    @Override
                    public void onProgress(Object o, long l, long l1) {
                        reportProgress((PutObjectRequest) o, l, l1);
                    }
                });

                // The SDK uploads in the background and calls back on its own thread.
                ossClient.asyncPutObject(put, new OSSCompletedCallback() {
                    public void handleSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                        int position = 0;
                        // Finds the group holding this bean, taking the last match; that group
                        // position is sent with the record.
                        for (int i = 0; i < uploadInfos.size(); i++) {
                            if (uploadInfos.get(i).getUrls().contains(urlBean)) {
                                position = i;
                            }
                        }
                        // The record's item id is recordId plus the zero-based index, while the
                        // object key used index + 1.
                        apiService.insertTapPclaimWithDetail(recordId, recordId + index, userName.get(),
                            todayDate, "Android", position, objectKey)
                            .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Observer() {
                                @Override
                                public void onNext(Object o) {
                                    onRecordSaved((ErrorResponse) o);
                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed record save marks the image as uploaded but failed;
                                    // the last image to finish shows the reupload dialog.
                                    markUploadResult(index, false);
                                    childCallbacks.get(index).onLoadFailed();
                                    for (UploadImgInfo info : uploadInfos) {
                                        for (UrlBean bean : info.getUrls()) {
                                            if (!bean.isUploaded()) {
                                                return;
                                            }
                                        }
                                    }
                                    fragment.dismissProgressDialog();
                                    fragment.showReuploadDialog();

                                }

                                public void onRecordSaved(ErrorResponse response) {
                                    markUploadResult(index, true);
                                    childCallbacks.get(index).onLoadFinish();
                                    // Returns while any image is still unfinished, so only the
                                    // last one to finish decides the outcome.
                                    for (UploadImgInfo info : uploadInfos) {
                                        for (UrlBean bean : info.getUrls()) {
                                            if (!bean.isUploaded()) {
                                                return;
                                            }
                                        }
                                    }
                                    // Once all images are finished, a single failure is enough to
                                    // offer a reupload.
                                    for (UploadImgInfo info : uploadInfos) {
                                        for (UrlBean bean : info.getUrls()) {
                                            if (!bean.isUploadSuccess()) {
                                                fragment.showReuploadDialog();
                                                return;
                                            }
                                        }
                                    }
                                    // Every image succeeded, so the button comes back and the
                                    // submitted dialog is shown.
                                    binding.actionButton.setEnabled(true);
                                    fragment.showSubmittedDialog();
                                }
                            });

                    }

                    public void handleFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                        // Marking, the callback and the pending check run on the main thread, so
                        // the check sees this image as marked.
                        rx.Observable.just(index).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Integer>() {
                            @Override
                            public void call(Integer integer) {
                                // Returns early while any image is unfinished; only the last image
                                // to finish closes the dialog and offers the reupload.
                                markUploadResult(integer, false);
                                childCallbacks.get(integer).onLoadFailed();
                                for (UploadImgInfo info : uploadInfos) {
                                    for (UrlBean uploadImgInfo : info.getUrls()) {
                                        if (!uploadImgInfo.isUploaded()) {
                                            return;
                                        }
                                    }
                                }
                                fragment.dismissProgressDialog();
                                fragment.showReuploadDialog();
                            }
                        });
                    }

                    @Override
                    public void onFailure(OSSRequest ossRequest, ClientException e, ServiceException e1) {
                        // Adapts the SDK's generic callback to the typed handler.
                        handleFailure((PutObjectRequest) ossRequest, e, e1);
                    }

                    @Override
                    public void onSuccess(OSSRequest ossRequest, OSSResult ossResult) {
                        // Adapts the generic success callback to the typed handler.
                        handleSuccess((PutObjectRequest) ossRequest, (PutObjectResult) ossResult);
                    }
                });
            }
        });
    }

    private class ChildExpandListener implements RecyclerViewExpandableItemManager.OnGroupExpandListener {
        @Override
        public void onGroupExpand(int groupPosition, boolean fromUser, Object payload) {
            // Only expansions made by the user scroll the list; the expansion of group 0 at start
            // does not.
            if (fromUser) {
                int childHeight = context.getResources().getDimensionPixelSize(R.dimen.list_item_height);
                // 16 dp in pixels; at density 2.0 this is 32.
                int vDP = (int) (16 * context.getResources().getDisplayMetrics().density);
                // Scrolls so the group and one child of list_item_height fit, with 16 dp margins
                // above and below.
                expandManager.scrollToGroup(groupPosition, childHeight, vDP, vDP);
            }
        }
    }

    private class OssConfigCallback extends ErrorSubscriber {
        OssConfigCallback(Context c) {
            super(c);
        }

        @Override
        public void onError(Throwable e) {
            // The base subscriber reports the error first, then the progress dialog closes.
            super.onError(e);
            fragment.dismissProgressDialog();
        }

        @Override
        public void onNext(Object o) {
            // Receives the boolean from the initData combiner.
            initOssClient((Boolean) o);
        }

        @Override
        public void onCompleted() {
            fragment.dismissProgressDialog();
        }


        public void initOssClient(Boolean success) {
            // False means the user or the token was missing; no client is built, so uploads stay
            // blocked.
            if (!success) {
                UploadFragmentViewModel.this.context.showToastResId(R.string.http_post_error);
                return;
            }
            // Builds the client from the endpoint and the STS key, secret and token in ossInfo.
            ossClient = new OSSClient(UploadFragmentViewModel.this.context, ossInfo.getEndpoint(),
                    new OSSStsTokenCredentialProvider(ossInfo.getAccessKeyId(), ossInfo.getAccessKeySecret(), ossInfo.getSecurityToken()));
        }

    }
}
