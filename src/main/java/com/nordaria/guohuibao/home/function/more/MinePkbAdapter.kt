/*
 * Builds up to twelve shortcut entries for the "more" screen, each pairing a functionName key, an
 * icon, a label and a ready-made Intent, then drops the entries that the app-wide permission list
 * hides, all once in the constructor. The RecyclerView then reads the surviving list by position:
 * onCreateViewHolder inflates an item_feature row, and onBindViewHolder fills it in and wires its
 * click to start the stored Intent. The list is never changed after init, so the item count and
 * positions stay stable for the adapter's lifetime. Later changes to permissions, card state or
 * user info are picked up only by building a new adapter.
 */
package com.nordaria.guohuibao.home.function.more

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.nordaria.guohuibao.App
import com.nordaria.guohuibao.R
import com.nordaria.guohuibao.common.adapter.KotlinAdapter
import com.nordaria.guohuibao.databinding.ItemFeatureBinding
import com.nordaria.guohuibao.home.FeaturesAdapter
import com.nordaria.guohuibao.home.function.vaccine.VaccineOrderContainActivity
import com.nordaria.guohuibao.model.UserPermissionInfo
import com.nordaria.guohuibao.personal.appointment.MyAppointmentActivity
import com.nordaria.guohuibao.personal.consume.ConsumptionRecordActivity
import com.nordaria.guohuibao.personal.familly.FamilyActivity
import com.nordaria.guohuibao.personal.order.GeneticTestOrderActivity
import com.nordaria.guohuibao.personal.order.MyHospitalAppointmentActivity
import com.nordaria.guohuibao.personal.order.MyOrderActivity
import com.nordaria.guohuibao.personal.order.SmallOceanOrderActivity
import com.nordaria.guohuibao.personal.setting.UserInfoActivity
import com.nordaria.guohuibao.personal.setting.VersionActivity
import com.nordaria.guohuibao.util.SharedPrefsUtils

/**
 * Adapter for the feature grid on the "more" screen. Entries exist only when featureType is 3, and
 * any entry the app-wide permission list marks as not shown is removed. The userpermissionInfo
 * argument is never read; filtering uses App.getUserPermission().
 */
class MinePkbAdapter(override val context: MoreFeaturesActivity, private val featureType: Int, private val userpermissionInfo: UserPermissionInfo) : KotlinAdapter<RecyclerView.ViewHolder>(context) {
    /**
     * Holds the entries in display order; its indices are the adapter positions, and nothing after
     * init adds or removes items.
     */
    private val permissionListBean: MutableList<UserPermissionInfo.MyInfoListBean> = ArrayList<UserPermissionInfo.MyInfoListBean>()
    /**
     * Read once at construction, and filterHiddenFeatures works from this reference.
     */
    private val appPermissionInfo: UserPermissionInfo = App.getUserPermission()

    /**
     * Order matters: filtering runs on the list that initFeatures has just filled, and swapping
     * the two calls would filter an empty list and then show every entry.
     */
    init {
        initFeatures()
        filterHiddenFeatures()
    }

