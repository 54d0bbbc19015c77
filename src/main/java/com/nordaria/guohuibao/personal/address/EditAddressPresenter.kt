/*
 * Backs the screen that either adds a new address or edits an existing one. initData reads an
 * optional AddressListBean from the launching intent; when one is present it fills address, the
 * three-part areaList and areaText. That presence later makes a save call changeUserAddress with
 * the bean's ids instead of addUserAddress. areaList is also replaced by any "titleNames"
 * ActionBean posted on RxBus, which the init block subscribes to when the presenter is built.
 * onClick validates the form before sending. On errorCode 0, SaveAddressObserver returns result 13
 * with "addressUpdate", so the list screen reloads.
 */
package com.nordaria.guohuibao.personal.address

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableField
import com.nordaria.guohuibao.R
import com.nordaria.guohuibao.api.ErrorSubscriber
import com.nordaria.guohuibao.api.RetrofitFactory
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter
import com.nordaria.guohuibao.databinding.ActivityEditAddressBinding
import com.nordaria.guohuibao.event.RxBus
import com.nordaria.guohuibao.model.ErrorResponse
import com.nordaria.guohuibao.model.UserAddressListInfo
import com.nordaria.guohuibao.model.eventModel.ActionBean
import com.nordaria.guohuibao.util.ToastUtils
import com.nordaria.guohuibao.util.ValidationUtils
import java.util.HashMap

class EditAddressPresenter(private val context: EditAddressActivity, private val binding: ActivityEditAddressBinding) : BaseKotlinPresenter(context, binding) {
    /**
     * Stays null in add mode; a non-null value selects the change request when saving.
     */
    val address: ObservableField<UserAddressListInfo.AddressListBean> = ObservableField()
    val areaText: ObservableField<String> = ObservableField()
    /**
     * Holds province, city and district in that order; a save only goes ahead when it has exactly
     * three entries.
     */
    var areaList: MutableList<String> = mutableListOf()
    /**
     * Kept so that onResume can unsubscribe from the bus.
     */
    private val subscription: rx.Subscription?

    init {
        subscription = RxBus.getInstance().toObservable(ActionBean::class.java)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(rx.functions.Action1<ActionBean> {
                    if (it.action == "titleNames") {
                        // The event's bean replaces the whole list, including values seeded from
                        // initData, and is delivered on the main thread because of observeOn.
                        areaList = it.bean as MutableList<String>
                    }
                })
    }

