/*
 * List adapter that shows one family member per row, taking the relation label, name and ID number
 * from each PersonListBean and writing them into the row layout passed to the constructor.
 */
package com.nordaria.guohuibao.login.activate

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordaria.guohuibao.R
import com.nordaria.guohuibao.model.ActiveFamilyFirstInfo

/**
 * 家庭授权中的家庭成员列表：关系、姓名和证件号
 */
class FamilyAddHeader(@LayoutRes layoutResId: Int) : BaseQuickAdapter<ActiveFamilyFirstInfo.PersonListBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ActiveFamilyFirstInfo.PersonListBean) {
        // Null fields are replaced with empty text, so every row always sets all three views.
        helper.setText(R.id.familyRelationDisplay, item.familyRelationDisplay ?: "")
                .setText(R.id.tv_name, item.personName ?: "")
                .setText(R.id.id_card, item.personCertid ?: "")
    }
}
