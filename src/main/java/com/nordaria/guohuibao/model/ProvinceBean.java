/*
 * Wraps one name as a picker entry. getPickerViewText returns that name, so setName changes what
 * the picker shows the next time it reads the entry.
 */
package com.nordaria.guohuibao.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 *
 * 地址选择器数据类
 */

public class ProvinceBean implements IPickerViewData{
    private String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }
}