    /**
     * Each add uses an index equal to the list's current size, so it acts as an append. An index
     * that skips ahead, for example after deleting one block, makes ArrayList.add throw
     * IndexOutOfBoundsException. Example: the sixth block calls add(5, …) when the size is 5.
     */
    private fun initFeatures() {
        if (featureType == 3) {
            val jrgl1 = UserPermissionInfo.MyInfoListBean()
            jrgl1.functionName = "XFJL"
            jrgl1.resource = R.mipmap.icon_consumption_record
            jrgl1.showName = "消费记录"
            val jrgl1Intent = Intent(context, ConsumptionRecordActivity::class.java)
            jrgl1.intent = jrgl1Intent
            permissionListBean.add(0, jrgl1)

            val jrgl = UserPermissionInfo.MyInfoListBean()
            jrgl.functionName = "WDDD"
            jrgl.resource = R.mipmap.icon_mine_my_order
            jrgl.showName = "我的订单"
            val jrglIntent = Intent(context, MyOrderActivity::class.java)
            // The two "我的订单" entries both open MyOrderActivity and differ only in the "type"
            // extra, which repeats their functionName ("WDDD" or "WDDD_SC"), so the filter hides
            // each of them independently.
            jrglIntent.putExtra("type", "WDDD")
            jrgl.intent = jrglIntent
            permissionListBean.add(1, jrgl)

            val jrgl2 = UserPermissionInfo.MyInfoListBean()
            jrgl2.functionName = "JRGL"
            jrgl2.resource = R.mipmap.icon_mine_my_family
            jrgl2.showName = "家人管理"
            val jrgl2Intent = Intent(context, FamilyActivity::class.java)
            jrgl2.intent = jrgl2Intent
            permissionListBean.add(2, jrgl2)

            val wddd = UserPermissionInfo.MyInfoListBean()
            wddd.functionName = "WDYY"
            wddd.resource = R.mipmap.icon_mine_my_appointment
            wddd.showName = "我的预约"
            val wdddIntent = Intent(context, MyAppointmentActivity::class.java)
            wddd.intent = wdddIntent
            permissionListBean.add(3, wddd)

            val ltdd = UserPermissionInfo.MyInfoListBean()
            ltdd.functionName = "LTDD"
            ltdd.resource = R.mipmap.icon_mine_hospital_appointment
            ltdd.showName = "就医绿通订单"
            val ltddIntent = Intent(context, MyHospitalAppointmentActivity::class.java)
            ltdd.intent = ltddIntent
            permissionListBean.add(4, ltdd)

            // No functionName is set here, so this entry keeps MyInfoListBean's default and is
            // dropped only if a hidden permission item carries that same default value.
            val wdzl = UserPermissionInfo.MyInfoListBean()
            wdzl.resource = R.mipmap.icon_mine_user_info
            wdzl.showName = "个人资料"
            val wdzlIntent = Intent(context, UserInfoActivity::class.java)
            // Read once when the adapter is built, with 0 passed as the default; the stored value
            // must be an Int or the cast throws.
            val preference = SharedPrefsUtils.getSharedPreference(context, "cardState", 0) as Int
            var cardState = ""
            // Values other than 0, 1, 6, 8 and 9 leave cardState at its initial value, and that
            // value goes into the "cardStatus" extra.
            when (preference) {
                0 -> cardState = context.getString(R.string.user_not_invoke)
                1 -> cardState = context.getString(R.string.user_is_invoke)
                6 -> cardState = "已挂失"
                8 -> cardState = "已锁定"
                9 -> cardState = "已作废"
            }
            // The user object and card label are put on the Intent now, so a tap opens
            // UserInfoActivity with the values from construction time, not from tap time.
            wdzlIntent.putExtra("user", App.getUserInfo())
            wdzlIntent.putExtra("cardStatus", cardState)
            wdzl.intent = wdzlIntent
            permissionListBean.add(5, wdzl)

            val mine1 = UserPermissionInfo.MyInfoListBean()
            mine1.functionName = "WDDD_SC"
            mine1.resource = R.mipmap.my_order_icon
            mine1.showName = "我的订单"
            val mine1Intent = Intent(context, MyOrderActivity::class.java)
            mine1Intent.putExtra("type", "WDDD_SC")
            mine1.intent = mine1Intent
            permissionListBean.add(6, mine1)

            val mine2 = UserPermissionInfo.MyInfoListBean()
            mine2.resource = R.mipmap.gene_order_icon
            mine2.functionName = "JYJCDD"
            mine2.showName = "基因检测订单"
            val mine2Intent = Intent(context, GeneticTestOrderActivity::class.java)
            mine2.intent = mine2Intent
            permissionListBean.add(7, mine2)

            val mine3 = UserPermissionInfo.MyInfoListBean()
            mine3.functionName = "YMDD"
            mine3.resource = R.mipmap.vaccine_order
            mine3.showName = "疫苗订单"
            val mine3Intent = Intent(context, VaccineOrderContainActivity::class.java)
            mine3.intent = mine3Intent
            permissionListBean.add(8, mine3)

            val mine4 = UserPermissionInfo.MyInfoListBean()
            mine4.functionName = "XYLDD"
            mine4.resource = R.mipmap.small_ocean_order
            mine4.showName = "小洋轮订单"
            val mine4Intent = Intent(context, SmallOceanOrderActivity::class.java)
            mine4.intent = mine4Intent
            permissionListBean.add(9, mine4)

            val mine5 = UserPermissionInfo.MyInfoListBean()
            mine5.functionName = "BBXQ"
            mine5.resource = R.mipmap.icon_mine_version
            mine5.showName = "版本信息"
            val mine5Intent = Intent(context, VersionActivity::class.java)
            mine5.intent = mine5Intent
            permissionListBean.add(10, mine5)

            val mine6 = UserPermissionInfo.MyInfoListBean()
            mine6.functionName = "SZ"
            mine6.resource = R.mipmap.icon_setting
            mine6.showName = "设置"
            // The settings entry opens the same UserInfoActivity as the personal-info entry, but
            // without the "user" or "cardStatus" extras.
            val mine6Intent = Intent(context, UserInfoActivity::class.java)
            mine6.intent = mine6Intent
            permissionListBean.add(11, mine6)
        }
    }

