/*
 * Backs the order list screen. It first shows the AKGBOrderInfo passed in the intent extra
 * "AKGBOrderList", then reloads it from the API on pull-to-refresh or when a launched screen
 * returns data. initData sets up the layout manager, an 18dp gap below each item and the refresh
 * listener, and initViews picks the first adapter. Every reload goes through loadOrders. Its
 * OrderListSubscriber either installs a new AKGBOrderAdapter or replaces the rows of the existing
 * one, and it stops the refresh spinner on completion or error.
 */
package com.nordaria.guohuibao.home.function.akgb

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordaria.guohuibao.api.ErrorSubscriber
import com.nordaria.guohuibao.api.ApiService
import com.nordaria.guohuibao.api.RetrofitFactory
import com.nordaria.guohuibao.common.adapter.NoDataAdapter
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter
import com.nordaria.guohuibao.databinding.ActivityAkgborderBinding
import com.nordaria.guohuibao.model.AKGBOrderInfo
import com.nordaria.guohuibao.util.DensityUtil
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class OrderListPresenter(
    context: AKGBOrderActivity,
    binding: ActivityAkgborderBinding
) : BaseKotlinPresenter(context, binding) {
    private val activity3 = context
    private val binding3 = binding
    private var apiService: ApiService? = null
    /**
     * The cast throws if the extra is absent, so the activity must be started with an
     * AKGBOrderInfo under this key.
     */
    private val orderInfo = context.intent.getSerializableExtra("AKGBOrderList") as AKGBOrderInfo

    private var adapter: AKGBOrderAdapter? = null

    override fun initData(bundle: Bundle?) {
        binding3.recyclerView.layoutManager = LinearLayoutManager(activity3)
        binding3.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // 18dp is converted to pixels for the current screen density and added as bottom
                // space under every item.
                outRect.bottom = DensityUtil.dip2px(activity3, 18f)
            }
        })
        binding3.swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                this@OrderListPresenter.loadOrders()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-null data, whatever the request or result code, shows the spinner and starts a
        // reload.
        if (data != null) {
            getBinding().swipeRefresh.isRefreshing = true
            loadOrders()
        }
    }

    override fun initViews() {
        // An empty first page installs NoDataAdapter and leaves adapter null until a reload
        // returns rows.
        if (orderInfo.rows.size != 0) {
            adapter = AKGBOrderAdapter(activity3, orderInfo.rows)
            binding3.recyclerView.adapter = adapter
        } else {
            binding3.recyclerView.adapter = NoDataAdapter(getActivity())
            getBinding().swipeRefresh.isRefreshing = false
        }
    }

    fun getAdapter(): AKGBOrderAdapter? {
        return adapter
    }

    override fun getActivity(): AKGBOrderActivity {
        return activity3
    }

    override fun getBinding(): ActivityAkgborderBinding {
        return binding3
    }

    private fun loadOrders() {
        // The service is created on the first reload and reused after that; the initial rows come
        // from the intent, not from this call.
        if (apiService == null) {
            apiService = RetrofitFactory.createApi(activity3)
        }
        apiService?.getAkgbOrder()?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
            OrderListSubscriber(activity3))
    }

    inner class OrderListSubscriber constructor(context: AKGBOrderActivity) : ErrorSubscriber<AKGBOrderInfo>(context) {
        override fun onNext(o: AKGBOrderInfo) {
            super.onNext(o)
            // A null adapter, from an empty initial list, is created once rows arrive.
            if (adapter == null && o.rows.size != 0) {
                adapter = AKGBOrderAdapter(activity3, o.rows)
                binding3.recyclerView.adapter = adapter
            } else {
                // If an adapter exists, its rows are replaced and the list is redrawn. If the
                // adapter is still null and the reload is also empty, nothing changes and
                // NoDataAdapter stays installed.
                getAdapter()?.apply {
                    setOrders(o.rows)
                    notifyDataSetChanged()
                }
            }
        }

        override fun onError(e: Throwable?) {
            super.onError(e)
            getBinding().swipeRefresh.isRefreshing = false
        }

        /**
         * The spinner is cleared here and in onError rather than in onNext, so it stays visible
         * until the stream ends either way.
         */
        override fun onCompleted() {
            super.onCompleted()
            getBinding().swipeRefresh.isRefreshing = false
        }
    }
}
