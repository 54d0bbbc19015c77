/*
 * Builds UserPermissionInfo.OpenListBean entries from a function-name code through one shared
 * instance: create maps a known code to a function name, an icon resource and a display label.
 */
package com.nordaria.guohuibao.model;

import com.nordaria.guohuibao.R;

/**
 * 实现手动创建方法如下：
 *
 * 1. 在OpenFunctionHelper中增加常量，用于定义新建的OpenListBean
 *
 * 2. 在create()方法中增加新建代码
 */
public final class OpenFunctionHelper {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final OpenFunctionHelper INSTANCE = new OpenFunctionHelper();

    public static final String FUN_NAME_JYLT = "LSTD";
    public static final String FUN_NAME_LPJL = "LPJL";
    public static final String FUN_NAME_SRYS = "SRYS";//私人医生
    public static final String FUN_NAME_KSLP = "KSLP";//快速理赔
    public static final String FUN_NAME_WDBD = "WDBD";//我的保单
    public static final String FUN_NAME_JBZC = "JBZC";//疾病自查

    private OpenFunctionHelper() {

    }

    /**
     * Returns a new bean on each call. Only SRYS and JBZC fill it in; any other code, the other
     * constants here included, falls through and returns a bean with none of the three setters
     * called. A null name throws NullPointerException, as a String switch does.
     */
    public final UserPermissionInfo.OpenListBean create(String functionName) {
        UserPermissionInfo.OpenListBean bean = new UserPermissionInfo.OpenListBean();
        switch (functionName) {
            case FUN_NAME_SRYS://私人医生
                bean.setFunctionName(FUN_NAME_SRYS);
                bean.setResource(R.mipmap.icon_personal_doctor);
                bean.setShowName("私人医生");
                break;
            case FUN_NAME_JBZC:
                bean.setFunctionName(FUN_NAME_JBZC);
                bean.setResource(R.mipmap.icon_disease_inspection);
                bean.setShowName("疾病自查");
                break;

        }
        return bean;
    }
}
