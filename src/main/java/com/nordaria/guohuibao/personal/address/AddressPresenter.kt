/*
 * Runs the address list screen: it loads the user's addresses from the API into a RecyclerView and
 * lets the user either pick one or open the edit screen to add one. initData sets up the toolbar,
 * layout manager and pull-to-refresh. initViews sends the request, and AddressListObserver fills
 * the shared adapter on success or swaps in NoDataAdapter on failure. Tapping a row returns that
 * address with result code 16 and finishes. Coming back from the edit screen with code 13 and the
 * update flag reloads the list. The adapter's list is the state shared by the observer,
 * onActivityResult and onDestroy.
 */
package com.nordaria.guohuibao.personal.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordaria.guohuibao.R
import com.nordaria.guohuibao.api.ErrorSubscriber
import com.nordaria.guohuibao.api.ApiService
import com.nordaria.guohuibao.api.RetrofitFactory
import com.nordaria.guohuibao.common.adapter.NoDataAdapter
import com.nordaria.guohuibao.common.base.BaseKotlinPresenter
import com.nordaria.guohuibao.databinding.ActivityAddressBinding
import com.nordaria.guohuibao.event.OnItemClickListener
import com.nordaria.guohuibao.model.UserAddressListInfo
import java.io.Serializable

class AddressPresenter(private val context: AddressActivity, private val binding: ActivityAddressBinding) : BaseKotlinPresenter(context, binding) {
    private val api: ApiService = RetrofitFactory.createApi(context)
    /**
     * Created once and kept for the presenter's life, so a reload or a returned list replaces its
     * addressList instead of building a new adapter.
     */
    val adapter: AddressAdapter = AddressAdapter(context)

    private fun setEmptyAdapter() {
        binding.rvMyAddress.adapter = NoDataAdapter(context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // With no returned intent there is nothing to read, so neither branch runs.
        if (intent == null) return
        // 13 is the result code EditAddressPresenter sets after a successful save
        if (resultCode == 13) {
            if (intent.getBooleanExtra("addressUpdate", false)) {
                initViews()
            }
        } else {
            // Any result code other than 13 that comes with an intent is read as carrying a whole
            // UserAddressListInfo under "addressList", which then replaces the adapter's list.
            val addressInfo: UserAddressListInfo = intent.getSerializableExtra("addressList") as UserAddressListInfo
            val addressList: MutableList<UserAddressListInfo.AddressListBean> = addressInfo.addressList
            adapter.addressList = addressList
            adapter.notifyDataSetChanged()
        }
    }

    fun onAddClick(view: View) {
        val intent = Intent(context, EditAddressActivity::class.java)
        // onActivityResult here branches on resultCode only, so request code 1 is not checked on
        // return.
        context.startActivityForResult(intent, 1)
    }

    override fun initData(bundle: Bundle?) {
        binding.toolbar?.setTitle("管理收货地址")
        // The Toolbar's own title is blanked before it becomes the action bar; the visible title
        // comes from the binding-level setTitle call above.
        binding.toolbar?.toolbar?.setTitle("")
        context.setSupportActionBar(binding.toolbar?.toolbar)
        binding.toolbar?.toolbar?.setNavigationOnClickListener { context.finish() }
        binding.rvMyAddress.layoutManager = LinearLayoutManager(context)

        binding.srlMyAddress.setColorSchemeResources(R.color.colorPrimaryDark)
        // A pull-to-refresh reloads the list from the server.
        binding.srlMyAddress.setOnRefreshListener {

            initViews()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val addressBean = UserAddressListInfo()
        addressBean.addressList = adapter.addressList
        // Uses the same result code 16 and key "addressBean" as a row tap, but puts a
        // UserAddressListInfo holding the full current list under that key, not a single
        // AddressListBean.
        context.setResult(16,
                Intent().putExtra("addressBean", addressBean as Serializable))
    }

    override fun initViews() {
        // The spinner is shown before the call; onNext and onError of AddressListObserver both
        // clear it.
        binding.srlMyAddress.isRefreshing = true
        api.userAddress.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(AddressListObserver(context))
    }

    inner private class AddressListObserver(context: Context) : ErrorSubscriber<UserAddressListInfo>(context) {
        override fun onNext(info: UserAddressListInfo) {
            super.onNext(info)
            binding.srlMyAddress.isRefreshing = false
            adapter.addressList = info.addressList
            // The listener is rebuilt on every successful load and reads adapter.addressList[pos]
            // when the tap happens, so it always indexes the list currently shown.
            adapter.listener = OnItemClickListener { view, pos ->
                val address = UserAddressListInfo()
                val addressList = ArrayList<UserAddressListInfo.AddressListBean>()
                addressList.add(0, adapter.addressList[pos])
                address.addressList = addressList
                this@AddressPresenter.context.setResult(16,
                        Intent().putExtra("addressBean", adapter.addressList[pos] as Serializable))
                this@AddressPresenter.context.finish()
            }
            // This runs on each successful load, including every pull-to-refresh.
            binding.rvMyAddress.addItemDecoration(DividerItemDecoration(this@AddressPresenter.context, DividerItemDecoration.VERTICAL))
            // Also restores this adapter after onError had replaced it with NoDataAdapter.
            binding.rvMyAddress.adapter = adapter
        }

        override fun onError(e: Throwable?) {
            super.onError(e)
            binding.srlMyAddress.isRefreshing = false
            setEmptyAdapter()
        }
    }
}
