/*
 * Runs the address-management screen: it loads the user's addresses into a RecyclerView, deletes
 * entries and sets one address as the default through the API, doing each request on the io
 * scheduler and handling results on the main thread. initData sets up the toolbar, pull-to-refresh
 * and item spacing, and initViews issues the list request; its subscriber installs the adapter and
 * a click handler that returns the chosen address to the caller. Default-address changes arrive as
 * ActionBean events over RxBus. The deleteAddress and changeAddressBean fields are set before
 * their requests so the matching subscribers can update the adapter's list in place.
 */
package com.nordaria.guohuibao.personal.address

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordaria.guohuibao.R
import com.nordaria.guohuibao.api.ErrorSubscriber
import com.nordaria.guohuibao.api.ApiService
import com.nordaria.guohuibao.api.RetrofitFactory
import com.nordaria.guohuibao.common.adapter.NoDataAdapter
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter
import com.nordaria.guohuibao.databinding.ActivityAddressManageBinding
import com.nordaria.guohuibao.event.OnItemClickListener
import com.nordaria.guohuibao.event.RxBus
import com.nordaria.guohuibao.model.ErrorResponse
import com.nordaria.guohuibao.model.UserAddressListInfo
import com.nordaria.guohuibao.model.eventModel.ActionBean
import com.nordaria.guohuibao.util.DensityUtil
import rx.functions.Action1

class AddressManagePresenter constructor(private val context: AddressManageActivity, private val binding: ActivityAddressManageBinding) : BaseKotlinPresenter(context, binding) {


