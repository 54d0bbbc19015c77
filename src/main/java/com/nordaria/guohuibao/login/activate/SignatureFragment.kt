/*
 * Captures a hand-drawn signature and uploads it to OSS, using short-lived STS credentials fetched
 * from the app API. On confirm, the FreeDrawView screenshot is passed through Glide. The raw
 * signature is written to tempFile, and a copy combined with a bundled capture image is written to
 * pictureFile. The token request starts from the finally block of the pictureFile writer thread.
 * OssTokenCallback then uploads pictureFile's bytes and hands tempFile to the host
 * ActivationActivity. The tempFile writer runs on a separate thread that nothing waits for. On
 * success the fragment sets result code 3 and pops itself.
 */
package com.nordaria.guohuibao.login.activate

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.nordaria.guohuibao.R
import com.nordaria.guohuibao.api.ErrorSubscriber
import com.nordaria.guohuibao.api.RetrofitFactory
import com.nordaria.guohuibao.common.base.BaseKotlinFragment
import com.nordaria.guohuibao.databinding.FragmentSignatureBinding
import com.nordaria.guohuibao.model.OSSInfo
import com.nordaria.guohuibao.util.BitmapUtils
import com.nordaria.guohuibao.util.SharedPrefsUtils
import com.rm.freedrawview.FreeDrawView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SignatureFragment : BaseKotlinFragment() {
    private lateinit var binding: FragmentSignatureBinding

    /**
     * Raw signature PNG. It is set in writeTempFile and later handed to ActivationActivity in
     * uploadToOss.
     */
    private var tempFile: File? = null
    /**
     * Combined image whose bytes become the OSS upload body.
     */
    private var pictureFile: File? = null
    /**
     * Gates the token request in saveAndUpload. Nothing in this class sets it to anything but
     * true.
     */
    private var shouldUpload: Boolean = true;

    /**
     * Reached through the binding set in onCreateView. Reset clears both the strokes and their
     * history.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.bt_reSet -> binding.drawSignature.clearDrawAndHistory()
            R.id.bt_confirm -> {
                // A result of zero from getPathCount(false) is treated as an empty drawing, and uploading is
                // refused.
                if (binding.drawSignature.getPathCount(false) == 0) {
                    showToast("不能上传空的签名文件")
                    return
                }
                showProgress("上传中...")
                uploadSignature()
            }
        }
    }

    /**
     * The existence check and delete happen once here and again on the worker thread. A file left
     * by a previous attempt is therefore removed before writing.
     */
    private fun saveAndUpload(bm: Bitmap, picFileName: String) {
        this@SignatureFragment.showProgress("获取手机路径..截图名$picFileName")
        val externalFilesDir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        pictureFile = File(externalFilesDir, picFileName)
        this@SignatureFragment.showProgress("确保文件不存在")
        if (pictureFile?.exists() == true) {
            pictureFile?.delete()
        }
        Thread(Runnable {
            try {
                this@SignatureFragment.showProgress("线程中再次确保文件不存在")
                if (pictureFile!!.exists()) {
                    this@SignatureFragment.showProgress("截图存在删除")
                    pictureFile?.delete()
                }
                this@SignatureFragment.showProgress("真正保存截图")
                val fos = FileOutputStream(pictureFile)
                this@SignatureFragment.showProgress("压缩截图")
                // PNG is lossless, so Android ignores the quality value of 100.
                bm.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                // The finally block still runs after this delete, so the token request and upload
                // go ahead even when the write failed.
                pictureFile?.delete()
            } finally {
                if (shouldUpload) {
                    // The token is fetched on the IO scheduler and delivered to OssTokenCallback
                    // on the main thread.
                    RetrofitFactory.createApi(activity).ossToken
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(OssTokenCallback(activity))
                }
            }
        }).start()
    }

    /**
     * Same write pattern as saveAndUpload but with no upload step. Any exception deletes the file,
     * and the caller gets no signal.
     */
    private fun writeTempFile(bm: Bitmap, tempName: String) {

        val externalFilesDir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        tempFile = File(externalFilesDir, tempName)
        if (tempFile?.exists() == true) {
            tempFile?.delete()
        }
        Thread(Runnable {
            try {
                if (tempFile?.exists()!!) {
                    tempFile?.delete()
                }
                val fos = FileOutputStream(tempFile)
                bm.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
            } catch (e: Exception) {
                tempFile?.delete()
            }
        }).start()
    }

    /**
     * The view is made fully transparent, and no code in this class restores its alpha.
     */
    private fun uploadSignature() {
        this@SignatureFragment.showProgress("保存图片中")
        binding.drawSignature.alpha = 0f
        binding.drawSignature.getDrawScreenshot(object : FreeDrawView.DrawCreatorListener {
            override fun onDrawCreationError() {
                this@SignatureFragment.showToast("保存图片失败")
                this@SignatureFragment.dismissProgress()
            }

            override fun onDrawCreated(bm: Bitmap?) {
                // Glide turns the possibly null screenshot into a non-null Bitmap, delivered to
                // onResourceReady.
                Glide.with(requireContext())
                    .asBitmap()
                    .load(bm)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val userCardCode =
                                SharedPrefsUtils.getSharedPreference(context, "userCardCode", "") as String
                            this@SignatureFragment.showProgress("截图命名中..")
                            // The name is userCardCode plus a marker plus the current millis. For
                            // example, code "A1" at 1234 gives "A1signaturePic1234.png". The
                            // combined file below uses "signature" as its marker and reads the
                            // clock separately.
                            writeTempFile(resource!!, "$userCardCode${"signaturePic"}${System.currentTimeMillis()}.png")
                            var screenBm: Bitmap
                            // An "agreement" value of 0, or no stored value (default 0), selects
                            // activation_screen_capture. Any other value selects the family
                            // variant. Both pass offsets 0,0 to combineBitmap.
                            screenBm = if (SharedPrefsUtils.getSharedPreference(context, "agreement", 0) == 0) {
                                val drawable =
                                    resources.getDrawable(R.mipmap.activation_screen_capture, null) as BitmapDrawable
                                BitmapUtils.combineBitmap(drawable.bitmap, resource, 0, 0)!!
                            } else {
                                val drawable =
                                    resources.getDrawable(R.mipmap.family_activation_screen_capture, null) as BitmapDrawable
                                BitmapUtils.combineBitmap(drawable.bitmap, resource, 0, 0)!!
                            }
                            saveAndUpload(
                                screenBm,
                                "$userCardCode${"signature"}${System.currentTimeMillis()}.png"
                            )
                        }
                    })
            }
        })
    }

    /**
     * Receives the OSS token. onError also dismisses the progress dialog, so a failed token
     * request does not leave it showing.
     */
    inner class OssTokenCallback(context: Context?) : ErrorSubscriber<OSSInfo>(context) {
        override fun onNext(ossInfo: OSSInfo?) {
            uploadToOss(ossInfo)
        }

        override fun onError(e: Throwable?) {
            super.onError(e)
            this@SignatureFragment.dismissProgress()
        }

        private fun uploadToOss(ossInfo: OSSInfo?) {
            // Runs ErrorSubscriber's own onNext before starting the upload.
            super@OssTokenCallback.onNext(ossInfo)
            (activity as ActivationActivity).activationFile = tempFile
            val userCardCode =
                SharedPrefsUtils.getSharedPreference(this@SignatureFragment.context, "userCardCode", "") as String
            // The key depends only on userCardCode, e.g. "signatureImage/A1/signature.png". Every
            // upload for one user therefore targets the same object, even though the local file
            // names differ each time.
            val objectKey = "signatureImage/$userCardCode/${"signature"}.png"
            // The whole file is read into memory here. If pictureFile is null, the request gets a
            // null body.
            val put = PutObjectRequest(ossInfo?.bucketName, objectKey, pictureFile?.readBytes())
            // A new client is built per upload from the endpoint and the three STS credential
            // fields in ossInfo.
            val oss = OSSClient(
                this@SignatureFragment.context, ossInfo?.endpoint,
                OSSStsTokenCredentialProvider(
                    ossInfo?.accessKeyId,
                    ossInfo?.accessKeySecret, ossInfo?.securityToken
                )
            )
            oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    this@SignatureFragment.dismissProgress()

                    val bundle = Bundle()
                    bundle.putBoolean("signatureSuccess", true)
                    // The receiving fragment must read request code 3 and the key
                    // "signatureSuccess".
                    this@SignatureFragment.setFragmentResult(3, bundle)
                    // Waits one tick on the main thread before pop(), letting the result delivery
                    // finish first.
                    rx.Observable.just(1).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(object : rx.functions.Action1<Int> {
                            override fun call(t: Int?) {
                                this@SignatureFragment.pop()
                            }
                        })
                }

                // Only a toast is shown on failure. The user stays on this screen and can confirm
                // again.
                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    this@SignatureFragment.dismissProgress()
                    this@SignatureFragment.showToast("上传签名失败")
                }
            })
        }
    }

    /**
     * The host activity must implement ISupportActivity for the animator cast.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signature, container, false)
        (_mActivity as me.yokeyword.fragmentation.ISupportActivity).setFragmentAnimator(me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator())
        binding.toolbar?.setTitle("电子签名")

        // The toolbar back arrow pops this fragment without uploading.
        binding.toolbar?.toolbar?.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                pop()
            }
        })
        binding.setSignatureFragment(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): SignatureFragment {
            val fragment = SignatureFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
