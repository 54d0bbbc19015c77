/*
 * Backs the claim-material upload screen, where the user picks images into five titled groups and
 * submits them. After the arguments are handled, initData fetches the claim code, the image limit,
 * the OSS credentials and the core-system user in one zipped call, and only then builds the
 * expandable list. Add and delete events arrive through RxBus and edit the per-group UploadImgInfo
 * lists that the child adapters share. On submit, each non-empty group is compressed with Luban,
 * each file is put to OSS and then recorded through the API, and the screen reports success once
 * the recorded count matches the submitted count.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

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
import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentInsuranceClaimsInformationUploadBinding;
import com.nordaria.guohuibao.event.LoadStateListener;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.OSSInfo;
import com.nordaria.guohuibao.model.PKECUserInfo;
import com.nordaria.guohuibao.model.TpaCodeInfo;
import com.nordaria.guohuibao.model.UploadImgInfo;
import com.nordaria.guohuibao.model.UploadMaxCount;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.widget.CompressHelper;
import com.ypx.imagepicker.bean.MimeType;

import rx.Subscription;

import top.zibin.luban.Luban;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class InsuranceClaimsInformationUploadViewModel extends BaseFragmentViewModel<InsuranceClaimsInformationUploadFragment, FragmentInsuranceClaimsInformationUploadBinding> {
  public ObservableField<String> userName = new ObservableField<>();
  /**
   * The array position of each title is the group index. That index is passed to the child
   * adapters and embedded as a single character in OSS object keys, so the five groups map to the
   * digits 0 to 4.
   */
  private static final String[] groupTitles = {
      "1. 费用清单及病历", "2. 出院小结及检查报告等", "3. 医疗费用收据", "4. 有效证件(如身份证、户口本等)",
      "5. 领款人银行卡"};
  /**
   * This is the limit across all groups combined, not per group. It is read from uploadMaxCount
   * once the initial requests succeed.
   */
  private int maxImageCount;
  private Set<MimeType> mimeTypes = new HashSet<>();    // 图片选择器可读取的图片格式
  private List<InsuranceClaimsInformationUploadChildAdapter> childAdapters;
  /**
   * Holds one entry per group, in the same order as groupTitles. The same objects are handed to
   * the child adapters, so changing a group's URL list here changes what its adapter shows.
   */
  private ArrayList<UploadImgInfo> uploadInfos;   // 用于保存选中的图片地址，以及是否已上传成功
  private com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager expandableManager;
  private UserInfo userInfo;  // 用户数据
  private PKECUserInfo pkecUserInfo;  // 在核心业务系统中的个人信息
  private TpaCodeInfo tpaCodeInfo;    // 理赔单 info
  private Integer groupPosition;  // 当前操作的一级标题的索引
  private Integer childPosition;  // 点击图片的索引
  private OSSInfo ossInfo;
  /* 5个列表的选择数据 */
  private ArrayList<com.ypx.imagepicker.bean.ImageItem> selectedImageItems = new ArrayList<>(); // 图片选择器选中图片项数据（未压缩）
  private ArrayList<String> selectedPaths;  // 图片选择器选中图片项路径，代表当前列表项的最新数据
  private ArrayList<String> newImagePaths;  // 图片选择器选中图片项路径（增量）
  private int uploadCounter = 0;
  /**
   * Gets one key per successful OSS put, before the backend record is written. Its size is
   * compared with allPaths to detect that every submitted image is done.
   */
  private List<String> uploadedKeys = new ArrayList<>();  // 已经上传成功的文件 key
  /**
   * Accumulates every path handed to the upload pipeline by onSubmitClick. It is the total that
   * uploadedKeys must reach.
   */
  private List<String> allPaths = new ArrayList<>();  // 上传路径列表
  private UploadMaxCount uploadMaxCount;  // 列表内可上传的最大图片数量
  private ApiService api;
  private Subscription subscription;
  private ArrayList<LoadStateListener> loadStateListeners;
  /**
   * Counts uploadFile calls. Each call takes the next value as its index into loadStateListeners.
   */
  private int nextListenerIndex;
  private CompressHelper compressHelper;
  private InsuranceClaimsInformationUploadFragment fragment;
  private List<String> pendingPaths;  // 点击提交按钮时的多级展开列表所有选中列表项数据（用于压缩）
  private String lastObjectKey; // 最近一次构建的文件 key
  private int lastGroupIndex; // 最近一次提交的 group 索引

  public InsuranceClaimsInformationUploadViewModel(InsuranceClaimsInformationUploadFragment fragment, FragmentInsuranceClaimsInformationUploadBinding binding) {
    super(fragment, binding);
    this.fragment = fragment;
  }

  /**
   * 文件上传到阿里云服务器
   *
   * @param path       文件路径（压缩后的）
   * @param groupIndex group索引（用于构建文件名）
   */
  private void uploadFile(String path, final int groupIndex) {
    // Progress for this upload goes to loadStateListeners.get(listenerIndex). At least as many
    // listeners must be registered through addLoadStateListener as uploads are started, in the
    // same order.
    final int listenerIndex = nextListenerIndex++;  // 每次调用上传方法先自增索引，使索引能对应上本次的事件监听器
    // Builds a new client per file from the temporary STS credentials that initData stored in
    // ossInfo, so ossInfo must be set before submitting.
    OSSClient client = new OSSClient(context, ossInfo.getEndpoint(),
        new OSSStsTokenCredentialProvider(ossInfo.getAccessKeyId(), ossInfo.getAccessKeySecret(), ossInfo.getSecurityToken()));
    // The object key comes from buildObjectKey, which also stamps the current date and time into
    // the name.
    PutObjectRequest request = new PutObjectRequest(ossInfo.getBucketName(), buildObjectKey(path, groupIndex), path); // 上传文件路径
    // 文件校验
    request.setCRC64(OSSRequest.CRC64Config.YES);
    // 上传进度回调
    request.setProgressCallback(new OSSProgressCallback() {
      @Override
      public void onProgress(Object o, long currentSize, long totalSize) {
        onProgressUpdate((PutObjectRequest) o, currentSize, totalSize);
      }

      public void onProgressUpdate(PutObjectRequest request, final long currentSize, final long totalSize) {
        // Gives a whole percentage. For example, 512 of 2048 bytes is 0.25 * 100 = 25.
        final int progress = (int) ((float) currentSize / totalSize * 100);
        // OSS progress callbacks are moved onto the main thread before the listener, which drives
        // UI, is touched.
        rx.Observable.just(progress).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Integer>() {
          @Override
          public void call(Integer integer) {
            // The last argument tells the listener whether loading is still in progress. It is
            // false only at exactly 100.
            if (progress == 100) {
              // 单独处理进度为100%的情形
              loadStateListeners.get(listenerIndex).onLoadProgress(listenerIndex, progress, false);
            } else {
              loadStateListeners.get(listenerIndex).onLoadProgress(listenerIndex, progress, true);
            }
          }
        });
      }
    });
    // 上传文件
    client.asyncPutObject(request, new OSSCompletedCallback() {
      @Override
      public void onSuccess(OSSRequest request, OSSResult result) {
        // Casts back to the PutObjectRequest and PutObjectResult types this callback was
        // registered for.
        handleSuccess((PutObjectRequest) request, (PutObjectResult) result);
      }

      @Override
      public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        handleFailure((PutObjectRequest) request, clientException, serviceException);
      }

      public void handleSuccess(final PutObjectRequest request, final PutObjectResult result) {
        Log.e("upload", "onSuccess: ");
        // The key is recorded as soon as OSS accepts the file, whether or not the following
        // backend record call succeeds.
        uploadedKeys.add(request.getObjectKey());
        // 向后台写入本次上传的文件记录
        if (api == null) {
          api = RetrofitFactory.createApi(context);
        }
        // Object keys end in claim code + group digit + millis + suffix. The last occurrence of
        // the code is therefore the file-name part, and the single character right after it is the
        // group index.
        int tapCodeStart = request.getObjectKey().lastIndexOf(tpaCodeInfo.getCode()) + tpaCodeInfo.getCode().length();
        // For example, with code "T1" and group 3 the file name starts "T13", so typeCode is "3",
        // and it is parsed to 3 for the backend.
        String typeCode = request.getObjectKey().substring(tapCodeStart, tapCodeStart + 1);
        // The record file name is the claim code, then the current millis, then a literal "1".
        String uploadFileName = tpaCodeInfo.getCode() + System.currentTimeMillis() + "1";
        String uploadTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        api.insertTapPclaimWithDetail(tpaCodeInfo.getCode(), uploadFileName, pkecUserInfo.getPkecUser().getUserName(),
            uploadTime, "Android", Integer.parseInt(typeCode), request.getObjectKey())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Observer() {
          @Override
          public void onNext(Object obj) {
            // Each successful record response rechecks whether all images are finished.
            handleResponse((ErrorResponse) obj);
          }

          @Override
          public void onError(Throwable e) {
            // A failed record call reports a partial failure, but the key has already been added
            // to uploadedKeys.
            fragment.showPartialUploadFailDialog();
          }

          @Override
          public void onCompleted() {

          }

          public void handleResponse(ErrorResponse response) {
            // Completion only happens when every path gathered by onSubmitClick has a key. For
            // example, 5 submitted images need 5 successful puts before the button is re-enabled
            // and the success dialog shows.
            if (uploadedKeys.size() == allPaths.size()) {
              // 所有图片上传完成
              binding.submitButton.setEnabled(true);
              fragment.showSubmitSuccessDialog();
            }
          }
        });
      }

      public void handleFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        Log.e("upload", "onFailure: ");
        // The OSS failure callback is switched to the main thread before the dialog is shown.
        rx.Observable.just(request).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new rx.functions.Action1<PutObjectRequest>() {
          @Override
          public void call(PutObjectRequest failed) {
            fragment.showPartialUploadFailDialog();
          }
        });
      }
    });
  }

  /**
   * 构建文件对应的阿里云服务器上的文件名
   *
   * @param path       文件路径（压缩后的）
   * @param groupIndex group索引
   */
  private String buildObjectKey(String path, int groupIndex) {
    // Keeps the extension, dot included, such as ".jpg". The path must contain a dot, or substring
    // receives -1.
    String suffix = path.substring(path.lastIndexOf('.'));
    // Gives keys of the form tpaImage/yyyyMMdd/cardCode/claimCode/claimCode + groupIndex + millis
    // + suffix. userInfo must already be set by handleArguments and tpaCodeInfo by initData.
    lastObjectKey = "tpaImage/"
        + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/"
        + userInfo.getCardCode() + "/"
        + tpaCodeInfo.getCode() + "/"
        + tpaCodeInfo.getCode() + groupIndex + System.currentTimeMillis()
        + suffix;
    return lastObjectKey;
  }

  /**
   * 图片压缩，压缩完成后上传
   */
  private void compressAndUpload(final int groupIndex) {
    // pendingPaths is read as it stands when this is called. Every compressed output triggers one
    // uploadFile with the same group index.
    Luban.with(context)
        .load(pendingPaths) //传入要压缩的图片列表
        .ignoreBy(100) //启用压缩阈值
        .setTargetDir(createCompressDir()) //设置压缩后文件存储位置
        .filter(new top.zibin.luban.CompressionPredicate() { //设置启用压缩条件
          @Override
          public boolean apply(String path) {
            // Empty paths and GIF files fail this predicate, so Luban does not compress them.
            return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");//过滤gif图
          }
        })
        .setCompressListener(new top.zibin.luban.OnCompressListener() { //设置回调
          @Override
          public void onStart() {
          }

          @Override
          public void onError(Throwable e) {
            // A compression error shows the partial-failure dialog and does not upload that file.
            fragment.showPartialUploadFailDialog();
          }

          @Override
          public void onSuccess(File file) {
            uploadFile(file.getPath(), groupIndex);
          }
        }).launch();
  }

  /**
   * 创建压缩后文件存储目录
   */
  private String createCompressDir() {
    String dir = Environment.getExternalStorageDirectory() + "/MyLuBan/image/";
    File file = new File(dir);
    // mkdirs returns false when the directory already exists, so its result is ignored and the
    // path is returned either way.
    if (file.mkdirs()) {
    }
    return dir;
  }

  /**
   * 为每个一级标题创建对应的图片数据和二级列表 Adapter，将 Adapter 添加到集合 childAdapters 中
   */
  private List<InsuranceClaimsInformationUploadChildAdapter> buildChildAdapters() {
    // Both lists are created lazily, and each call then appends one UploadImgInfo and one adapter
    // per title.
    if (childAdapters == null) {
      childAdapters = new ArrayList<>();
    }
    if (uploadInfos == null) {
      uploadInfos = new ArrayList<>();
    }
    for (int i = 0; i < groupTitles.length; i++) {
      UploadImgInfo uploadInfo = new UploadImgInfo();
      uploadInfo.setUrls(new ArrayList<UploadImgInfo.UrlBean>());
      uploadInfos.add(uploadInfo);
      // Each adapter receives the same UploadImgInfo stored in uploadInfos, plus its group index.
      InsuranceClaimsInformationUploadChildAdapter childAdapter = new InsuranceClaimsInformationUploadChildAdapter(context, uploadInfo, i);
      childAdapter.setFragment(this.fragment);
      childAdapters.add(childAdapter);
    }
    return childAdapters;
  }

  /**
   * 初始化多级展开列表的 adapter
   */
  private void initRecyclerView() {
    // Created with no saved state, so groups start collapsed until expandGroup below runs.
    expandableManager = new com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager(null);
    expandableManager.setOnGroupExpandListener(new ItemExpandListener());
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    List<InsuranceClaimsInformationUploadChildAdapter> childAdapters = buildChildAdapters();
    InsuranceClaimsInformationUploadParentAdapter parentAdapter = new InsuranceClaimsInformationUploadParentAdapter(
        context, groupTitles, childAdapters);
    binding.recyclerView.setAdapter(expandableManager.createWrappedAdapter(parentAdapter));
    ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    expandableManager.attachRecyclerView(binding.recyclerView);
    // 展开第一组数据
    expandableManager.expandGroup(0);
  }

  @Override
  public void initData() {
    if (api == null) {
      api = RetrofitFactory.createApi(context);
    }
    // zip emits once, only after all four requests have returned, so the fields below are set
    // together.
    rx.Observable.zip(api.getTpaPclaimCode(), api.getImageMaxCount(),
        api.getOssToken(), api.getPkecUser(),
        new rx.functions.Func4<TpaCodeInfo, UploadMaxCount, OSSInfo, PKECUserInfo, Boolean>() {
          @Override
          public Boolean call(TpaCodeInfo tpaCodeInfo, UploadMaxCount uploadMaxCount, OSSInfo ossInfo, PKECUserInfo pkecUserInfo) {
            // All four results must be non-null before any field is assigned. Otherwise every
            // field keeps its previous value.
            if (uploadMaxCount != null &&
                ossInfo != null &&
                pkecUserInfo != null &&
                tpaCodeInfo != null) {
              InsuranceClaimsInformationUploadViewModel.this.tpaCodeInfo = tpaCodeInfo;
              InsuranceClaimsInformationUploadViewModel.this.uploadMaxCount = uploadMaxCount;
              InsuranceClaimsInformationUploadViewModel.this.ossInfo = ossInfo;
              InsuranceClaimsInformationUploadViewModel.this.pkecUserInfo = pkecUserInfo;
            }
            // Always returns false, which UserInfoObserver.handleResult treats as the signal to
            // fill the screen.
            return false;
          }
        })
        .observeOn(rx.schedulers.Schedulers.io()).subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new UserInfoObserver(context));
  }

  @Override
  public void handleArguments(Bundle arguments) {
    ((FragmentInsuranceClaimsInformationUploadBinding) binding).toolbar.setTitle("上传资料");
    ((FragmentInsuranceClaimsInformationUploadBinding) binding).toolbar.toolbar.setTitle("");
    ((FragmentInsuranceClaimsInformationUploadBinding) binding).toolbar.toolbar.setNavigationOnClickListener(new PopClickListener());
    // userInfo supplies the card code used in object keys.
    userInfo = App.getUserInfo();
    // Only JPEG, PNG and WEBP files can be selected in the picker.
    mimeTypes.add(MimeType.JPEG);
    mimeTypes.add(MimeType.PNG);
    mimeTypes.add(MimeType.WEBP);
    // 订阅点击添加、删除照片的事件
    subscription = RxBus.getInstance().toObservable(ActionBean.class)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ActionConsumer());
    compressHelper = new CompressHelper();
  }

  public void onSubmitClick(View view) {
    // 点击提交按钮时，将图片集合压缩、上传
    ((FragmentInsuranceClaimsInformationUploadBinding) binding).submitButton.setEnabled(false);
    // For example, groups holding 2, 0 and 3 images give allPaths a size of 5 and call
    // compressAndUpload for groups 0 and 2 only.
    pendingPaths = new ArrayList<>();
    for (int i = 0; i < uploadInfos.size(); i++) {
      // pendingPaths is cleared and refilled with only this group's paths before compressAndUpload
      // is called for the group.
      pendingPaths.clear();
      List<UploadImgInfo.UrlBean> urls = uploadInfos.get(i).getUrls();
      if (urls.size() > 0) {
        for (UploadImgInfo.UrlBean urlBean : urls) {
          pendingPaths.add(urlBean.getPath());
          allPaths.add(urlBean.getPath());
        }
        lastGroupIndex = i;
        compressAndUpload(i);
      }
    }
  }

  /**
   * 添加事件监听器
   */
  public void addLoadStateListener(LoadStateListener loadStateListener) {
    // Registration order matters, because uploadFile looks listeners up by the order in which
    // uploads start.
    if (loadStateListeners == null) {
      loadStateListeners = new ArrayList<>();
    }
    loadStateListeners.add(loadStateListener);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (subscription != null) {
      subscription.unsubscribe();
    }
  }

  private class UserInfoObserver extends ErrorSubscriber {
    UserInfoObserver(Context context) {
      super(context);
    }

    @Override
    public void onError(Throwable e) {
      // The progress bar is hidden on either error or completion, so it does not stay visible
      // after the zipped request ends.
      super.onError(e);
      ((FragmentInsuranceClaimsInformationUploadBinding) binding).progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNext(Object o) {
      handleResult((Boolean) o);
    }

    @Override
    public void onCompleted() {
      super.onCompleted();
      ((FragmentInsuranceClaimsInformationUploadBinding) binding).progressBar.setVisibility(View.GONE);
    }

    public void handleResult(Boolean aBoolean) {
      // When the flag is false, the fields set in initData are read here, and the list is built
      // only now that maxImageCount is known.
      super.onNext(aBoolean);
      if (!aBoolean) {
        // 填充数据
        userName.set("用户：" + pkecUserInfo.getPkecUser().getUserName());
        // 请求成功
        maxImageCount = uploadMaxCount.getMaxCount();
        initRecyclerView();
      }
    }
  }

  private class ActionConsumer implements rx.functions.Action1<ActionBean> {

    @Override
    public void call(ActionBean actionBean) {
      switch (actionBean.getAction()) {
        /* 图片列表相关 */
        case "deleteInsuranceClaimsInformation":
          // 点击删除后，刷新当前列表
          HashMap<String, Integer> options2 = (HashMap<String, Integer>) actionBean.getBean();
          // Both positions come from the event's map. They are kept in fields, which refreshImages
          // and openPicker read later.
          groupPosition = options2.get("groupPosition");
          childPosition = options2.get("childPosition");
          // intValue makes this the remove-by-index overload rather than remove(Object).
          uploadInfos.get(groupPosition).getUrls().remove(childPosition.intValue());

          // 根据新的列表信息更新提交按钮是否可用
          boolean hasImages = true;
          // The loop stops at the first non-empty group, so hasImages ends false only when all
          // five groups are empty.
          Iterator<UploadImgInfo> iterator = uploadInfos.iterator();
          while (iterator.hasNext()) {
            UploadImgInfo uploadImgInfo = iterator.next();
            if (uploadImgInfo.getUrls().isEmpty()) {
              hasImages = false;
            } else {
              hasImages = true;
              break;
            }
          }
          binding.submitButton.setEnabled(hasImages);
          // Passing false skips replacing the group's list and only rebinds the group's adapter.
          refreshImages(false);

          break;
        case "addInsuranceClaimsInformation":
          // 点击添加子列表项时，打开图片选择器
          HashMap<String, Integer> options1 = (HashMap<String, Integer>) actionBean.getBean();
          groupPosition = options1.get("groupPosition");
          childPosition = options1.get("childPosition");
          openPicker();
          break;
      }
    }

    /**
     * 图片选择相关
     */
    private void openPicker() {
      // Holds the group's current paths. They are handed to the picker as already-selected items,
      // so the picker result is the group's full new list.
      ArrayList<String> lastImageList = new ArrayList<>();
      for (UploadImgInfo.UrlBean urlBean : uploadInfos.get(groupPosition).getUrls()) {
        lastImageList.add(urlBean.getPath());
      }
      int total = 0;
      for (int i = 0; i < uploadInfos.size(); i++) {
        total += uploadInfos.get(i).getUrls().size();
      }
      // For example, with a limit of 20, 12 images overall and 4 in this group, the picker allows
      // 20 - 12 + 4 = 12. When the total equals the limit, only the group's existing images fit.
      if (maxImageCount > total) {
        total = (maxImageCount - total) + lastImageList.size();
      } else if (maxImageCount == total) {
        total = lastImageList.size();
      }
      com.ypx.imagepicker.ImagePicker.withMulti(compressHelper)
          .setMaxCount(total)//最大数量
          .setColumnCount(4)
          .setOriginal(false)
          .setDefaultOriginal(false)
          .mimeTypes(mimeTypes)
          .setSelectMode(1)
          .showCamera(true)
          .setPreview(true)
          .setVideoSinglePick(false)
          .setLastImageList(lastImageList)
          .pick(context, new com.ypx.imagepicker.data.OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<com.ypx.imagepicker.bean.ImageItem> paths) {
              // A null or empty result leaves the group unchanged.
              if (paths == null || paths.size() <= 0) {
                return;
              }
              // 刷新指定索引的列表
              selectedPaths = new ArrayList<>();
              newImagePaths = new ArrayList<>();
              for (int i = 0; i < paths.size(); i++) {
                selectedPaths.add(paths.get(i).getPath());
              }
              // newImagePaths is the new selection minus the images the group already held.
              newImagePaths.addAll(selectedPaths);
              newImagePaths.removeAll(lastImageList);
              selectedImageItems = paths;
              refreshImages(true);
            }
          });
    }

    /**
     * 刷新图片列表的相关操作
     *
     * @param newValue 是否添加的是新图片
     */
    private void refreshImages(boolean newValue) {
      // 设置可上传状态
      // 清空URL列表
      if (selectedPaths != null && selectedPaths.size() > 0 && newValue) {
        // The group's URL list is replaced outright with the new selection. Every entry is marked
        // as not uploaded.
        uploadInfos.get(groupPosition).getUrls().clear();
        for (int i = 0; i < selectedPaths.size(); i++) {
          UploadImgInfo.UrlBean bean = new UploadImgInfo.UrlBean();
          bean.setPath(selectedPaths.get(i));
          bean.setUploaded(false);
          bean.setUploadSuccess(false);
          uploadInfos.get(groupPosition).getUrls().add(bean);
        }
        // A non-empty new selection always re-enables submit.
        binding.submitButton.setEnabled(true);
      }
      for (int i = 0; i < childAdapters.size(); i++) {
        // Rebinds only the adapter whose list position equals groupPosition, giving it the group's
        // current UploadImgInfo.
        int childIndex = childAdapters.indexOf(childAdapters.get(i));
        if (groupPosition == childIndex) {
          // 同一列表项，填充数据
          childAdapters.get(i).setUploadInfo(uploadInfos.get(groupPosition));
          childAdapters.get(i).notifyDataSetChanged();
        }
      }
    }
  }

  private class ItemExpandListener implements com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager.OnGroupExpandListener {
    @Override
    public void onGroupExpand(int groupPosition, boolean expand, Object payload) {
      if (expand) {
        // On expand, the group is scrolled into view using the list item height. The 16dp padding
        // is converted to pixels, so a density of 3 gives 48px.
        int itemHeight = context.getResources().getDimensionPixelSize(R.dimen.list_item_height);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        expandableManager.scrollToGroup(groupPosition, itemHeight, padding, padding);
      }
    }
  }
}