    val rxRequest: ApiService = RetrofitFactory.createApi(context)
    val adapter = AddressManageAdapter(context)
    private var addressUpdated = true
    /**
     * Subscribed once, when the presenter is constructed; events are delivered on the main thread
     * to CheckBoxActionListener.
     */
    private val subscribe: rx.Subscription = RxBus.getInstance().toObservable(ActionBean::class.java)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(CheckBoxActionListener())

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list is reloaded only when the returning screen sets the "addressUpdate" extra to
        // true; the request code is not checked.
        if (data != null && data.getBooleanExtra("addressUpdate", false)) {
            addressUpdated = data.getBooleanExtra("addressUpdate", false)
            initViews()
        }
    }

    fun onAddAddressClick(view: View) {
        val intent = Intent(context, EditAddressActivity::class.java)
        // Request code 1; the result is read back in onActivityResult.
        context.startActivityForResult(intent, 1)
    }

    fun setAddressUpdated(addressUpdated: Boolean) {
        this.addressUpdated = addressUpdated
    }

    override fun initData(bundle: Bundle?) {
        binding.toolbar?.setTitle("\u7ba1\u7406\u6536\u8d27\u5730\u5740")
        val recyclerView = binding.rvMyAddress
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Toolbar back navigation goes through onDestroy, which finishes the activity.
        binding.toolbar?.toolbar?.setNavigationOnClickListener {
            onDestroy()
        }
        binding.srlMyAddress.setColorSchemeResources(R.color.colorPrimaryDark)
        // Pull-to-refresh reruns the same list request as initViews.
        binding.srlMyAddress.setOnRefreshListener { initViews() }
        binding.rvMyAddress.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds 20dp of space, converted to pixels, under every item.
                outRect.bottom = DensityUtil.dip2px(context, 20f)
            }
        })
    }

    /**
     * Holds the address of the latest delete request so DeleteAddressSubscriber knows which entry
     * to remove from the adapter's list.
     */
    lateinit var deleteAddress: UserAddressListInfo.AddressListBean
    fun deleteAddress(address: UserAddressListInfo.AddressListBean) {
        this.deleteAddress = address
        rxRequest.deleteUserAddress(address.uaId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(DeleteAddressSubscriber(context))
    }

    override fun onResume() {
        // BaseKotlinActivity calls this from onDestroy, so the RxBus subscription is released when
        // the screen goes.
        if (!subscribe.isUnsubscribed()) {
            subscribe.unsubscribe()
        }
        super.onResume()
    }

    override fun onDestroy() {
        context.finish()
    }

    override fun initViews() {
        // The spinner is cleared again in AddressListSubscriber's onError or onCompleted.
        binding.srlMyAddress.isRefreshing = true
        rxRequest.userAddress
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(AddressListSubscriber(context))
    }

    private fun setNoDataAdapter() {
        binding.rvMyAddress.adapter = NoDataAdapter(context)
    }

    private inner class AddressListSubscriber(context: Context) : ErrorSubscriber<Any>(context) {
        override fun onError(e: Throwable?) {
            super.onError(e)
            binding.srlMyAddress.isRefreshing = false
            // On failure the list is replaced by the no-data adapter, so an old list is not left
            // on screen.
            setNoDataAdapter()
            this@AddressManagePresenter.context.showToastRes(R.string.http_post_error)
        }

        override fun onNext(o: Any?) {
            // The response is cast here; it is expected to be a UserAddressListInfo.
            onSuccess(o as UserAddressListInfo)
        }

        fun onSuccess(info: UserAddressListInfo) {
            super.onNext(info)
            adapter.addressList = info.addressList
            // The listener is replaced on each load, so a click always reads from the list that is
            // current.
            adapter.listener = object : OnItemClickListener {
                override fun onItemClick(view: View?, i: Int) {
                    val myInfo = UserAddressListInfo()
                    val addressListBeans = ArrayList<UserAddressListInfo.AddressListBean>()
                    addressListBeans.add(0, adapter.addressList[i])
                    myInfo.addressList = addressListBeans
                    // Result code 16 returns the tapped address in the "addressBean" extra, and
                    // then the screen closes.
                    this@AddressManagePresenter.context.setResult(16, Intent().putExtra("addressBean", adapter.addressList[i]))
                    this@AddressManagePresenter.context.finish()
                }
            }
            val recyclerView = binding.rvMyAddress
            // The adapter is attached when not already shown; otherwise loads only refresh it,
            // which keeps the same instance and its listener.
            if (recyclerView.adapter != adapter)
                recyclerView.adapter = adapter
            else
                adapter.notifyDataSetChanged()
        }

        override fun onCompleted() {
            super.onCompleted()
            binding.srlMyAddress.isRefreshing = false
        }
    }

    inner class DeleteAddressSubscriber(context: Context) : ErrorSubscriber<Any>(context) {

        override fun onNext(o: Any?) {
            onSuccess(o as ErrorResponse)
        }

        fun onSuccess(o: ErrorResponse) {
            super.onNext(o)
            if (o.errorCode == 0) {
                this@AddressManagePresenter.context.showToast("\u5220\u9664\u6210\u529f")
                // The list is edited in place, with no reload: the first element equal to the
                // stored deleteAddress is removed and the adapter is notified.
                adapter.addressList.remove(deleteAddress)
                adapter.notifyDataSetChanged()
                // Marks the addresses as changed.
                setAddressUpdated(true)
            } else {
                this@AddressManagePresenter.context.showToast("\u5220\u9664\u5931\u8d25")
            }
        }
    }

    inner class CheckBoxActionListener : Action1<ActionBean> {
        override fun call(t: ActionBean) {
            // Only the "checkAddressCheckBox" action is handled; any other action string is
            // ignored.
            when (t.action) {
                "checkAddressCheckBox" -> {
                    context.showProgress(context.getString(R.string.progressing))
                    // Stored so ChangePrioritySubscriber can tell which entry became the default
                    // once the server answers.
                    changeAddressBean = t.bean as UserAddressListInfo.AddressListBean
                    val map = HashMap<String, Any>()
                    with(changeAddressBean) {
                        map["uaId"] = uaId
                        map["uaUserId"] = uaUserId
                    }
                    // Priority 1 marks the chosen address as the default.
                    map["uaPriority"] = 1
                    rxRequest.updateUserAddress(map)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(ChangePrioritySubscriber(context))
                }
            }
        }
    }

    lateinit var changeAddressBean: UserAddressListInfo.AddressListBean

    inner class ChangePrioritySubscriber(context: AddressManageActivity) : ErrorSubscriber<Any>(context) {
        override fun onError(e: Throwable?) {
            super.onError(e)
            this@AddressManagePresenter.context.dismissProgress()
        }

        override fun onNext(o: Any?) {
            onSuccess(o as ErrorResponse)
        }

        fun onSuccess(o: ErrorResponse) {
            super.onNext(o)
            if (o.errorCode == 0) {
                this@AddressManagePresenter.context.showToast("\u4fee\u6539\u6210\u529f")
                // Every entry is set to 0 except the one equal to changeAddressBean, which gets 1.
                // For example, with three addresses and the second one checked, the priorities
                // become 0, 1, 0.
                adapter.addressList.forEach { it.uaPriority = if (it != changeAddressBean) 0 else 1 }
            } else
                this@AddressManagePresenter.context.showToast("\u4fee\u6539\u5931\u8d25")
            // The adapter is notified on both outcomes, so on failure the rows are redrawn from
            // their unchanged priorities.
            adapter.notifyDataSetChanged()
            // The progress shown by CheckBoxActionListener is dismissed here on success or on a
            // non-zero error code, and in onError on failure.
            this@AddressManagePresenter.context.dismissProgress()
        }
    }
}