    // Without a permission list nothing is shown; otherwise entries marked as hidden are dropped.
    private fun filterHiddenFeatures() {
        if (appPermissionInfo.myInfoList == null) {
            permissionListBean.clear()
            return
        }
        // An explicit iterator lets the loop delete from the ArrayList while walking it; calling
        // permissionListBean.remove here would raise ConcurrentModificationException on the next
        // call to next().
        val permissionIterator: MutableIterator<UserPermissionInfo.MyInfoListBean> = permissionListBean.iterator()
        while (permissionIterator.hasNext()) {
            val item = permissionIterator.next()
            // An entry with no matching permission item, or whose matches all have isShow true,
            // stays. Example: if myInfoList holds only {functionName "YMDD", isShow false}, the
            // vaccine-order entry at index 8 is removed, the list shrinks from 12 to 11, and the
            // two entries after it move up one position.
            appPermissionInfo.myInfoList?.let {
                // Several permission items may share a functionName, so the walk stops after the
                // first removal and remove() runs at most once per element.
                for (info in it) {
                    if (info.functionName == item.functionName && !info.isShow) {
                        permissionIterator.remove()
                        break
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored because there is one row layout. attachToRoot is false so that
     * RecyclerView attaches the row itself, and the inherited listener is handed to each holder.
     */
    fun createFeatureViewHolder(parent: ViewGroup, viewType: Int): FeaturesAdapter.FeaturesViewHolder {
        val featureListBinding = DataBindingUtil.inflate<ViewDataBinding>(context.getLayoutInflater(),
                R.layout.item_feature, parent, false) as ItemFeatureBinding
        return FeaturesAdapter.FeaturesViewHolder(featureListBinding, listener)
    }

    /**
     * The click lambda captures the position given at bind time, which stays correct only because
     * the list never changes after init.
     */
    fun bindFeature(holder: FeaturesAdapter.FeaturesViewHolder, position: Int) {
        val binding = holder.binding as ItemFeatureBinding
        binding.ivFeature.setImageResource(permissionListBean[position].resource)
        holder.binding.setMessage(permissionListBean[position].showName)
        holder.binding.getRoot().setOnClickListener {
            context.startActivity(permissionListBean[position].intent)
        }
        // Applies the new message binding right away instead of on the next frame, so a recycled
        // row does not briefly show its previous label.
        holder.binding.executePendingBindings()
    }

    public override fun getItemCount(): Int {
        return permissionListBean.size
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder comes from onCreateViewHolder, which always builds a
        // FeaturesViewHolder.
        bindFeature(holder as FeaturesAdapter.FeaturesViewHolder, position)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createFeatureViewHolder(parent, viewType)
    }
}
