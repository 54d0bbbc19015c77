package com.nordaria.guohuibao.insure.tpa;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentAddOrEditPatientInformationBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.GenderInfo;
import com.nordaria.guohuibao.model.IdTypeInfo;
import com.nordaria.guohuibao.model.OSSInfo;
import com.nordaria.guohuibao.model.RelationshipInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.util.KeyboardUtils;
import com.nordaria.guohuibao.util.MaskTransformation;
import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.nordaria.guohuibao.util.ToastUtils;
import com.nordaria.guohuibao.util.ValidationUtils;
import com.nordaria.guohuibao.widget.CompressHelper;
import com.nordaria.guohuibao.widget.ConfirmDialog;
import com.ypx.imagepicker.bean.MimeType;

import rx.Subscriber;
import rx.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddOrEditPatientInformationViewModel extends
        BaseFragmentViewModel<AddOrEditPatientInformationFragment, FragmentAddOrEditPatientInformationBinding> {

    /** 就诊人性别 选择器 */
    private com.bigkoo.pickerview.view.OptionsPickerView genderPicker;

    /** 与申请人关系 选择器 */
    private com.bigkoo.pickerview.view.OptionsPickerView relationshipPicker;

    /** 证件类型 选择器 */
    private com.bigkoo.pickerview.view.OptionsPickerView idTypePicker;

    /** 图片选择器使用的展示器 */
    private CompressHelper imagePresenter;

    /** 当前选择的照片 1=正面 2=反面 */
    private int pickTarget = -1;

    /** 证件正面本地地址 */
    private String frontImagePath;

    /** 证件反面本地地址 */
    private String backImagePath;

    /** 就诊人姓名 */
    private String patientName;

    /** 性别 */
    private String genderText;

    /** 与申请人关系 */
    private String relationshipText;

    /** 证件类型 */
    private String certTypeText;

    /** 证件号码 */
    private String certId;

    /** 就诊人性别列表 包装类 */
    private GenderInfo genderInfo;

    /** 身份关系列表 包装类 */
    private RelationshipInfo relationshipInfo;

    /** 证件类型列表 包装类 */
    private IdTypeInfo idTypeInfo;

    /** OSS配置信息 包装类 */
    private OSSInfo ossInfo;

    /** 性别选项列表 */
    private List<String> genderOptions;

    /** 与申请人关系选项列表 */
    private List<String> relationshipOptions;

    /** 证件类型选项列表 */
    private List<String> idTypeOptions;

    /** API服务 */
    private ApiService apiService;

    /** RxBus事件订阅 */
    private Subscription subscription;

    /** 非法字符 */
    private String[] whitespaceChars = new String[] {"\u00A0", "\u0020", "\u3000", "\u0009"};

    /** 正面图片是否改动 true 代表尚未添加或修改 */
    private boolean frontUnchanged = true;
    /** 背面图片是否改动 true 代表尚未添加或修改 */
    private boolean backUnchanged = true;

    /** 正面图片本地路径存储集合 */
    private ArrayList<String> frontPaths = new ArrayList<>();
    /** 背面面图片本地路径存储集合 */
    private ArrayList<String> backPaths = new ArrayList<>();
    /** 图片选择格式 */
    private Set<MimeType> imageTypes = new HashSet<>();
    /** 即将用于上传的本地图片路径合集 */
    private Map<String, String> localImagePaths = new HashMap<>();
    /** 上传成功后的图片路径合集 */
    private Map<String, String> uploadedPaths = new HashMap<>();

    /** OSS异步上传任务 */
    private OSSAsyncTask uploadTask;

    public AddOrEditPatientInformationViewModel(AddOrEditPatientInformationFragment fragment,
                                         FragmentAddOrEditPatientInformationBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void handleArguments(Bundle bundle) {
        binding.tvTitle.setText(fragment.getTitle());

        this.imagePresenter = new CompressHelper();
        this.imageTypes.add(MimeType.JPEG);
        this.imageTypes.add(MimeType.PNG);

        this.binding.swipeRefreshLayout.setColorSchemeColors(0xff3f83c3);
        this.binding.swipeRefreshLayout.setEnabled(false);

        // 编辑时回填相关数据
        if (fragment.getRow() != null) {
            this.binding.etVisitorName.setText(fragment.getRow().getRecognizeeName() != null ? fragment.getRow().getRecognizeeName() : "");
            this.binding.tvVisitorGender.setText(fragment.getRow().getGender() != null ? fragment.getRow().getGender() : "");
            this.binding.tvVisitorRelationship.setText(fragment.getRow().getRelation() != null ? fragment.getRow().getRelation() : "");

            this.binding.idTypeLayout.setEnabled(false);

            this.binding.tvVisitorIdType.setEnabled(false);
            this.binding.tvVisitorIdType.setText(fragment.getRow().getCerttype() != null ? fragment.getRow().getCerttype() : "");
            this.binding.etVisitorIdNumber.setEnabled(false);
            this.binding.etVisitorIdNumber.setTextColor(context.getResources().getColor(R.color.colorGrey300));
            this.binding.etVisitorIdNumber.setText(fragment.getRow().getRecognizeeCertid() != null ? fragment.getRow().getRecognizeeCertid()
                            :"");

            this.binding.positiveHint.setVisibility(View.GONE);  // 隐藏提示图标
            // 编辑时数据都落入这里 (正面)
            Glide.with(this.context)
                    .load(fragment.getRow().getImgVisitAddress1() != null ? fragment.getRow().getImgVisitAddress1()
                            : R.mipmap.photo_icon)
                    .into(this.binding.ivPositive);
            localImagePaths.put("idCardFont", fragment.getRow().getImgVisitAddress1());
            Log.e("Edit", "编辑-显示-正面: " + fragment.getRow().getImgVisitAddress1());

            this.binding.backHint.setVisibility(View.GONE);  // 隐藏提示图标 (反面)
            Glide.with(this.context)
                    .load(fragment.getRow().getImgVisitAddress2() != null ? fragment.getRow().getImgVisitAddress2()
                            : R.mipmap.photo_icon)
                    .into(this.binding.ivBack);
            localImagePaths.put("idCardBack", fragment.getRow().getImgVisitAddress2());
            Log.e("Edit", "编辑-显示-背面: " + fragment.getRow().getImgVisitAddress2());
        }

        this.binding.etVisitorIdNumber.setTransformationMethod(new MaskTransformation());
        // RxBus 监听上传成功事件
        subscription = RxBus.getInstance().toObservable(ActionBean.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UploadSuccessListener());
    }

    @Override
    public void initData() {
        binding.swipeRefreshLayout.setRefreshing(true);

        if (this.apiService == null) {
            this.apiService = RetrofitFactory.createApi(this.context);
        }

        // 获取: 性别列表 / 身份列表 / 证件列表 / OSS
        rx.Observable
                .zip(this.apiService.getGenderOptions("sys.sex"),
                        this.apiService.getRelationshipOptions("userFamily.relationship"),
                        this.apiService.getIdTypeOptions("certificatesType"),
                        this.apiService.getOssToken(),
                        (GenderInfo gi, RelationshipInfo ri, IdTypeInfo ii, OSSInfo oi) -> {
                    boolean rs = false;
                    if (gi != null && ri != null && ii != null && oi != null) {
                        // 此处需要回填值
                        genderInfo = gi;
                        relationshipInfo = ri;
                        idTypeInfo = ii;
                        ossInfo = oi;

                        rs = true;
                    }

                    return rs;
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // 回填获取到的数据至各自的 选择列表集合 中
                        genderOptions = new ArrayList<>();
                        for (GenderInfo.OptionItems o : genderInfo.getOptionItems()) {
                            genderOptions.add(o.getOptionDisplayValue());
                        }

                        relationshipOptions = new ArrayList<>();
                        for (RelationshipInfo.OptionItems o : relationshipInfo.getOptionItems()) {
                            relationshipOptions.add(o.getOptionDisplayValue());
                        }

                        idTypeOptions = new ArrayList<>();
                        for (IdTypeInfo.OptionItems o : idTypeInfo.getOptionItems()) {
                            idTypeOptions.add(o.getOptionDisplayValue());
                        }

                        // 初始化选择列表，编辑和新添时分别给定不同的默认显示值
                        if (fragment.getRow() != null) {
                            for (String s : genderOptions) {
                                if (fragment.getRow().getGender() != null) {
                                    if (s.equals(fragment.getRow().getGender())) {
                                        showGenderPicker(genderOptions.indexOf(s));
                                    }
                                } else {
                                    showGenderPicker(0);
                                }
                            }

                            for (String s : relationshipOptions) {
                                if (fragment.getRow().getRelation() != null) {
                                    if (s.equals(fragment.getRow().getRelation())) {
                                        showRelationshipPicker(relationshipOptions.indexOf(s));
                                    }
                                } else {
                                    showRelationshipPicker(0);
                                }

                            }

                            for (String s : idTypeOptions) {
                                if (fragment.getRow().getCerttype() != null) {
                                    if (s.equals(fragment.getRow().getCerttype())) {
                                        showIdTypePicker(idTypeOptions.indexOf(s));
                                    }
                                } else {
                                    showIdTypePicker(0);
                                }
                            }
                        } else {
                            // 设定默认展示
                            showGenderPicker(0);
                            showRelationshipPicker(0);
                            showIdTypePicker(0);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
                        fragment.pop();
                    }
                });
    }

    /**
     * 事件总线监听 上传成功且获取到OSS地址的状态
     */
    private class UploadSuccessListener implements rx.functions.Action1<ActionBean> {

        @Override
        public void call(ActionBean actionBean) {
            if (actionBean.getAction().equals("uploadSuccess")) {
                Map<String, Object> bean = (HashMap<String, Object>) actionBean.getBean();
                String ossPath = (String) bean.get("ossPath");

                if (ossPath.contains("idCardFont")) {
                    uploadedPaths.put("idCardFont", ossPath);
                } else {
                    uploadedPaths.put("idCardBack", ossPath);
                }
                Log.e("Add", "savePathList的大小 :" + uploadedPaths.size());
                if (uploadedPaths.size() == 2) {
                    submitPatient(uploadedPaths);
                }
            }

        }
    }


    @SuppressLint("StaticFieldLeak")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_visitor_gender:
                KeyboardUtils.hideKeyboard(context);
                genderPicker.show();
                break;
            case R.id.rl_visitor_relationship:
                KeyboardUtils.hideKeyboard(context);
                relationshipPicker.show();
                break;
            case R.id.rl_visitor_id_type:
                KeyboardUtils.hideKeyboard(context);
                idTypePicker.show();
                break;
            case R.id.cd_aoe_positive:
                pickTarget = 1;
                pickImages();
                break;
            case R.id.cd_aoe_back:
                pickTarget = 2;
                pickImages();
                break;
            case R.id.bt_aoe:
                if (validateInput()) {
                    uploadImages();
                }
                break;
            case R.id.tv_aoe_pi_return:
                fragment.pop();
                break;
            case R.id.tv_aoe_pi_delete:
                showDeleteDialog();
                break;
        }
    }

    /**
     * 选择照片
     */
    private void pickImages() {
        com.ypx.imagepicker.ImagePicker.withMulti(imagePresenter)
                .setMaxCount(1)
                .setColumnCount(4)
                .setOriginal(false)
                .setDefaultOriginal(false)
                .mimeTypes(imageTypes)
                .setSelectMode(1)
                .showCamera(true)
                .setPreview(true)
                .setVideoSinglePick(false)
                .pick(context, new com.ypx.imagepicker.data.OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<com.ypx.imagepicker.bean.ImageItem> list) {
                        if (pickTarget == 1) {
                            // 替换掉之前选择的照片
                            frontPaths.clear();

                            binding.positiveHint.setVisibility(View.GONE);  // 消除提示词
                            frontImagePath = list.get(0).getPath();
                            Glide.with(context).load(frontImagePath).into(binding.ivPositive);
                            frontPaths.add(frontImagePath);
                            localImagePaths.put("idCardFont", frontImagePath);
                            frontUnchanged = false;
                            Log.e("Edit", "编辑-点击相册: " + frontImagePath);

                        }
                        if (pickTarget == 2) {
                            backPaths.clear();

                            binding.backHint.setVisibility(View.GONE);  // 消除提示词
                            backImagePath = list.get(0).getPath();
                            Glide.with(context).load(backImagePath).into(binding.ivBack);
                            backPaths.add(backImagePath);
                            localImagePaths.put("idCardBack", backImagePath);
                            backUnchanged = false;
                            Log.e("Edit", "编辑-点击相册: " + backImagePath);

                        }
                    }
                });
    }

    /**
     * 根据输入 进行前端校验
     * @return 校验是否通过
     */
    private boolean validateInput() {
        // 名
        this.patientName = binding.etVisitorName.getText().toString().trim();
        if (this.patientName.equals("")) {
            Toast.makeText(context, "请输入就诊人姓名", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (patientName.length() > 50) {
                Toast.makeText(context, "就诊人姓名过长", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // 性别
        genderText = binding.tvVisitorGender.getText().toString().trim();
        if (genderText.equals("")) {
            Toast.makeText(context, "请选择性别", Toast.LENGTH_SHORT).show();
            return false;
        }

        // 关系
        relationshipText = binding.tvVisitorRelationship.getText().toString().trim();
        if (relationshipText.equals("")) {
            Toast.makeText(context, "请选择与申请人关系", Toast.LENGTH_SHORT).show();
            return false;
        }

        // 证件类型
        certTypeText = binding.tvVisitorIdType.getText().toString().trim();
        if (certTypeText.equals("")) {
            Toast.makeText(context, "请选择证件类型", Toast.LENGTH_SHORT).show();
            return false;
        }

        // 证件号码
        certId = binding.etVisitorIdNumber.getText().toString().trim();
        if (certTypeText.equals("身份证")) {
            // only for 证件类型: 身份证
            if (certId.equals("")) {
                Toast.makeText(context, "请输入有效的身份证号", Toast.LENGTH_LONG).show();
                return false;
            } else if (certId.length() > 18) {
                Toast.makeText(context, "请输入有效的身份证号", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!ValidationUtils.isValidIdCard(certId)) {
                Toast.makeText(context, "请输入有效的身份证号", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            if (certId.equals("")) {
                Toast.makeText(context, "请输入有效的证件号", Toast.LENGTH_SHORT).show();
                return false;
            } else if (certId.length() > 30) {
                Toast.makeText(context, "请输入有效的证件号", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // 新增时证件号不允许包含空白字符
        if (fragment.getRow() == null) {
            for (String s : whitespaceChars) {
                if (certId.contains(s)) {
                    ToastUtils.showToastWithDuration(context, "只可输入数字,请去掉空格！",
                            Toast.LENGTH_SHORT);
                    return false;
                }
            }
        }
        for (String s : whitespaceChars) {
            certId = certId.replace(s, "");
        }

        if (binding.ivPositive.getDrawable() == null) {
            Toast.makeText(context, "请上传证件正面照片", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (binding.ivBack.getDrawable() == null) {
            Toast.makeText(context, "请上传证件反面照片", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * 初始化 选择就诊人性别 选择器
     * @param currentSelected 默认选中的下标
     */
    private void showGenderPicker(int currentSelected) {
        this.genderPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                binding.tvVisitorGender.setText(genderOptions.get(options1));
            }
        })
                .setSubmitColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setDividerColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setTextColorCenter(context.getResources().getColor(R.color.colorPrimaryDark))
                .setSelectOptions(currentSelected, 0, 0)
                .isCenterLabel(true)
                .setOptionsSelectChangeListener(new com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        binding.tvVisitorGender.setText(genderOptions.get(options1));
                    }
                })
                .build();
        this.genderPicker.setPicker(this.genderOptions);
    }

    /**
     * 初始化 选择就诊人与申请人关系 选择器
     * @param currentSelected 默认展示的下标
     */
    private void showRelationshipPicker(int currentSelected) {
        this.relationshipPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                binding.tvVisitorRelationship.setText(relationshipOptions.get(options1));
            }
        })
                .setSubmitColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setDividerColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setTextColorCenter(context.getResources().getColor(R.color.colorPrimaryDark))
                .setSelectOptions(currentSelected, 0, 0)
                .isCenterLabel(true)
                .setOptionsSelectChangeListener(new com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        binding.tvVisitorRelationship.setText(relationshipOptions.get(options1));
                    }
                })
                .build();
        this.relationshipPicker.setPicker(relationshipOptions);
    }

    /**
     * 初始化 选择就诊人证件类型 选择器
     * @param currentSelected 默认选中的下标
     */
    private void showIdTypePicker(int currentSelected) {
        this.idTypePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                binding.tvVisitorIdType.setText(idTypeOptions.get(options1));
            }
        })
                .setSubmitColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setDividerColor(context.getResources().getColor(R.color.colorPrimaryDark))
                .setTextColorCenter(context.getResources().getColor(R.color.colorPrimaryDark))
                .setSelectOptions(currentSelected, 0, 0)
                .isCenterLabel(true)
                .setOptionsSelectChangeListener(new com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        binding.tvVisitorIdType.setText(idTypeOptions.get(options1));
                    }
                })
                .build();
        this.idTypePicker.setPicker(this.idTypeOptions);
    }

    /**
     * 上传证件照片至OSS
     */
    private void uploadImages() {
        binding.swipeRefreshLayout.setRefreshing(true);
        uploadedPaths.clear();

        List<String> ips = new ArrayList<>();  // 上传的OSS对象路径集合

        String accessKeyId = this.ossInfo.getAccessKeyId();  // 凭证
        String accessKeySecret = this.ossInfo.getAccessKeySecret();
        String bucketName = this.ossInfo.getBucketName();
        String endpoint = this.ossInfo.getEndpoint();
        String securityToken = this.ossInfo.getSecurityToken();

        String userCardCode = (String) SharedPrefsUtils
                .getSharedPreference(this.context, "userCardCode", "");  // 读取保存的卡号

        if (frontUnchanged && backUnchanged) {
            if (fragment.getRow() != null) {
                uploadedPaths.put("idCardFont", fragment.getRow().getRecognizeeImpurl1());
                uploadedPaths.put("idCardBack", fragment.getRow().getRecognizeeImpurl2());
            }
            submitPatient(uploadedPaths);
            return;
        }

        // 获取图片路径
        for (Map.Entry<String, String> e : localImagePaths.entrySet()) {
            if (frontUnchanged && fragment.getRow() != null) {
                localImagePaths.put("idCardFont", fragment.getRow().getRecognizeeImpurl1());
            }
            if (backUnchanged && fragment.getRow() != null) {
                localImagePaths.put("idCardBack", fragment.getRow().getRecognizeeImpurl2());
            }

            String cat = "patientInfo/" + userCardCode + "/" + certId + "/" + e.getKey() + "." +
                    e.getValue().substring(e.getValue().lastIndexOf(".") + 1);  // OSS对象路径
            ips.add(cat);

            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider
                    (accessKeyId, accessKeySecret, securityToken);

            final OSSClient ossClient = new OSSClient(context, endpoint, credentialProvider);

            PutObjectRequest put = new PutObjectRequest(bucketName, cat, e.getValue());
            put.setCRC64(OSSRequest.CRC64Config.YES);

            uploadTask = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.e("Add", "onSuccess: ");
                    // 确认远程OSS文件存在
                    try {
                        if (ossClient.doesObjectExist(bucketName, request.getObjectKey())) {
                            ActionBean ab = new ActionBean();
                            ab.setAction("uploadSuccess");
                            Map<String, Object> m = new HashMap<>();
                            m.put("ossPath", request.getObjectKey());
                            ab.setBean(m);
                            // 通过RxBus发送上传成功事件
                            RxBus.getInstance().post(ab);
                            Log.e("Add", "发送消息~");
                        }
                    } catch (ClientException e) {
                        // 本地异常 如网络异常等
                        e.printStackTrace();
                    } catch (ServiceException e) {
                        // 服务异常
                        Log.e("TAG", e.getErrorCode());
                        Log.e("TAG", e.getRequestId());
                        Log.e("TAG", e.getHostId());
                        Log.e("TAG", e.getRawMessage());
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    Log.e("Add", "onFailure: ");
                    Log.e("Add", "编辑过正面？ " + frontUnchanged);
                    Log.e("Add", "编辑过背面？ " + backUnchanged);
                    String failedKey = request.getObjectKey();
                    if (!(frontUnchanged && failedKey.contains("idCardFont"))
                            && !(backUnchanged && failedKey.contains("idCardBack"))) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, "上传失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        ActionBean ab = new ActionBean();
                        ab.setAction("uploadSuccess");
                        Map<String, Object> m = new HashMap<>();
                        m.put("ossPath", request.getObjectKey());
                        ab.setBean(m);
                        // 通过RxBus发送上传成功事件
                        RxBus.getInstance().post(ab);
                        Log.e("Add", "发送消息~");
                    }

                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                    });

                }
            });
        }
        Log.e("Add", "uploadIdPhoto: " + ips.size());
    }

    /**
     * 删除就诊人 对话框
     */
    private void showDeleteDialog() {
        ConfirmDialog dialog = new ConfirmDialog(context);
        ConfirmDialog confirmDialog = dialog.setTitleText("删除提示")
                .setMessageText("确认删除当前数据?");
        confirmDialog
                .setConfirmListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        deletePatient();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * 删除就诊人
     */
    private void deletePatient() {
        binding.swipeRefreshLayout.setRefreshing(true);
        if (this.apiService == null) {
            this.apiService = RetrofitFactory.createApi(this.context);
        }

        this.apiService.deleteTreatmentPerson(fragment.getRow().getRecognizeeId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErrorResponse>() {

                    @Override
                    public void onNext(ErrorResponse errorResponse) {
                        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                        fragment.pop();
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onCompleted() {
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * 上传就诊人信息
     * @param savePathList 保存照片路径的集合 需要在调用该方法前填充
     */
    private void submitPatient(Map<String, String> savePathList) {
        Log.e("Add", "请求后台接口~ ~");

        if (this.apiService == null) {
            this.apiService = RetrofitFactory.createApi(this.context);
        }

        Map<String, Object> params = new HashMap<>();
        // 注意编辑状态下的数据中存在 就诊人id 编号 用户id

        if (fragment.getRow() != null) {
            params.put("recognizeeId", fragment.getRow().getRecognizeeId());
            params.put("userId", fragment.getRow().getUserId());
            params.put("recognizeeCode", fragment.getRow().getRecognizeeCode());
        }
        params.put("recognizeeName", this.patientName);
        params.put("recognizeeGender", this.getGenderCode(genderText));
        params.put("recognizeeRelation", this.getRelationshipCode(relationshipText));
        params.put("recognizeeCertid", this.certId);
        params.put("recognizeeCerttype", this.getIdTypeCode(certTypeText));
        params.put("recognizeeImpurl1", savePathList.get("idCardFont"));
        Log.e("Add", "编辑-提交-路径一: " + savePathList.get("idCardFont"));
        params.put("recognizeeImpurl2", savePathList.get("idCardBack"));
        Log.e("Add", "编辑-提交-路径二: " + savePathList.get("idCardBack"));

        this.apiService.updateTreatmentPerson(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorSubscriber<ErrorResponse>(this.context) {
                    @Override
                    public void onNext(ErrorResponse errorResponse) {
                        super.onNext(errorResponse);
                        if (errorResponse.getErrorCode() == 0) {
                            // 成功返回上一页
                            ToastUtils.showToastWithDuration(context, fragment.getRow() != null ? "修改成功" : "添加成功",
                                    Toast.LENGTH_SHORT);
                            fragment.setFragmentResult(111,null);
                            fragment.pop();
                            Log.e("Add", "接口调用成功");
                        } else {
                            ToastUtils.showToastWithDuration(
                                    context,
                                    errorResponse.getErrorMessage(),
                                    Toast.LENGTH_SHORT
                            );
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        binding.swipeRefreshLayout.setEnabled(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.swipeRefreshLayout.setEnabled(false);
                    }
                });

    }

    /**
     * 根据传入的证件类型 获取到对应的证件类型编号
     * @param idType 证件类型
     * @return 编号
     */
    private String getIdTypeCode(String idType) {
        for (IdTypeInfo.OptionItems o : idTypeInfo.getOptionItems()) {
            if (o.getOptionDisplayValue().equals(idType)) {
                return o.getOptionItemCode();
            }
        }

        return "";
    }

    /**
     * 根据传入的性别 获取到对应的性别编号
     * @param gender 性别
     * @return 编号
     */
    private int getGenderCode(String gender) {
        for (GenderInfo.OptionItems o : genderInfo.getOptionItems()) {
            if (o.getOptionDisplayValue().equals(gender)) {
                return Integer.parseInt(o.getOptionItemCode());
            }
        }

        return -1;
    }

    /**
     * 根据传入的身份关系 获取到对应的身份关系编号
     * @param relationship 身份关系
     * @return 编号
     */
    private int getRelationshipCode(String relationship) {
        for (RelationshipInfo.OptionItems o : relationshipInfo.getOptionItems()) {
            if (o.getOptionDisplayValue().equals(relationship)) {
                return Integer.parseInt(o.getOptionItemCode());
            }
        }

        return -1;
    }

    @Override
    public void onDestroy() {
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
