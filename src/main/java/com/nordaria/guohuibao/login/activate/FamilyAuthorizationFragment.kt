/*
 * Lists the people from the cached activation info, the first as a header card and the rest as
 * list rows, and opens SignatureFragment after the user confirms a dialog. onCreateView must call
 * loadFamilyData before initViews, because the adapter reads familyMembers and the header reads
 * datas. A successful signature is forwarded to the previous fragment with result code 1, after
 * which this fragment pops itself.
 */
package com.nordaria.guohuibao.login.activate

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordaria.guohuibao.R
import com.nordaria.guohuibao.common.base.BaseKotlinFragment
import com.nordaria.guohuibao.databinding.FragmentFamilyAuthorizationBinding
import com.nordaria.guohuibao.model.ActiveFamilyFirstInfo
import com.nordaria.guohuibao.util.ObjectCache

/**
 * 家庭授权
 */
class FamilyAuthorizationFragment : BaseKotlinFragment() {
    /**
     * The full list from the cached info; index 0 is the person shown in the header card.
     */
    private lateinit var personList: List<ActiveFamilyFirstInfo.PersonListBean>
    lateinit var binding: FragmentFamilyAuthorizationBinding
    lateinit var datas: ActiveFamilyFirstInfo
    /**
     * Created in initHeaderAdapter, which initViews runs before any header is added.
     */
    private var addHeader: FamilyAddHeader? = null
    /**
     * personList without its first entry, filled in loadFamilyData.
     */
    private lateinit var familyMembers: MutableList<ActiveFamilyFirstInfo.PersonListBean>

    /**
     * Any request code is accepted; only a bundle with signatureSuccess true is passed on
     * unchanged as result 1, and the pop returns control to the fragment that started this one.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (data != null) {
            val isSuccess: Boolean
            isSuccess = data.getBoolean("signatureSuccess")
            if (isSuccess) {
                setFragmentResult(1, data)
                pop()
            }
        }
    }

    /**
     * The activation info the identity step cached under "info"; the cache also holds the log-in
     * reply, so the entry is taken by its key.
     */
    fun loadFamilyData() {
        // The unchecked cast throws if the stored entry is not an ActiveFamilyFirstInfo.
        datas = ObjectCache.getInstance().get("info") as ActiveFamilyFirstInfo
        personList = datas.personList
        familyMembers = ArrayList()
        // the first person is shown in the header, the rest are family members
        for (i in 1 until personList.size) {
            // With four people, entries 1 to 3 are copied; with a single person the list stays
            // empty.
            familyMembers.add(personList[i])
        }
    }

    fun initViews() {
        binding.rvFa.setLayoutManager(LinearLayoutManager(context))
        initHeaderAdapter()
        val headerView1 = createHeaderView(0, object : View.OnClickListener {
            override fun onClick(v: View) {
                if (addHeader != null) {
                    var headerView1 = createHeaderView(1, createHeaderClickListener())
                    addHeader!!.addHeaderView(headerView1, 0)
                }
            }
        })
        if (addHeader != null) addHeader!!.addHeaderView(headerView1)
        binding.rvFa.setAdapter(addHeader)
        // The dialog is built only while a context exists; only the positive button opens
        // SignatureFragment, with request code 2, whose result arrives in onFragmentResult.
        binding.tvNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (context != null) {
                    val dialog = AlertDialog.Builder(context!!, R.style.AlertDialogCustom)
                            .setTitle("确认同时激活家庭成员理赔授权")
                            .setPositiveButton(R.string.dialog_positive, object : DialogInterface.OnClickListener {
                                override fun onClick(p0: DialogInterface, p1: Int) {
                                    startForResult(SignatureFragment.newInstance(null), 2)
                                }
                            })
                            .setNegativeButton(R.string.dialog_negative, null)
                            .setCancelable(true)
                            .create()
                    dialog.show()
                }
            }
        })
    }

    private fun initHeaderAdapter() {
        // Rows use item_rvfa_two while headers are inflated from item_rvfa_one.
        addHeader = FamilyAddHeader(R.layout.item_rvfa_two)
        addHeader!!.openLoadAnimation()
        // familyMembers is lateinit, so this throws if loadFamilyData has not run yet.
        addHeader!!.setNewData(familyMembers)
        binding.rvFa.setAdapter(addHeader)
        addHeader!!.setOnItemClickListener(ItemClickListener)
    }

    object ItemClickListener : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {

        }

    }

    /**
     * Removes the tapped view from the adapter's headers, so the listener only acts on a view that
     * was added as a header.
     */
    private fun createHeaderClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View) {
                if (addHeader != null) {
                    addHeader!!.removeHeaderView(v)
                }
            }
        }
    }

    /**
     * Only type 0 is filled, from person 0, so personList needs at least one entry; other types
     * return the layout as inflated.
     */
    private fun createHeaderView(type: Int, clickListener: View.OnClickListener): View {
        val inflater = LayoutInflater.from(context)
        // The RecyclerView's parent supplies layout params for inflation without attaching the
        // view; the cast throws if that parent is not a ViewGroup.
        val parent = binding.rvFa.getParent() as ViewGroup
        val headerView1 = inflater.inflate(R.layout.item_rvfa_one, parent, false)
        if (type == 0) {
            val tv_hs: TextView = headerView1.findViewById(R.id.corpName)!!
            tv_hs.setText(datas.personList[0].personCorp.corpName)
            val tv_name: TextView = headerView1.findViewById(R.id.personName)!!
            tv_name.setText(datas.personList[0].personName)
            val tv_mobile: TextView = headerView1.findViewById(R.id.personCertid)!!
            tv_mobile.setText(datas.personList[0].personCertid)
            val tv_account: TextView = headerView1.findViewById(R.id.personMobile1)!!
            tv_account.setText(datas.personList[0].personMobile1)
        }
        return headerView1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentFamilyAuthorizationBinding>(inflater, R.layout.fragment_family_authorization, container, false)
        if (binding.toolbar != null) {
            binding.toolbar.setTitle("家庭授权")
        }
        if (binding.toolbar != null) {
            if (binding.toolbar.toolbar != null)
                binding.toolbar.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        pop()
                    }

                })
        }
        binding.setFragment(this)
        // Must come before initViews, which reads familyMembers and datas.
        loadFamilyData()
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores args unchanged as the fragment's arguments; null is allowed.
         */
        fun newInstance(args: Bundle?): FamilyAuthorizationFragment {
            val fragment = FamilyAuthorizationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
