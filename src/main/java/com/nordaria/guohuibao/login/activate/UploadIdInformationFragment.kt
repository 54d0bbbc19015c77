/*
 * Collects two identity-document images and uploads them to OSS before opening
 * EditActivationInfoFragment with the OCR fields. Images come from an OCR camera screen or, while
 * the cbAgreement checkbox is checked, from a Matisse gallery picker. onCreateView fetches STS
 * credentials into ossInfo and subscribes to RxBus. A tap on either image slot goes through
 * checkPermissionsAndPick and comes back through onActivityResult, which fills uploadPaths and the
 * two upload flags; btNext is enabled only once both flags are set. Tapping btNext runs
 * uploadImages, whose success callbacks post bus events; ActionEventSubscriber counts them and,
 * after the second one, shows the confirm dialog that opens the next screen.
 */
package com.nordaria.guohuibao.login.activate

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.nordaria.guohuibao.R
import com.nordaria.guohuibao.api.ErrorSubscriber
import com.nordaria.guohuibao.api.RetrofitFactory
import com.nordaria.guohuibao.base.image.GlideImageLoader
import com.nordaria.guohuibao.common.base.BaseKotlinFragment
import com.nordaria.guohuibao.common.ocr.SimpleCameraActivity
import com.nordaria.guohuibao.databinding.FragmentUploadIdInformationBinding
import com.nordaria.guohuibao.event.RxBus
import com.nordaria.guohuibao.model.OSSInfo
import com.nordaria.guohuibao.model.UploadIdInformationInfo
import com.nordaria.guohuibao.model.UserIdCardInfo
import com.nordaria.guohuibao.model.eventModel.ActionBean
import com.nordaria.guohuibao.util.SharedPrefsUtils
import com.nordaria.guohuibao.widget.ConfirmDialog
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import org.json.JSONException
import org.json.JSONObject
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class UploadIdInformationFragment : BaseKotlinFragment(), CompoundButton.OnCheckedChangeListener {


    lateinit var binding: FragmentUploadIdInformationBinding
    /**
     * frontUploaded and backUploaded are set when an image lands in the matching slot and cleared
     * by onCheckedChanged; btNext is enabled only when both are true.
     */
    private var frontUploaded: Boolean = false
    private var backUploaded: Boolean = false
    /**
     * When true, slots use the gallery picker with request codes 1 and 2. When false, both slots
     * use the OCR camera with cameraRequestCode.
     */
    var checked = false
    private var skipUpload: Boolean = false
    private var subscription: Subscription? = null
    private var extras: Bundle = Bundle()
    /**
     * Maps an upload key to a local file path. Picker mode uses the keys IDPhotoFront and
     * IDPhotoBack; camera mode uses idCardNationalEmblem and idCardHeadPortrait. Each key gets one
     * entry, so a new image for a slot replaces the old path. uploadImages turns each entry into
     * one OSS object, and onCheckedChanged clears the map.
     */
    private val uploadPaths: HashMap<String, String> = hashMapOf()
    /**
     * Stays a default OSSInfo until OssInfoSubscriber receives the token response, so an upload
     * started before then uses whatever that default holds.
     */
    var ossInfo: OSSInfo = OSSInfo()
    val idCardInfo: UserIdCardInfo = UserIdCardInfo()
    /**
     * Bound to the layout as slot captions; onCreateView and onCheckedChanged swap the text
     * between camera mode and picker mode.
     */
    val frontHint: ObservableField<String> = ObservableField()
    val backHint: ObservableField<String> = ObservableField()

    /**
     * Holds the request code of the last Matisse launch (1 = front, 2 = back). onActivityResult
     * compares against it before cameraRequestCode, and onPictureSelected reads it to pick the
     * slot.
     */
    private var pendingRequestCode: Int = 1

    private val cameraRequestCode = 3

    /**
     * A permission counts as missing if it is not granted, or if the platform says a rationale
     * should be shown. So a granted permission can still be listed whenever a rationale is due.
     */
    private fun getUnauthorizedPermissions(permissions: Array<String>): List<String> {
        val unauthorizedPermissions: MutableList<String> = mutableListOf()
        for (permission: String in permissions) {
            if (ContextCompat.checkSelfPermission(context!!, permission) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(activity!!, permission)) {
                unauthorizedPermissions.add(permission)
            }
        }
        return unauthorizedPermissions
    }

    /**
     * uploadedPaths collects the OSS object keys reported by successful uploads through RxBus;
     * reaching two entries triggers the success dialog.
     */
    private val pendingPaths: ArrayList<String> = arrayListOf()
    private val uploadedPaths: ArrayList<String> = arrayListOf()
    private fun onPictureSelected(data: Intent?) {
        // maxSelectable(1) in startPicker limits the result to one path, so only the first element
        // is read.
        val selected = Matisse.obtainPathResult(data) as List<String>
        // Any code other than 1 is treated as the back slot, so with pendingRequestCode 2 the
        // image goes to ivIdCardLocatorBack under IDPhotoBack.
        if (pendingRequestCode != 1) {
            binding.run {
                // Hiding the placeholder container lets the loaded image show through.
                rlIdCardLocatorBackContainer.visibility = View.GONE
                Glide.with(this@UploadIdInformationFragment).load(selected[0]).into(ivIdCardLocatorBack)
                uploadPaths["IDPhotoBack"] = selected[0]
                backUploaded = true
            }
        } else {
            binding.run {
                rlIdCardLocatorFrontContainer.visibility = View.GONE
                Glide.with(this@UploadIdInformationFragment).load(selected[0]).into(ivIdCardLocatorFront)
                uploadPaths["IDPhotoFront"] = selected[0]
                frontUploaded = true
            }
        }
        if (backUploaded && frontUploaded) {
            binding.btNext.isEnabled = true

        }

    }

    /**
     * Receives the OSS upload credentials.
     */
    inner class OssInfoSubscriber(context: Context?) : ErrorSubscriber<OSSInfo>(context) {

        /**
         * A null payload leaves the previous ossInfo in place.
         */
        override fun onNext(t: OSSInfo?) {
            super.onNext(t)
            if (t != null)
                ossInfo = t
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onCompleted() {
            super.onCompleted()

        }

    }

    /**
     * Handles the bus events for taking a picture and for finished uploads.
     */
    inner class ActionEventSubscriber : Action1<ActionBean> {
        @SuppressLint("CheckResult")
        override fun call(actionBean: ActionBean?) {
            // The event payload is a HashMap holding an ossPath entry, as built in uploadImages'
            // onSuccess.
            var map: HashMap<String, String> =
                    HashMap()
            // equals on a nullable String is false when action is null, so a null event matches
            // neither branch.
            if (actionBean?.action.equals("takeAPicture")) {
                // frontSide, set by the last slot tapped, decides whether the picker opens for
                // slot 1 or 2.
                if (frontSide) {
                    startPicker(1)
                } else {
                    startPicker(2)
                }
            }
            if (actionBean?.action.equals("activateUpload")) {
                @Suppress("UNCHECKED_CAST")
                map = actionBean?.bean as HashMap<String, String>
                val path = map["ossPath"] as String
                // Events come from upload callbacks through RxBus and are observed on the main
                // thread, so the counting happens there. The trigger expects exactly two uploads
                // per batch, which matches one front and one back entry in uploadPaths.
                uploadedPaths.add(path)
                Log.e("activateUpload", "oss 路径: $path")
                if (uploadedPaths.size == 2) {
                    Log.e("activateUpload", "全部上传完毕: ${uploadedPaths.size}")
                    dismissProgress()
                    showUploadSuccessDialog()
                }
            }
        }
    }

    /**
     * Asks for camera and storage permissions with request code 4 if any are missing, and
     * onRequestPermissionsResult resumes the action. Otherwise it opens the OCR camera or the
     * picker directly. requestCode matters only for the picker.
     */
    private fun checkPermissionsAndPick(openCamera: Boolean, requestCode: Int) {
        val unauthorizedPermissions: List<String> = getUnauthorizedPermissions(arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE))
        if (unauthorizedPermissions.isNotEmpty()) {
            requestPermissions(unauthorizedPermissions.toTypedArray(), 4)
        } else {
            if (openCamera) {
                openCamera()
            } else {
                startPicker(requestCode)
            }
        }
    }

    /**
     * Returns true for an empty array, so an interrupted permission request counts as granted.
     */
    private fun allGranted(grantResults: IntArray): Boolean {
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * The camera screen returns a JSON string under OCRResult. If the extra is missing or not
     * JSON, the JSONException is caught, and the slot and flags stay unchanged.
     */
    private fun handleIdCardOcrResult(data: Intent?) {
        val ocrResult: String? = data?.getStringExtra("OCRResult")
        try {
            val result = JSONObject(ocrResult)
            val path = result.opt("imgPath")
            Log.e("idCard", "路径：$path")
            // type "0" fills the front slot with issuer and validity fields. Any other type fills
            // the back slot with name, gender, ethnicity, birth date, number and address.
            if (result.optString("type") == "0") {
                binding.run {
                    rlIdCardLocatorFrontContainer.visibility = View.GONE
                    Glide.with(this@UploadIdInformationFragment).load(path).into(ivIdCardLocatorFront)
                    // The cast throws if imgPath is absent, since opt then returns null.
                    uploadPaths["idCardNationalEmblem"] = path as String
                    idCardInfo.idCardIssuingAuthority = result.optString("issue")
                    idCardInfo.idCardEffectiveDate = result.optString("valid")
                    frontUploaded = true

                }
            } else {
                binding.run {
                    rlIdCardLocatorBackContainer.visibility = View.GONE
                    Glide.with(this@UploadIdInformationFragment).load(path).into(ivIdCardLocatorBack)
                    uploadPaths["idCardHeadPortrait"] = path as String
                    idCardInfo.idCardName = result.optString("name")
                    idCardInfo.idCardGender = result.optString("sex")
                    idCardInfo.idCardEthnic = result.optString("folk")
                    idCardInfo.idCardDateOfBirth = result.optString("birt")
                    idCardInfo.identityNumber = result.optString("num")
                    idCardInfo.idCardAddress = result.optString("addr")
                    backUploaded = true
                }
            }
            if (backUploaded && frontUploaded) {
                binding.btNext.isEnabled = true
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    private fun startPicker(requestCode: Int) {
        // Must be stored before launching so onActivityResult can match the returned request code
        // and onPictureSelected knows which slot to fill.
        pendingRequestCode = requestCode
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .theme(R.style.ZhihuMatisse)
                .captureStrategy(CaptureStrategy(true, "com.nordaria.guohuibao.fileprovider"))
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(GlideImageLoader.create())
                .forResult(requestCode)
    }

    @SuppressLint("CheckResult")
    private fun uploadImages() {
        // The progress dialog is dismissed by ActionEventSubscriber after two successes, or by
        // onFailure or onError.
        showProgress(R.string.uploading)
        val accessKeyId: String? = ossInfo.accessKeyId
        val accessKeySecret: String? = ossInfo.accessKeySecret
        val bucket: String? = ossInfo.bucketName
        val endpoint: String? = ossInfo.endpoint
        val securityToken: String? = ossInfo.securityToken
        // An unset userCardCode falls back to "", which yields object keys like
        // "idInformation//IDPhotoFront.jpg".
        val userCardCode: String =
                SharedPrefsUtils.getSharedPreference(context, "userCardCode", "") as String
        val list: MutableList<UploadIdInformationInfo> = mutableListOf()
        val stringSet = uploadPaths.iterator()
        for (stringSetIndex in stringSet) {
            val key: String = stringSetIndex.key
            @Suppress("LocalVariableName") val _key: String = stringSetIndex.value
            // Builds "idInformation/<userCardCode>/<key>.<extension>". For example, key
            // IDPhotoFront, local path /a/b/img.jpg and userCardCode X1 give
            // "idInformation/X1/IDPhotoFront.jpg". A path with no dot gives lastIndexOf -1, so the
            // whole local path becomes the extension.
            val path: String = StringBuilder().append("idInformation/").append(userCardCode).append("/").append(key).append(".").append(_key.substring(_key.lastIndexOf(".") + 1)).toString()
            val uploadIdInformationInfo = UploadIdInformationInfo()
            uploadIdInformationInfo.ossPath = path
            uploadIdInformationInfo.localPath = _key
            list.add(uploadIdInformationInfo)

        }
        // map runs on the io scheduler, builds one OSSClient per image and only starts an async
        // put. It emits true right away, so onCompleted fires without waiting for the uploads, and
        // results arrive through the callbacks below.
        Observable.from(list)
                .map { path ->
                    val credentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
                    val ossClient = OSSClient(context, endpoint, credentialProvider)
                    // Both bucket and credentials come from ossInfo, captured at the start of this
                    // call.
                    ossClient.asyncPutObject(PutObjectRequest(bucket, path?.ossPath, path?.localPath), object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                        override fun onSuccess(p0: PutObjectRequest?, p1: PutObjectResult?) {
                            Log.e("activateUpload", "onSuccess")
                            val actionBean = ActionBean()
                            actionBean.action = "activateUpload"
                            val map: HashMap<String, String> =
                                    HashMap()
                            // The object key is sent back on RxBus rather than handled here
                            // because this callback does not run on the main thread.
                            // ActionEventSubscriber observes it on the main thread.
                            map["ossPath"] = p0!!.objectKey

                            actionBean.bean = map
                            RxBus.getInstance().post(actionBean)
                            Log.e("activateUpload", "发送消息~")
                        }

                        override fun onFailure(p0: PutObjectRequest?, ClientException: ClientException?, ServiceException: ServiceException?) {
                            Log.e("activateUpload", "onFailure")
                            // Failure UI must be switched to the main thread. Any failure
                            // re-enables btNext so the user can retry, and a retry clears
                            // uploadedPaths first.
                            activity?.runOnUiThread {
                                dismissProgress()
                                binding.btNext.isEnabled = true
                            }

                        }

                    })
                    true
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<Boolean>() {
                    // Only errors thrown while building requests land here; failed uploads go to
                    // onFailure.
                    override fun onError(e: Throwable) {
                        Log.e("activateUpload", "onError")
                        dismissProgress()
                        binding.btNext.isEnabled = true
                    }

                    override fun onCompleted() {
                        Log.e("activateUpload", "onCompleted")
                    }

                    override fun onNext(t: Boolean?) {
                        Log.e("activateUpload", "onNext")
                    }

                })
    }

    private fun showUploadSuccessDialog() {
        Log.e("activateUpload", "提示成功弹窗~")
        val dialog = ConfirmDialog(context)
        dialog.setTitleText("提示").setCancelVisible(true).setMessageText("上传成功").setConfirmListener(object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                dialog.dismiss()

                Log.e("activateUpload", "上传成功后的集合清除前： ${uploadedPaths.size}")
                // Clearing the list prepares it for another upload batch.
                uploadedPaths.clear()
                Log.e("activateUpload", "上传成功后的集合清除后： ${uploadedPaths.size}")
                //开启完善激活信息页
                binding.btNext.isEnabled = true
                val bundle = Bundle()
                // idCardInfo is filled only by OCR results, so in picker mode it is passed on with
                // whatever it held before.
                bundle.putSerializable("IdentityCheckInfo", idCardInfo)
                // Request code 2; the next screen's answer comes back through onFragmentResult.
                startForResult(EditActivationInfoFragment.newInstance(bundle), 2)
            }

            override fun onCancel() {
                dialog.dismiss()
                uploadedPaths.clear()
                binding.btNext.isEnabled = true
            }
        })
        dialog.show()


    }


    /**
     * opencamera
     *
     */
    private fun openCamera() {
        val nativeIntent = Intent(context, SimpleCameraActivity::class.java)
        startActivityForResult(nativeIntent, cameraRequestCode)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: android.os.Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)

        // Only a returned bundle with signatureSuccess true ends this screen: the bundle is passed
        // up as result code 1 and this fragment is popped. Other results keep the user here.
        if (data != null && data.getBoolean("signatureSuccess")) {
            setFragmentResult(1, data)
            pop()
        }

    }


    @SuppressLint("SetTextI18n")
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.rl_id_card_front_container -> {
                frontSide = true
                if (checked) {
                    checkPermissionsAndPick(false, 1)
                } else {
                    //打开相机
                    checkPermissionsAndPick(true, cameraRequestCode)
                }
            }
            R.id.rl_id_card_back_container -> {
                frontSide = false
                if (checked) {
                    checkPermissionsAndPick(false, 2)
                } else {
                    //打开相机
                    checkPermissionsAndPick(true, cameraRequestCode)
                }

            }
            R.id.bt_next -> {
                // skipUpload is declared false and not changed in this file, so this branch is not
                // reached here.
                if (skipUpload) {
                    val bundle = Bundle()
                    bundle.putSerializable("IdentityCheckInfo", idCardInfo)
                    startForResult(EditActivationInfoFragment.newInstance(bundle), 2)
                } else {
                    // Disabling the button blocks a second concurrent upload until success, cancel
                    // or failure re-enables it. uploadedPaths is cleared so the two-event count
                    // starts at zero.
                    binding.btNext.isEnabled = false
                    binding.progressBar.visibility = View.GONE
                    uploadedPaths.clear()
                    uploadImages()
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The picker check comes first. Because pendingRequestCode starts at 1, an unrelated
            // result with code 1 would also be handled as a picked image.
            if (requestCode == pendingRequestCode) {
                onPictureSelected(data)
            } else if (requestCode == cameraRequestCode) {
                handleIdCardOcrResult(data)
            }
        }
    }

    /**
     * Switching modes throws away both selections and their paths, clears the image views, shows
     * the placeholders again and disables btNext, so images from two modes are never mixed.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        checked = isChecked
        frontUploaded = false
        backUploaded = false
        uploadPaths.clear()
        if (isChecked) {
            frontHint.set("证件正面（护照、军官证、台胞证等）")
            backHint.set("证件反面（护照、军官证、台胞证等）")
            Glide.with(context!!).clear(binding.ivIdCardLocatorFront)
            Glide.with(context!!).clear(binding.ivIdCardLocatorBack)
            binding.ivIdCardLocatorFront.refreshDrawableState()
            binding.ivIdCardLocatorBack.refreshDrawableState()
            binding.run {
                rlIdCardLocatorFrontContainer.visibility = View.VISIBLE
                rlIdCardLocatorBackContainer.visibility = View.VISIBLE
            }
        } else {
            frontHint.set("身份证正面照（国徽面）")
            backHint.set("身份证反面照（人像面）")
            Glide.with(context!!).clear(binding.ivIdCardLocatorFront)
            Glide.with(context!!).clear(binding.ivIdCardLocatorBack)
            binding.ivIdCardLocatorFront.refreshDrawableState()
            binding.ivIdCardLocatorBack.refreshDrawableState()
            binding.run {
                rlIdCardLocatorFrontContainer.visibility = View.VISIBLE
                rlIdCardLocatorBackContainer.visibility = View.VISIBLE
            }
        }
        binding.btNext.isEnabled = false
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_id_information, container, false)
        binding.toolbar.title = "上传证件信息"
        binding.toolbar.toolbar.setNavigationOnClickListener { pop() }

        binding.setFragment(this)

        // The bus subscription lives from view creation until onDestroy. It serves both
        // takeAPicture events and the upload-finished events from uploadImages.
        subscription = RxBus.getInstance().toObservable(ActionBean::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ActionEventSubscriber())
        frontHint.set("身份证正面照（国徽面）")
        backHint.set("身份证反面照（人像面）")


        binding.progressBar.visibility = View.GONE
        // Registered after the hints are set, so the defaults above hold until the user first
        // toggles the checkbox.
        binding.cbAgreement.setOnCheckedChangeListener(this)
        //获取阿里云上传凭证
        RetrofitFactory.createApi(activity)
                .ossToken
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OssInfoSubscriber(activity))

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ActionEventSubscriber from receiving bus events after the fragment is gone.
        subscription?.unsubscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        fun newInstance(bundle: android.os.Bundle?) = UploadIdInformationFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Set by onViewClick to show which slot was tapped last; read by the permission callback, the
     * takeAPicture event and the denial dialog to resume for the right slot.
     */
    private var frontSide = true


    /**
     * requestCode is not checked. Any permission result resumes the last slot's action using the
     * current checked and frontSide values.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (allGranted(grantResults)) {
            if (checked) {
                if (frontSide) {
                    startPicker(1)
                } else {
                    startPicker(2)
                }
            } else {
                //打开相机
                openCamera()

            }

        } else {
            val dialog = ConfirmDialog(context)
            // Confirming runs checkPermissionsAndPick again, which asks for the still-missing
            // permissions. Cancelling drops the action.
            dialog.setTitleText("提示").setCancelVisible(true).setMessageText("权限被拒绝").setConfirmListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    dialog.dismiss()
                    if (checked) {
                        val codeInt = if (frontSide) 1 else 2
                        checkPermissionsAndPick(false, codeInt)
                    } else {
                        //打开相机
                        checkPermissionsAndPick(true, cameraRequestCode)
                    }
                }

                override fun onCancel() {
                    dialog.dismiss()
                }
            })
            dialog.show()


        }
    }

}
