package com.nordaria.guohuibao.login.activate

import androidx.databinding.BaseObservable

/**
 * 家庭授权布局的变量类型；家庭授权页面由 FamilyAuthorizationFragment 实现，布局不读取其中的值
 */
class FamilyAuthorizationViewModel : BaseObservable()
