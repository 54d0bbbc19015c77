/*
 * Drives the payee add/edit form. handleArguments fills the inputs from an existing row and locks
 * the ID and card-number fields, while initData fetches the bank list and the OSS upload
 * credentials together and builds the bank picker. On submit, validateInput checks and normalizes
 * the inputs into fields. uploadImagesToOss then either reuses the row's stored image key or
 * uploads the picked image with STS credentials, and once the object is confirmed, submitBankInfo
 * posts all fields to updatePayeePerson. Delete goes through a confirmation dialog to
 * deletePayeePerson, and the refresh layout serves as a busy indicator around the network calls.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentAddOrEditClaimInformationBinding;
import com.nordaria.guohuibao.model.AccountOpeningBankInfo;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.OSSInfo;
import com.nordaria.guohuibao.util.KeyboardUtils;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.util.ToastUtils;
import com.nordaria.guohuibao.widget.CompressHelper;
import com.nordaria.guohuibao.widget.ConfirmDialog;
import com.ypx.imagepicker.bean.MimeType;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fragment's getRow decides add versus edit mode throughout: null means a new payee, otherwise
 * the row's identifiers and stored image are reused.
 */
public class AddOrEditClaimInformationViewModel extends BaseFragmentViewModel<AddOrEditClaimInformationFragment, FragmentAddOrEditClaimInformationBinding> {
    private CompressHelper imagePicker; //图片选择器使用的配置
    private com.bigkoo.pickerview.view.OptionsPickerView bankPicker; //银行选择框
    private ApiService apiService; //接口服务实例
    private AccountOpeningBankInfo accountOpeningBankInfo; //开户行信息
    private List<String> bankList = new ArrayList<>(); //开户行列表
    private OSSInfo ossInfo; //oss 信息
    private String bankName; //开户行名称
    private String accountName; //开户行户名
    private String certId; //开户人证件号
    private String bankCardNo; //银行卡卡号
    /**
     * Set only by the image picker callback; the upload itself reads the path from extraParams
     * instead.
     */
    private String bankCardFontPath;  //选取的银行卡图片路径
    private Set<MimeType> imageTypes = new HashSet<>();  //支持的图片格式
    /**
     * Maps an object base name to a file path, and each entry becomes one upload whose key ends in
     * that name plus the path's extension, e.g. "bankCardFont" with "/x/card.png" gives
     * "bankCardFont.png"; in edit mode handleArguments seeds it with the row's visit address.
     */
    private Map<String, String> extraParams = new HashMap<>();  //文件路径 (用于上传oss)
    /**
     * Starts true, so an edit that never picks a new image resubmits the row's stored image key;
     * pickBankCardImage sets it false.
     */
    private boolean useExistingImage = true;    //是否使用已存在的照片地址(如果不需要重新上传，可以使用oss地址)
    /**
     * Non-breaking space, ASCII space, ideographic space and tab; String.trim removes only leading
     * and trailing characters up to U+0020, so these are checked and stripped separately inside
     * the ID and card numbers.
     */
    private String[] whitespaceChars = {"\u00A0", " ", "\u3000", "\t" };    //空格等字符


    //构造方法
    public AddOrEditClaimInformationViewModel(AddOrEditClaimInformationFragment fragment, FragmentAddOrEditClaimInformationBinding binding) {
        super(fragment, binding);
    }

    //提交银行信息到后台
    private void submitBankInfo(String bankCardImageUrl) {
        // The API service is created lazily here, in deleteRecord and in initData, so whichever
        // runs first builds it.
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }

        HashMap<String, Object> paramsMap = new HashMap<>();
        // The three identifiers are sent only in edit mode; in add mode the request carries just
        // the entered fields and the image key.
        if (fragment.getRow() != null) {
            paramsMap.put("payeeId", fragment.getRow().getPayeeId());
            paramsMap.put("userId", fragment.getRow().getUserId());
            paramsMap.put("payeeCode", fragment.getRow().getPayeeCode());
        }
        // These values are written by validateInput, which must run first; they are the trimmed,
        // whitespace-stripped forms, not the raw text.
        paramsMap.put("payeeBank", bankName);
        paramsMap.put("payeeName", accountName);
        paramsMap.put("payeeCertid", certId);
        paramsMap.put("payeeBankAccount", bankCardNo);
        paramsMap.put("payeeBankImgurl", bankCardImageUrl);
        Log.e("TAG", "银行卡 oss 路径: " + bankCardImageUrl);

