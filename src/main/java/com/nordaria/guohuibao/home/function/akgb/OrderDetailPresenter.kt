/*
 * Backs the order detail screen. It reads the RowsBean passed in the intent extra "rowBean" and
 * exposes the order, its status label, gift text and pay-enabled state as ObservableFields for
 * data binding. initData subscribes to ActionBean events on RxBus, so the pay dialog drives the
 * flow by posting "payAKGBOder" to run pay() or "cancelPay" to close the dialog. A successful
 * payment updates the status and pay-enabled fields in place and sets result code 24 with
 * "orderChanged" on the activity.
 */
package com.nordaria.guohuibao.home.function.akgb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import com.nordaria.guohuibao.App
import com.nordaria.guohuibao.R
import com.nordaria.guohuibao.api.ErrorSubscriber
import com.nordaria.guohuibao.api.RetrofitFactory
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter
import com.nordaria.guohuibao.databinding.ActivityAkgborderDetailBinding
import com.nordaria.guohuibao.event.RxBus
import com.nordaria.guohuibao.model.AKGBOrderInfo.RowsBean
import com.nordaria.guohuibao.model.ErrorResponse
import com.nordaria.guohuibao.model.eventModel.ActionBean
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class OrderDetailPresenter(
    context: AKGBOrderDetailActivity,
    binding: ActivityAkgborderDetailBinding
) : BaseKotlinPresenter(context, binding) {
    private val activity2 = context
    private val binding2 = binding
    private var apiService = RetrofitFactory.createApi(context.application)
    /**
     * The cast throws if the extra is absent or of another type, so the activity must be started
     * with a RowsBean under this key.
     */
    private val orderInfo = context.intent.getSerializableExtra("rowBean") as RowsBean
    private val orderField = ObservableField<RowsBean>(orderInfo)
    /**
     * orderPayStatus 0, 1 and 2 map to the unpaid, paid and refunded labels; any other code shows
     * an empty string.
     */
    private val statusField = ObservableField<String>(when (orderInfo.orderPayStatus) {
        0 -> "未支付"
        1 -> "已支付"
        2 -> "已退款"
        else -> ""
    })
    /**
     * Example: with gifts A and B the text is "A\nB", shown on two lines; with no second gift only
     * A is shown.
     */
    private val giftField = ObservableField<String>(
        if (orderField.get()?.orderGift2Name == null) {
            orderInfo.orderGift1Name
        } else {
            (orderInfo.orderGift1Name + "\n" + orderInfo.orderGift2Name)
        })
    /**
     * Paying is allowed only while the order is unpaid, that is, while its status is 0.
     */
    private val payEnabledField = ObservableField<Boolean>(orderField.get()?.orderPayStatus == 0)

    /**
     * lateinit: onResume reads it, so initData must run first or the access throws.
     */
    lateinit var subscription: Subscription

    override fun initData(bundle: Bundle?) {
        subscription = RxBus.getInstance().toObservable(ActionBean::class.java).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(ActionEventSubscriber())
    }

    inner class ActionEventSubscriber : Action1<ActionBean> {
        override fun call(actionBean: ActionBean) {
            when (actionBean.action) {
                "payAKGBOder" -> pay()
                "cancelPay" -> {
                    getActivity().dismissPayDialog()
                }
            }
        }
    }

    override fun onResume() {
        // Ends the RxBus subscription so that later ActionBean events no longer reach this
        // presenter.
        if (!subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
        super.onResume()
    }

    override fun initViews() {

    }

    fun getOrderField(): ObservableField<RowsBean> {
        return orderField
    }

    fun getStatusField(): ObservableField<String> {
        return statusField
    }

    fun getGiftField(): ObservableField<String> {
        return giftField
    }

    fun getPayEnabledField() = payEnabledField

    override fun getActivity(): AKGBOrderDetailActivity {
        return activity2
    }

    fun pay() {
        getActivity().showProgress(getActivity().getString(R.string.progressing))
        // Sends the text from the pay dialog's input together with the order id. The request runs
        // on the io scheduler, and its result is handled by PayResultSubscriber on the main
        // thread.
        apiService.payAkgbOrder(getActivity().getPayViewModel()?.binding?.etInput?.text.toString(), orderField.get()?.orderId).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PayResultSubscriber(getActivity()))
    }

    fun onPayClick(view: View) {
        val userInfo = App.getUserInfo()
        // A missing user, a null mobile or an empty mobile all lead to the bind-phone dialog
        // instead of the pay dialog.
        if (userInfo == null || userInfo.mobile == null || userInfo.mobile == "") {
            getActivity().showBindPhoneDialog()
        } else {
            getActivity().showPayDialog()
        }
    }

    inner class PayResultSubscriber constructor(context: Context) : ErrorSubscriber<ErrorResponse>(context) {
        override fun onNext(o: ErrorResponse) {
            super.onNext(o)
            getActivity().showToastRes(R.string.deal_success)
            getActivity().dismissProgress()
            getActivity().dismissPayDialog()
            val intent = Intent()
            // The bound fields change in place, so the screen shows the paid label and disables
            // paying without reloading the order.
            getStatusField().set("已支付")
            getPayEnabledField().set(false)
            intent.putExtra("orderChanged", true)
            // Result code 24 with orderChanged=true is left for the screen that launched this one.
            getActivity().setResult(24, intent)
        }

        override fun onError(e: Throwable?) {
            super.onError(e)
            // On failure only the progress dialog is closed; the pay dialog stays open.
            getActivity().dismissProgress()
        }
    }
}