    private val api = RetrofitFactory.createApi(context)

    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_edit_address_save -> {
                var errorText: String? = null
                // The branches are tried in order, so the length limits win over every other
                // check. Example: an 11-character name gives the name-too-long message even if the
                // phone is empty. Next, all three trimmed fields must be non-empty and an area
                // must be chosen; otherwise the generic message is shown.
                when {
                    binding.etName.length() > 10 -> errorText = "您输入的姓名过长"
                    binding.etDetail.length() > 100 -> errorText = "您输入的地址过长"
                    // Trimming with it <= ' ' strips spaces and control characters from both ends,
                    // so input made only of blanks counts as empty.
                    binding.etName.text.toString().trim { it <= ' ' }.isNotEmpty()
                            && binding.etPhone.text.toString().trim { it <= ' ' }.isNotEmpty()
                            && binding.etDetail.text.toString().trim { it <= ' ' }.isNotEmpty()
                            && areaList.size == 3 -> {
                        // The phone format is checked only after the field is known to be
                        // non-empty.
                        if (ValidationUtils.isValidPhone(binding.etPhone.text.toString())) {
                            // The progress indicator is dismissed by SaveAddressObserver in
                            // onCompleted or onError.
                            context.showProgress(context.getString(R.string.progressing))
                            val params = HashMap<String, Any>()
                            if (address.get() != null) {
                                // Edit mode also sends the stored record's uaId and uaUserId so
                                // the server can tell which address to change.
                                params["uaId"] = address.get()!!.uaId
                                params["uaUserId"] = address.get()!!.uaUserId
                                params["uaConsigneeName"] = binding.etName.text.toString().trim { it <= ' ' }
                                params["uaConsigneeTelephone"] = binding.etPhone.text.toString().trim { it <= ' ' }
                                params["uaProvince"] = areaList[0]
                                params["uaCity"] = areaList[1]
                                params["uaDistrict"] = areaList[2]
                                params["uaAddress"] = binding.etDetail.text.toString()
                                api.changeUserAddress(params).subscribeOn(rx.schedulers.Schedulers.io())
                                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(SaveAddressObserver(context))
                            } else {
                                params["uaConsigneeName"] = binding.etName.text.toString()
                                params["uaConsigneeTelephone"] = binding.etPhone.text.toString()
                                params["uaProvince"] = areaList[0]
                                params["uaCity"] = areaList[1]
                                params["uaDistrict"] = areaList[2]
                                params["uaAddress"] = binding.etDetail.text.toString()
                                api.addUserAddress(params).subscribeOn(rx.schedulers.Schedulers.io())
                                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(SaveAddressObserver(context))
                            }
                            // Returning here skips the toast below; every other path reaches it
                            // with errorText set.
                            return
                        } else {
                            errorText = context.getString(R.string.show_actual_tel)
                        }
                    }
                    else -> errorText = context.getString(R.string.show_actual_data)
                }
                ToastUtils.showToastWithDuration(context, errorText, Toast.LENGTH_SHORT)
            }
            R.id.tv_add_address_area -> {
                context.showAddressDialog()
            }
            else -> {
            }
        }
    }

    inner class SaveAddressObserver(context: EditAddressActivity) : ErrorSubscriber<ErrorResponse>(context) {
        override fun onCompleted() {
            super.onCompleted()
            this@EditAddressPresenter.context.dismissProgress()
        }

        /**
         * Only the progress indicator is dismissed here; no message is shown for the failure.
         */
        override fun onError(e: Throwable) {
            this@EditAddressPresenter.context.dismissProgress()
        }

        override fun onNext(o: ErrorResponse) {
            // errorCode 0 means success; any other code shows the failure toast and keeps the form
            // open so the user can try again.
            if (o.errorCode == 0) {
                ToastUtils.showToastWithDuration(this@EditAddressPresenter.context, this@EditAddressPresenter.context.getString(R.string.edit_address_success), Toast.LENGTH_SHORT)
                val intent = Intent()
                intent.putExtra("addressUpdate", true)
                // AddressPresenter.onActivityResult checks for code 13 and this extra before it
                // reloads its list.
                this@EditAddressPresenter.context.setResult(13, intent)
                this@EditAddressPresenter.context.finish()
            } else {
                ToastUtils.showToastWithDuration(this@EditAddressPresenter.context, this@EditAddressPresenter.context.getString(R.string.edit_address_failure), Toast.LENGTH_SHORT)
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        val bean = context.intent.getSerializableExtra("addressBean")
        if (bean != null) {
            val addressListBean = bean as UserAddressListInfo.AddressListBean
            address.set(addressListBean)
            // Seeds the list by index in province, city, district order, which the save branch
            // reads back as areaList[0] to areaList[2].
            areaList.add(0, addressListBean.uaProvince)
            areaList.add(1, addressListBean.uaCity)
            areaList.add(2, addressListBean.uaDistrict)
            // The three parts are joined with no separator for display.
            areaText.set(addressListBean.uaProvince + addressListBean.uaCity + addressListBean.uaDistrict)
        }
        binding.toolbar?.setTitle("确认收货地址")
        binding.toolbar?.toolbar?.setNavigationOnClickListener {
            context.navigateBack()
        }
    }

    /**
     * Nothing to load here; the form is filled from the intent in initData.
     */
    override fun initViews() {
    }

    override fun onResume() {
        super.onResume()
        // BaseKotlinActivity calls this from onDestroy, so the bus subscription is released when
        // the screen goes.
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe()
    }
}
