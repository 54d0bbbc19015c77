/*
 * Builds a three-level name tree for a pickerview library picker. Each instance holds a name and a
 * list of CityBean, and each CityBean holds a name and a list of area strings. getPickerViewText
 * returns the top-level name, so that name is the text shown for this entry.
 */
package com.nordaria.guohuibao.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class CityDataTransition implements IPickerViewData{

    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }
    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }


    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }
    public static class CityBean {
        private String name;
        private List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