            // The request runs on the io scheduler and callbacks are delivered on the main thread,
            // so the view calls inside them are made on the UI thread.
            apiService.updatePayeePerson(paramsMap)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<ErrorResponse>(context) {
                    @Override
                    public void onNext(ErrorResponse errorResponse) {
                        super.onNext(errorResponse);
                        // Hands a result code to the previous screen and closes this one; the
                        // success toast is shown afterwards in onCompleted.
                        fragment.setFragmentResult(222, null);
                        fragment.pop();
                        Log.e("TAG", "后台接口调用成功~");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Runs after the base class's onError; the screen stays open with its
                        // inputs so the user can submit again.
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                        binding.refreshLayout.setRefreshing(false);
                        // The toast text follows the mode: an existing row means an edit, no row
                        // means an add.
                        if (fragment.getRow() != null) {
                            ToastUtils.showToastWithDuration(AddOrEditClaimInformationViewModel.this.context, "修改成功", Toast.LENGTH_SHORT);
                        } else {
                            ToastUtils.showToastWithDuration(AddOrEditClaimInformationViewModel.this.context, "添加成功", Toast.LENGTH_SHORT);
                        }
                    }
                });

    }

    //展示银行选择框
    private void showBankPicker(int index) {
        // 条件选择器
        bankPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index in the single column and maps directly into bankList; both
                // this confirm listener and the scroll-change listener below write the name into
                // the bank text, which is what validateInput reads.
                binding.bankNameText.setText(bankList.get(options1));
            }
        }).setSubmitColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setDividerColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setTextColorCenter(context.getResources().getColor(R.color.colorPrimaryDark))
                .setSelectOptions(index, 0, 0) //初始默认选中项
                .isCenterLabel(true)
                .setOptionsSelectChangeListener(new com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        binding.bankNameText.setText(bankList.get(options1));
                    }
                }).build();

        // Each call replaces bankPicker with a new instance preselecting index; in this file the
        // picker is shown only from onClick.
        bankPicker.setPicker(bankList); //加载数据
    }

    //确认删除
    private void confirmDelete() {
        // Deletion runs only after the user confirms; both buttons dismiss the dialog, and cancel
        // does nothing else.
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitleText("删除提示").setMessageText("确认删除当前数据?")
                .setConfirmListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //删除操作
                        dialog.dismiss();
                        deleteRecord();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    //删除记录
    private void deleteRecord() {
        // Requires an existing row, whose payeeId, widened to long, identifies the record to
        // delete.
        binding.refreshLayout.setRefreshing(true);

        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }

        apiService.deletePayeePerson((long) fragment.getRow().getPayeeId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErrorResponse>() {
                    @Override
                    public void onNext(ErrorResponse errorResponse) {
                        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                        fragment.pop();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onCompleted() {
                        binding.refreshLayout.setRefreshing(false);
                    }
                });
    }

    //上传文件到oss,然后再提交数据到后台
    private void uploadImagesToOss() {
        // The spinner is stopped by the early return below, by the upload failure callback, or by
        // the subscriber in submitBankInfo.
        binding.refreshLayout.setRefreshing(true);

        //用户证件号
        String userCardCode = (String) SharedPrefsUtils.getSharedPreference(context, "userCardCode", "");

        // Edit mode without a newly picked image skips OSS entirely and sends the row's existing
        // image key unchanged.
        if (useExistingImage && fragment.getRow() != null) {    //使用旧图片地址,提交后台
            submitBankInfo(fragment.getRow().getPayeeBankImgurl());
        } else {
            // Credentials arrive through initData; until that request has returned, submitting is
            // refused with a retry hint.
            if (ossInfo == null) {
                binding.refreshLayout.setRefreshing(false);
                Toast.makeText(context, "数据加载中，请稍后重试", Toast.LENGTH_SHORT).show();
                return;
            }
            //获取阿里云oss相关数据
            String accessKeyId = ossInfo.getAccessKeyId();  //keyId
            String accessKeySecret = ossInfo.getAccessKeySecret();  //keySecret
            String bucketName = ossInfo.getBucketName(); //空间名称
            String endPoint = ossInfo.getEndpoint(); //地址
            String securityToken = ossInfo.getSecurityToken();   //token
            //循环上传文件
            for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                String fileName = entry.getKey();   //获取文件名称
                //文件后缀
                String fileSuffix= entry.getValue().substring(entry.getValue().lastIndexOf(".") + 1);
                //给文件重命名
                fileName = fileName + "." + fileSuffix;
                //上传文件名: 父级路径 + 文件名
                String fileKey = "bankInfo/" + userCardCode + "/" + bankCardNo + "/" + fileName;
                Log.e("TAG", "fileKey: " + fileKey);

                //设置认证方式, STS token 方式
                OSSStsTokenCredentialProvider credentialProvider =
                        new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
                //初始化OSSClient
                OSSClient ossClient = new OSSClient(context, endPoint, credentialProvider);
                //获取上传文件对象PutObjectRequest
                PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, fileKey, entry.getValue());
                //设置CRC64校验
                putObjectRequest.setCRC64(OSSRequest.CRC64Config.YES);
                //异步上传任务
                ossClient.asyncPutObject(putObjectRequest,
                        new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                Log.e("TAG", "onSuccess: ");
                                try {
                                    //上传完成后,判断图片是否存在,存在则提交
                                    if (ossClient.doesObjectExist(bucketName, request.getObjectKey())) {
                                        //提交后台
                                        Log.e("TAG", "开始调用后台接口");
                                        submitBankInfo(request.getObjectKey());
                                    } else {
                                        Log.e("TAG", "不存在");
                                    }
                                } catch (ClientException e) {
                                    e.printStackTrace();
                                } catch (ServiceException e) {
                                    Log.e("TAG", e.getErrorCode());
                                    Log.e("TAG", e.getRequestId());
                                    Log.e("TAG", e.getHostId());
                                    Log.e("TAG", e.getRawMessage());
                                }
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                Log.e("TAG", "onFailure: ");
                                // runOnUiThread moves the spinner change onto the UI thread, which
                                // requires context to be an Activity.
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            binding.refreshLayout.setRefreshing(false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        });
            }
        }
    }

    //检查提交数据
    private boolean validateInput() {
        //检测用户信息
        //检查开户行是否为空
        bankName = binding.bankNameText.getText().toString().trim();
        // Each check stores its trimmed value in the field that submitBankInfo sends, and the
        // first failure shows a toast and returns false.
        if (bankName.equals("")) {
            Toast.makeText(context, "请选择开户行", Toast.LENGTH_SHORT).show();
            return false;
        }
        //检查开户人户名
        accountName = binding.accountNameInput.getText().toString().trim();
        if (accountName.equals("")) {
            Toast.makeText(context, "请输入户名", Toast.LENGTH_SHORT).show();
            return false;
        } else if (accountName.length() > 50) {  //户名过长
            Toast.makeText(context, "户名过长", Toast.LENGTH_SHORT).show();
            return false;
        }
        //检查开户人证件号(去空格)
        certId = binding.certIdInput.getText().toString().trim();
        if (certId.equals("")) {
            Toast.makeText(context, "请输入有效的开户人证件号", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Interior whitespace is rejected only when adding; in edit mode the input is disabled and
        // prefilled, so any spaces in the stored value are stripped below instead.
        if (fragment.getRow() == null) {    //新建时检查
            for (String whitespace : whitespaceChars) {
                if (certId.contains(whitespace)) {  //是否包含空格等字符
                    ToastUtils.showToastWithDuration(context, "只可输入数字,请去掉空格！", Toast.LENGTH_SHORT);
                    return false;
                }
            }
        }
        for (String whitespace : whitespaceChars) {
            certId = certId.replace(whitespace, ""); //去除空格等字符
        }
        // Length is checked after stripping, e.g. "1234 5678" in edit mode becomes "12345678",
        // which has 8 characters; more than 30 is rejected.
        if (certId.length() > 30) {
            Toast.makeText(context, "请输入有效的开户人证件号", Toast.LENGTH_SHORT).show();
            return false;
        }
        //检查银行卡号(去空格)
        bankCardNo = binding.bankCardNoInput.getText().toString().trim();
        if (bankCardNo.equals("")) {
            Toast.makeText(context, "请输入有效的银行卡号", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Same add-only rejection and edit-mode stripping as for the ID number above.
        if (fragment.getRow() == null) {    //新建时检查
            for (String whitespace : whitespaceChars) {
                if (bankCardNo.contains(whitespace)) {  //是否包含空格等字符
                    ToastUtils.showToastWithDuration(context, "只可输入数字,请去掉空格！", Toast.LENGTH_SHORT);

                    return false;
                }
            }
        }
        for (String whitespace : whitespaceChars) {
            bankCardNo = bankCardNo.replace(whitespace, ""); //去除空格等字符
        }
        // The 30-character cap applies to the stripped number.
        if (bankCardNo.length() > 30) {
            Toast.makeText(context, "请输入有效的银行卡号", Toast.LENGTH_SHORT).show();
            return false;
        }
        //检查照片: 判断ImageView 是否有图片
        if (binding.bankCardImage.getDrawable() == null) {
            Toast.makeText(context, "请上传银行卡正面", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    //选择银行卡图片
    private void pickBankCardImage() {
        //配置图片选择器
        com.ypx.imagepicker.ImagePicker.withMulti(imagePicker)
                .setMaxCount(1)
                .setColumnCount(4)
                .setOriginal(false)
                .setDefaultOriginal(false)
                .mimeTypes(imageTypes)  //显示的图片格式
                .setSelectMode(1)
                .showCamera(true)
                .setPreview(true)
                .setVideoSinglePick(false)
        .pick(context, new com.ypx.imagepicker.data.OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<com.ypx.imagepicker.bean.ImageItem> list) {
                // The picker allows one item, so the first element is the chosen image; loading it
                // with Glide gives the ImageView the drawable that validateInput checks.
                binding.uploadHint.setVisibility(View.GONE);
                //获取第一张选取的图片
                bankCardFontPath = list.get(0).getPath();
                Glide.with(context).load(bankCardFontPath).into(binding.bankCardImage);
                // Overwrites the visit address that edit mode seeded, so the next upload sends
                // this file.
                extraParams.put("bankCardFont", bankCardFontPath);  //插入图片路径
                useExistingImage = false;   //不使用原有的图片地址，手机选取新的上传
            }
        });
    }

    @Override
    public void initData() {
        // The picker cannot be built until the bank list arrives, so this request is made when the
        // screen's data is initialized.
        binding.refreshLayout.setRefreshing(true);
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(context);
        }
        //获取开户行信息和oss信息
        rx.Observable.zip(apiService.getBankList(), apiService.getOssToken(),
            new rx.functions.Func2<AccountOpeningBankInfo, OSSInfo, Boolean>() {
                @Override
                public Boolean call(AccountOpeningBankInfo response1, OSSInfo response2) {
                    // zip waits for one result from each request; the pair is stored only if both
                    // are non-null, and a failure in either request goes to onError.
                    boolean success = false;
                    if (response1 != null && response2 != null) {
                        accountOpeningBankInfo = response1;
                        ossInfo = response2;
                        success = true;
                    }

                    return success;
                }
            })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        Log.e("TAG", "onNext: " + aBoolean);
                        // Replaces the initially empty list, which onClick checks to tell whether
                        // banks have loaded.
                        bankList = accountOpeningBankInfo.getRow();

                        //如果已存在的开户行,设置显示默认的选择内容
                        if (fragment.getRow() != null) {
                            // No picker is built if the stored bank is not in the list, leaving
                            // the click handler to build one.
                            for (String item : bankList) {
                                // The picker preselects the index of the row's stored bank; if
                                // that name appears more than once, each match rebuilds the picker
                                // and the last match wins.
                                if (item.equals(fragment.getRow().getPayeeBank())) {
                                    showBankPicker(bankList.indexOf(item));
                                }
                            }
                        } else {
                            // In add mode the picker starts on the first bank.
                            showBankPicker(0);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        binding.refreshLayout.setRefreshing(false);
                        Log.e("TAG", "onError: " + throwable);
                    }

                    @Override
                    public void onCompleted() {
                        binding.refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void handleArguments(Bundle arguments) {
        // Prepares state read later: imagePicker and imageTypes are used by pickBankCardImage.
        binding.titleText.setText(fragment.getTitle()); //设置标题
        imagePicker = new CompressHelper(); //图片选择器配置
        //导入需要的、支持的图片格式
        imageTypes.add(MimeType.JPEG);
        imageTypes.add(MimeType.PNG);
        //设置进度条
        binding.refreshLayout.setColorSchemeColors(0xff3f83c3);
        binding.refreshLayout.setEnabled(false);    //禁止手动滑动刷新

        // Edit mode prefills every field; the ID number and card number are disabled and greyed,
        // so only the bank, account name and image can change.
        if (fragment.getRow() != null) {
            binding.bankNameText.setText(fragment.getRow().getPayeeBank());  //设置已存在的开户行
            binding.accountNameInput.setText(fragment.getRow().getPayeeName());    //设置已存在的开户人户名
            binding.certIdInput.setEnabled(false);  //禁用证件号
            binding.certIdInput.setTextColor(context.getResources().getColor(R.color.colorGrey300));    //设置证件号颜色为浅灰色
            binding.certIdInput.setText(fragment.getRow().getPayeeCertid());  //设置已存在的开户人证件号
            binding.bankCardNoInput.setEnabled(false);   //禁用银行卡号
            binding.bankCardNoInput.setTextColor(context.getResources().getColor(R.color.colorGrey300));    //设置卡号颜色为浅灰色
            binding.bankCardNoInput.setText(fragment.getRow().getPayeeBankAccount());   //设置已存在的银行卡号
            binding.uploadHint.setVisibility(View.GONE);
            // Falls back to the placeholder icon when the row has no visit address; the Object
            // casts let the ternary mix an int resource ID with the address.
            Glide.with(context)
                    .load(fragment.getRow().getBankImgVisitAddress() == null ? (Object) R.mipmap.photo_icon : (Object) fragment.getRow().getBankImgVisitAddress())
                    .into(binding.bankCardImage);  //设置已存在的银行卡图片
            // Seeds the upload map with the remote address; it is uploaded only once
            // useExistingImage is false, and picking a new image overwrites this entry.
            extraParams.put("bankCardFont", fragment.getRow().getBankImgVisitAddress());    //从已存在的地址获取图片
        }
    }

    //点击事件
    public void onClick(View view) {
        // Dispatches on the clicked view's ID, one case per control in the layout.
        switch (view.getId()) {
            case R.id.tv_aoe_ci_return: //返回键
                fragment.pop();
                break;
            case R.id.tv_aoe_ci_delete:  //删除
                confirmDelete();
                break;
            // Only input that passes validateInput reaches the upload and submit chain.
            case R.id.bt_aoe_ci:   //提交
                //检查数据
                if (validateInput()) {
                    //上传文件到oss,然后提交后台
                    uploadImagesToOss();
                }
                break;
            case R.id.rl_aoe_ci_account_opening_bank:  //开户行选取框
                //隐藏键盘
                KeyboardUtils.hideKeyboard(context);
                // Builds the picker here if initData has not built one.
                if (bankPicker == null) {
                    // An empty list means the bank request has not returned or has failed, so no
                    // picker can be built yet.
                    if (bankList.isEmpty()) {
                        Toast.makeText(context, "开户行加载中，请稍后重试", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    showBankPicker(0);
                }
                // Reached only with a built picker, since the empty-list case breaks out above.
                bankPicker.show();
                break;
            case R.id.cd_aoe_ci_positive:  //选择银行卡正面
                //开启相册选择照片
                pickBankCardImage();
                break;
        }
    }
}
