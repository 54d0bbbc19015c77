/*
 * Drives a screen that lets a user review the images already stored for one claim, add more from
 * the device into five numbered categories, and upload them. loadData fetches four server results
 * together; its subscriber then builds a flat list of entries (caseInfos), splits it into five
 * per-category lists (casesByType) and shows them in an expandable list, one child adapter per
 * category. Picking, adding and deleting images arrive as ActionBean events on the RxBus, which
 * edit both lists together. On upload, each locally added entry is put to object storage and then
 * registered with the backend, with progress sent to listeners in the order they were added.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.android.material.snackbar.Snackbar;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.base.image.GlideImageLoader;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityImageUploadBinding;
import com.nordaria.guohuibao.event.LoadStateListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.CompensationCaseInfo;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.OSSInfo;
import com.nordaria.guohuibao.model.PKECUserInfo;
import com.nordaria.guohuibao.model.TPACompensationCasesInfo;
import com.nordaria.guohuibao.model.UploadMaxCount;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;
import com.nordaria.guohuibao.util.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func4;
import rx.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ImageUploadViewModel extends BaseViewModel<ImageUploadActivity, ActivityImageUploadBinding> {
    /**
     * The index of each title is the category number used everywhere else: the image-type string
     * "0".."4", the index into casesByType and childAdapters, and the request code passed to the
     * picker and back in the "imgData" event.
     */
    private static final String[] imageTypeTitles = {
            "1. 费用清单及病历",
            "2. 出院小结及检查报告等",
            "3. 医疗费用收据",
            "4. 有效证件(如身份证、户口本等)",
            "5. 领款人银行卡"
    };
    private UserInfo currentUser;
    private String reasonText = "";
    /**
     * Set from the zipped load and read only once the load succeeds, when its maximum becomes
     * maxCount.
     */
    private UploadMaxCount uploadLimit;
    private PKECUserInfo pkecUserInfo;
    private OSSInfo ossInfo;
    private TPACompensationCasesInfo compensationCasesInfo;
    private ApiService uploadApi;
    /**
     * Upper bound on the total number of entries, counting both server and local ones. Add-image
     * and picker limits are both computed as maxCount minus caseInfos.size().
     */
    private int maxCount;
    /**
     * Always five lists after groupCasesByType, indexed by category. Each child adapter holds a
     * reference to one of these lists, so adding to or removing from them is what changes the
     * screen once the adapter is notified.
     */
    private List<List<CompensationCaseInfo>> casesByType;
    /**
     * Flat list of every entry. Server entries have tag false and a non-empty detail code; local
     * picks have tag true and an empty detail code. Only tagged entries are uploaded.
     */
    private List<CompensationCaseInfo> caseInfos;
    private String uploadDate;
    private List<String> selectedPaths;
    private String fileExtension;
    private String claimCode;
    private List<ImageUploadChildAdapter> childAdapters;
    /**
     * Counts backend registrations confirmed in the current batch; reset by onUploadClick before
     * each batch.
     */
    private int completedCount = 0;
    private RecyclerViewExpandableItemManager expandableAdapter;
    /**
     * Category of the last add or delete event. onRequestPermissionsResult treats a request code
     * equal to it as the picker request for that category.
     */
    private int selectedGroup;
    private int selectedChild;
    /**
     * Kept so onDestroy can stop bus events from reaching this model after the screen is gone.
     */
    private Subscription actionSubscription;
    private OSSClient ossClient;
    private int fileSequence;
    private boolean loaded = false;
    /**
     * Created lazily by addProgressListener; uploadImages indexes it by each image's position in
     * the batch, so a listener must exist at every index up to the number of tagged entries.
     */
    private ArrayList<LoadStateListener> progressListeners;

    public ImageUploadViewModel(ImageUploadActivity context, ActivityImageUploadBinding binding) {
        super(context, binding);
    }

    /**
     * Returns false for both null and the empty string, so callers can test server fields with one
     * call.
     */
    private boolean isNotEmpty(String str) {
        if (null == str) {
            return false;
        } else {
            return !str.isEmpty();
        }
    }

    int uploadedCount = 0;//上传序号，用于定位进度回调的监听

    /**
     * Collects tagged (locally added) entries in caseInfos order and starts one upload per entry.
     * Each upload puts the file to object storage and, on success, registers the stored key with
     * the backend. The batch is finished only when every tagged entry has been registered.
     */
    private void uploadImages() {
        final List<CompensationCaseInfo> selected = new ArrayList<>();
        // Computed once per batch and sent with each registration; the object key below takes its
        // own compact date per image.
        uploadDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (int i = 0; i < caseInfos.size(); i++) {
            CompensationCaseInfo caseInfo = caseInfos.get(i);
            if (caseInfo.isTag()) selected.add(caseInfo);
        }
        // Observable.from emits synchronously; the last observeOn wins, so each entry's request is
        // built on the main thread and the network work is left to the storage client's own async
        // call.
        Observable.from(selected)
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CompensationCaseInfo>() {
                    @Override
                    public void call(final CompensationCaseInfo info) {
                        // Captured before the increment so it stays fixed for this image's
                        // callbacks; with three tagged images the positions are 0, 1 and 2.
                        final int position = uploadedCount;//获取holder的位置，用于调用进度回调
                        // onUploadClick resets uploadedCount, so each batch numbers from 0.
                        uploadedCount++;
                        Log.e("imageUpload", "listenerPosition: " + uploadedCount);
                        // Key layout: a fixed prefix, a compact date, the user's card code, the
                        // claim code, then the claim code, fileSequence and the file name after
                        // the last slash of the local path. A path ending in "/a.jpg" gives a key
                        // ending in claimCode + fileSequence + "a.jpg".
                        String object = "tpaImage/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) +
                                "/" + currentUser.getCardCode() +
                                "/" + claimCode +
                                "/" + claimCode + fileSequence +
                                info.getDetailImgOssUrl().substring(info.getDetailImgOssUrl().lastIndexOf("/") + 1);
                        // Local entries carry the category as a decimal string set from the picker
                        // request code, so this parses to 0..4 for every tagged entry.
                        final int imageType = Integer.parseInt(info.getPclaimDetailImagetype());
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                                ossInfo.getAccessKeyId(),
                                ossInfo.getAccessKeySecret(),
                                ossInfo.getSecurityToken());
                        ClientConfiguration config = new ClientConfiguration();
                        config.setConnectionTimeout(15 * 1000); // 连接超时，15秒
                        config.setSocketTimeout(15 * 1000); // socket超时，15秒
                        config.setMaxConcurrentRequest(5); // 最大并发请求数，5个
                        config.setMaxErrorRetry(2); // 失败后最大重试次数，2次
                        // A new client is built for every image with the STS credentials fetched
                        // once in loadData, so uploads depend on that token still being valid.
                        ossClient = new OSSClient(context, ossInfo.getEndpoint(),credentialProvider , config);
                        // 构造上传请求
                        PutObjectRequest put = new PutObjectRequest(ossInfo.getBucketName(), object, info.getDetailImgOssUrl());
                        // Asks the SDK to verify the upload with a CRC64 checksum.
                        put.setCRC64(OSSRequest.CRC64Config.YES);
                        // 设置上传过程回调
                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                            @Override
                            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                                Log.e("imageUpload", "onProgress: ");
                                // The ratio is taken in float before scaling so small sizes are
                                // not truncated to zero; 512 of 2048 bytes gives 25.
                                final int percent = (int) ((float) currentSize / totalSize * 100);
                                // The progress callback is re-posted to the main thread because
                                // the listener may touch views.
                                Observable.just(percent)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<Integer>() {
                                            @Override
                                            public void call(Integer integer) {
                                                // The last argument tells the listener whether
                                                // loading is still in progress: true below 100,
                                                // false at exactly 100.
                                                if (percent == 100){
                                                    progressListeners.get(position).onLoadProgress(fileSequence,percent, false);
                                                }else {
                                                    progressListeners.get(position).onLoadProgress(fileSequence,percent, true);
                                                }
                                            }
                                        });
                            }
                        });
                        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                // The detail code is the claim code plus a random number from 0 to
                                // 9999998; the same object key built above links the record to the
                                // stored file.
                                uploadApi.insertTapPclaimWithDetail(claimCode, claimCode + new Random().nextInt(9999999),
                                        pkecUserInfo.getPkecUser().getUserName(), uploadDate, "Android", imageType, object)
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<ErrorResponse>() {
                                            @Override
                                            public void onNext(ErrorResponse res) {
                                                // completedCount counts backend confirmations; the
                                                // finish callback and hiding the spinner happen only
                                                // when it equals the number of tagged images, so any
                                                // failed registration leaves the spinner
                                                // showing.
                                                completedCount++;
                                                if (completedCount == selected.size()) {
                                                    ((ImageUploadActivity) context).showTipDialog();
                                                    binding.pbImageUpload.setVisibility(View.GONE);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Toast.makeText(context, "上传错误！", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onCompleted() {
                                            }
                                        });
                            }
                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                // A failed put does not count toward completion; the user is told
                                // and the upload can be retried.
                                Log.e("imageUpload", "onFailure: ");
                                // Like progress, the failure is moved to the main thread before
                                // the toast, the spinner and the button are touched.
                                Observable.just(request)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<PutObjectRequest>() {
                                            @Override
                                            public void call(PutObjectRequest r) {
                                                Toast.makeText(context, "上传错误！", Toast.LENGTH_SHORT).show();
                                                binding.pbImageUpload.setVisibility(View.GONE);
                                                binding.uploadButton.setEnabled(true);
                                            }
                                        });
                            }
                        });
                    }
                });
    }

    /**
     * Shows the user name only when the nested user bean exists and the name is neither null nor
     * empty; otherwise the label keeps its layout text.
     */
    private void showUserName() {
        PKECUserInfo.PkecUserBean pkecUser = pkecUserInfo.getPkecUser();
        if (pkecUser != null) {
            String userName = pkecUser.getUserName();
            if (isNotEmpty(userName)) {
                binding.tvUserValue.setText("用户：" + userName);
            }
        }
    }

    /**
     * Turns the server's claim details into entries in caseInfos, copying only non-empty fields.
     * caseInfos is created even when the detail list is null or empty, so later steps can always
     * read it.
     */
    private void loadCompensationCases() {
        List<TPACompensationCasesInfo.TPAPclaimDetail> tpaPclaimDetail = compensationCasesInfo.getTpaPclaimDetail();
        if (tpaPclaimDetail != null) {
            int length = tpaPclaimDetail.size();
            if (caseInfos == null) {
                caseInfos = new ArrayList<>();
            }
            if (length == 0) {
                Log.e("imageUpload", "tpaPclaimDetail:0");
                return;
            }
            for (int i = 0; i < length; i++) {
                CompensationCaseInfo info = new CompensationCaseInfo();
                String pclaimDetailImagetype = tpaPclaimDetail.get(i).getPclaimDetailImagetype();
                if (isNotEmpty(pclaimDetailImagetype)) {
                    info.setPclaimDetailImagetype(pclaimDetailImagetype);
                }
                String pclaimDetailCode = tpaPclaimDetail.get(i).getPclaimDetailCode();
                if (isNotEmpty(pclaimDetailCode)) {
                    info.setPclaimDetailCode(pclaimDetailCode);
                }
                String img = tpaPclaimDetail.get(i).getDetailImgOssUrl();
                if (isNotEmpty(img)) {
                    info.setDetailImgOssUrl(img);
                }
                //和 本地获取区分
                info.setTag(false);
                caseInfos.add(info);
            }
        } else {
            Log.e("imageUpload", "tpaPclaimDetail:null");
            if (caseInfos == null) {
                caseInfos = new ArrayList<>();
            }
        }
    }

    /**
     * Splits caseInfos by image-type string into exactly five lists, added in order 0..4 so list
     * index equals category. Entries with any other type stay in caseInfos but appear in no group.
     */
    private void groupCasesByType() {
        int size = caseInfos.size();
        if (casesByType == null) {
            casesByType = new ArrayList<>();
        }
        List<CompensationCaseInfo> type_0 = new ArrayList<>();
        List<CompensationCaseInfo> type_1 = new ArrayList<>();
        List<CompensationCaseInfo> type_2 = new ArrayList<>();
        List<CompensationCaseInfo> type_3 = new ArrayList<>();
        List<CompensationCaseInfo> type_4 = new ArrayList<>();
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                CompensationCaseInfo item = caseInfos.get(i);
                // Every entry reaching here needs a non-null type, since switching on a null
                // String throws NullPointerException.
                switch (item.getPclaimDetailImagetype()) {
                    case "0":
                        type_0.add(caseInfos.get(i));
                        break;
                    case "1":
                        type_1.add(caseInfos.get(i));
                        break;
                    case "2":
                        type_2.add(caseInfos.get(i));
                        break;
                    case "3":
                        type_3.add(caseInfos.get(i));
                        break;
                    case "4":
                        type_4.add(caseInfos.get(i));
                        break;
                }
            }
        }
        // The five lists are appended on every call, so this method relies on being run once per
        // loaded screen.
        casesByType.add(type_0);
        casesByType.add(type_1);
        casesByType.add(type_2);
        casesByType.add(type_3);
        casesByType.add(type_4);
    }

    /**
     * Needs casesByType and maxCount to be ready, since the child adapters are built from them.
     * The wrapped adapter must be set before attachRecyclerView, which is the order the expandable
     * manager expects.
     */
    private void setupRecyclerView() {
        expandableAdapter = new RecyclerViewExpandableItemManager(null);
        expandableAdapter.setOnGroupExpandListener(new ExpandCollapseListener());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        List<ImageUploadChildAdapter> list = buildChildAdapters();
        ImageUploadFatherAdapter fatherAdapter = new ImageUploadFatherAdapter(context, imageTypeTitles, list);
        binding.recyclerView.setAdapter(expandableAdapter.createWrappedAdapter(fatherAdapter));
        //解决闪烁
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        expandableAdapter.attachRecyclerView(binding.recyclerView);

        //可全部展开
        for (int i = 0; i < casesByType.size(); i++) {
            // A size is never negative, so this test passes for every group and all five
            // categories start expanded, empty ones included.
            if (casesByType.get(i).size() >= 0) {
                expandableAdapter.expandGroup(i);
            }
        }
    }

    /**
     * When a group opens, scrolls it into view using one item height as the child height and 16 dp
     * margins; at density 2.0 the margin is 32 pixels.
     */
    private class ExpandCollapseListener implements RecyclerViewExpandableItemManager.OnGroupExpandListener {
        @Override
        public void onGroupExpand(int groupPosition, boolean isExpanded, Object o) {
            if (isExpanded) {
                int limitBasic = context.getResources().getDimensionPixelSize(R.dimen.list_item_height);
                float density = ((ImageUploadActivity) context).getResources().getDisplayMetrics().density;
                int limit = (int) (16 * density);
                expandableAdapter.scrollToGroup(groupPosition, limitBasic, limit, limit);
            }
        }
    }

    /**
     * Builds one child adapter per category, each sharing that category's list from casesByType
     * together with maxCount and its own category index. The list is also kept in childAdapters so
     * event handlers can notify the adapter at a category's index.
     */
    private List<ImageUploadChildAdapter> buildChildAdapters() {
        childAdapters = new ArrayList<>();
        for (int i = 0; i < imageTypeTitles.length; i++) {
            ImageUploadChildAdapter adapter = new ImageUploadChildAdapter(context, casesByType.get(i),maxCount,i,context);
            childAdapters.add(adapter);
        }
        return childAdapters;
    }

    @Override
    public void loadData() {
        // The API is created on first load only and reused by later loads, the upload registration
        // and deletes.
        if (uploadApi == null)
            uploadApi = RetrofitFactory.createApi(context);
        //1.最大上传限制 2.userName 3.OSS信息 4.compensationCasesInfo
        Observable.zip(uploadApi.getImageMaxCount(),
                uploadApi.getPkecUser(),
                uploadApi.getOssToken(),
                uploadApi.getClaimInfo(claimCode),
                new Func4<UploadMaxCount, PKECUserInfo, OSSInfo, TPACompensationCasesInfo, Boolean>() {
                    @Override
                    public Boolean call(UploadMaxCount uploadMaxCount,
                                     PKECUserInfo pkecUserInfo,
                                     OSSInfo alRealName,
                                     TPACompensationCasesInfo
                                             compensationCasesInfo) {
                        boolean result = true;
                        // Any null result makes the whole load count as failed, so the subscriber
                        // never sees a partial set of fields.
                        if (uploadMaxCount == null || pkecUserInfo == null || alRealName == null || compensationCasesInfo == null) {
                            result = false;
                        } else {
                            // These assignments run on the io thread, before the result is passed
                            // to the main thread where onLoaded reads them.
                            uploadLimit = uploadMaxCount;
                            ImageUploadViewModel.this.pkecUserInfo = pkecUserInfo;
                            ImageUploadViewModel.this.ossInfo = alRealName;
                            ImageUploadViewModel.this.compensationCasesInfo = compensationCasesInfo;
                        }
                        return result;
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadDataSubscriber(context));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The picker was started with the group index as request code, so a matching code means
        // storage permission was answered for that pick.
        if (requestCode == selectedGroup) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Snackbar.make(binding.uploadButton, R.string.permission_available_write_external_storage, Snackbar.LENGTH_SHORT).show();
                int numImg = maxCount - caseInfos.size();//例：最多10张，实际还可以放10-2=8张
                // forResult reuses the group index as request code, so the category comes back
                // with the picked images and becomes requestCode in the "imgData" event.
                Matisse.from(context) // 打开Matisse，开始构建
                        .choose(MimeType.ofImage()) // 选择类型
                        .showSingleMediaType(true)
                        .countable(true)
                        .theme(R.style.ZhihuMatisse) // 样式
                        .captureStrategy(new CaptureStrategy(true, "com.nordaria.guohuibao.fileprovider"))
                        .maxSelectable(numImg) // 最多选择几张
                        .restrictOrientation(-1)
                        .thumbnailScale(0.85f) // 展示缩略图的比例
                        .imageEngine(GlideImageLoader.create()) // Glide加载引擎
                        .forResult(requestCode); // 回传标识码requestCode
            } else {
                Snackbar.make(binding.uploadButton, R.string.permissions_not_granted, Snackbar.LENGTH_SHORT).show();
            }
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Receives the single Boolean from the zipped load and builds the screen on success; the load
     * spinner is hidden on failure, on error and on completion.
     */
    class LoadDataSubscriber extends ErrorSubscriber<Boolean> {
        Context context;
        public LoadDataSubscriber(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * Order matters on success: maxCount must be set before the adapters are built, entries
         * must be loaded before grouping, and grouping before the list view is created.
         */
        public void onLoaded(Boolean result) {
            super.onNext(result);
            if (!result) {
                Toast.makeText(context, "服务器忙！", Toast.LENGTH_SHORT).show();
                binding.progressBarImageUpload.setVisibility(View.GONE);
            } else {
                maxCount = uploadLimit.getMaxCount();
                showUserName();
                loadCompensationCases();
                groupCasesByType();
                setupRecyclerView();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            binding.progressBarImageUpload.setVisibility(View.GONE);
        }

        @Override
        public void onNext(Boolean s) {
            onLoaded(s);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            binding.progressBarImageUpload.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(Bundle bundle) {
        // Bus events are received on the main thread, so the handlers below can update lists and
        // views directly.
        actionSubscription = RxBus.getInstance().toObservable(ActionBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionEventSubscriber());
        binding.pbImageUpload.setVisibility(View.GONE);
        currentUser = App.getUserInfo();
        binding.toolbar.setTitle("修改上传资料");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());

        Intent intent = context.getIntent();
        // claimCode and reasonText are set only when a non-empty claim code was passed; otherwise
        // claimCode stays null and the info text shows an empty string.
        if (this.isNotEmpty(intent.getStringExtra("pclaimCode"))) {
            claimCode = intent.getStringExtra("pclaimCode");
            reasonText = intent.getStringExtra("reason");
        }
        int height = binding.tvInfo.getHeight();
        binding.tvInfo.setText(reasonText);
        // Lets the reason text scroll inside its own view when it is longer than the view.
        binding.tvInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
        height = binding.tvInfo.getHeight();

    }

    /**
     * Handles list events by action name: opening the picker, adding picked images, and deleting
     * an image; "showImgClick" and unknown actions do nothing.
     */
    private class ActionEventSubscriber implements Action1<ActionBean> {
        @Override
        public void call(ActionBean actionBean) {
            switch (actionBean.getAction()) {
                case "addImgClick": {
                    Map<String, Integer> bean = (Map<String, Integer>) actionBean.getBean();
                    selectedGroup = bean.get("groupPosition");
                    selectedChild = bean.get("childPosition");//selectedChild == 选择的第几张
                    int nowSize = caseInfos.size();//已添加的数量(原有的+新添加的)
                    // Only an exact match stops the pick; otherwise the picker is opened for the
                    // remaining slots, with the group index as request code.
                    if (maxCount == nowSize) {
                        ToastUtils.showToastWithDuration(context, "最多上传" + maxCount + "张图片", Toast.LENGTH_SHORT);
                        return;
                    }
                    PhoneAndMapHelper.pickImageWithView(context, maxCount - nowSize, selectedGroup, binding.uploadButton);
                }
                break;
                case "imgData": {
                    Map<String, Object> bean = (Map<String, Object>) actionBean.getBean();
                    int requestCode = (int) bean.get("requestCode");
                    Intent data = (Intent) bean.get("data");
                    List<Uri> uris = Matisse.obtainResult(data);
                    selectedPaths = Matisse.obtainPathResult(data);
                    // Each picked path becomes a tagged local entry with an empty detail code and
                    // the picked category as its type. It is added to both caseInfos and the group
                    // list, so caseInfos.size() keeps counting it against maxCount.
                    for (String path : selectedPaths) {
                        fileExtension = path.substring(path.lastIndexOf("."));
                        CompensationCaseInfo info = new CompensationCaseInfo();
                        info.setDetailImgOssUrl(path);
                        info.setPclaimDetailCode("");//加入到集合(caseInfos)中的本地数据，PclaimDetailCode 为空
                        info.setPclaimDetailImagetype("" + requestCode);
                        info.setTag(true);//和 网络获取区分
                        caseInfos.add(info);//caseInfos 本地获取的 和 网路获取的 放在一起
                        casesByType.get(requestCode).add(info);//一张张的图片信息
                    }
                    int pictureNumber = uris.size();//选中的图片个数
                    int resultListSize = caseInfos.size();//结果 Item 总数
                    int limit = maxCount;//最大限制数

                    //刷新对应的 Child
                    for (ImageUploadChildAdapter childAdapter : childAdapters) {
                        if (requestCode == childAdapters.indexOf(childAdapter)) {
                            childAdapter.notifyDataSetChanged();
                        }
                    }
                    //判断 提交 按钮的状态
                    for (int i = 0; i < caseInfos.size(); i++) {
                        CompensationCaseInfo module = caseInfos.get(i);
                        if (module.isTag()) {
                            binding.uploadButton.setEnabled(true);
                        }
                    }
                }
                break;
                case "showImgClick":
                    break;
                case "deleteOssSaveImage": {
                    Map<String, Integer> bean = (Map<String, Integer>) actionBean.getBean();
                    selectedGroup = bean.get("groupPosition");
                    selectedChild = bean.get("childPosition");// selectedChild == 第几张
                    //根据selectedGroup和selectedChild取出图片
                    CompensationCaseInfo item = casesByType.get(selectedGroup).get(selectedChild);
                    String pclaimCode = item.getPclaimDetailCode();
                    // An empty or null detail code marks a local pick that was never registered,
                    // so it is removed from memory only; other entries are deleted on the backend
                    // first and removed from the lists when that call emits.
                    if (pclaimCode == null || pclaimCode.equals("")) {
                        Log.e("imageUpload", "删除本地图片:类型-" + selectedGroup + "第几张-" + selectedChild);
                        for (ImageUploadChildAdapter childAdapter : childAdapters) {
                            if (selectedGroup == childAdapters.indexOf(childAdapter)) {
                                Log.e("imageUpload", "刷新:类型-" + selectedGroup);
                            }
                            childAdapter.notifyDataSetChanged();
                            casesByType.get(selectedGroup).remove(item);
                            caseInfos.remove(item);
                        }
                    } else {
                        uploadApi.deleteTapPclaimDetail(pclaimCode)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Subscriber<ErrorResponse>() {
                                    @Override
                                    public void onNext(ErrorResponse errorResponse) {
                                        Log.e("imageUpload", "删除阿里云图片:类型-" + selectedGroup + "第几张-" + selectedChild);
                                        for (ImageUploadChildAdapter childAdapter : childAdapters) {
                                            if (selectedGroup == childAdapters.indexOf(childAdapter)) {
                                                Log.e("imageUpload", "刷新:类型-" + selectedGroup);
                                            }
                                            childAdapter.notifyDataSetChanged();
                                            casesByType.get(selectedGroup).remove(item);
                                            caseInfos.remove(item);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onCompleted() {
                                    }
                                });
                    }
                    //判断提交的状态
                    boolean result = false;
                    for (int i = 0; i < caseInfos.size(); i++) {
                        CompensationCaseInfo module = caseInfos.get(i);
                        if (module.isTag()) {
                            result = true;
                        }
                    }
                    binding.uploadButton.setEnabled(result);
                }
                break;
            }
        }
    }

    /**
     * Disabling the button and resetting both counters before uploadImages means each batch counts
     * completions and listener positions from zero, and a second batch cannot start until a
     * failure re-enables the button.
     */
    public void onUploadClick(View view) {
        binding.uploadButton.setEnabled(false);
        binding.pbImageUpload.setVisibility(View.VISIBLE);
        completedCount = 0;
        uploadedCount = 0;
        uploadImages();
    }

    /**
     * Listeners are stored in the order they are added, and that order is what uploadImages uses
     * as each image's position.
     */
    public void addProgressListener(LoadStateListener stateListener) {
        if (progressListeners == null) progressListeners = new ArrayList<>();
        progressListeners.add(stateListener);
    }

    @Override
    public void onDestroy() {
        // Unsubscribing ends bus delivery to this model before the base class tears down the rest.
        if (actionSubscription != null) actionSubscription.unsubscribe();
        super.onDestroy();
    }
}
