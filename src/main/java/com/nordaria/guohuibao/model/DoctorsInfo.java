/*
 * Holds a list of doctor records. Each record is a mutable bean with an id, a name, a department,
 * a title, an image, introduction text, a hxusername and an online flag. The fields use underscore
 * names and the accessors keep the underscores, so under JavaBeans naming the property names match
 * the fields; for example, getDoctor_id gives doctor_id.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class DoctorsInfo extends ErrorResponse {

    private List<DoctorListBean> doctorList;

    public List<DoctorListBean> getDoctorList() { return doctorList; }

    public void setDoctorList(List<DoctorListBean> doctorList) { this.doctorList = doctorList; }

    public static class DoctorListBean {

        private String doctor_dep;
        private int doctor_id;
        private String doctor_img;
        private String doctor_intr;
        private String doctor_name;
        private String doctor_title;
        private String hxusername;
        private boolean isOnline;

        public String getDoctor_dep() { return doctor_dep; }

        public int getDoctor_id() { return doctor_id; }

        public String getDoctor_img() { return doctor_img; }

        public String getDoctor_intr() { return doctor_intr; }

        public String getDoctor_name() { return doctor_name; }

        public String getDoctor_title() { return doctor_title; }

        public String getHxusername() { return hxusername; }

        /**
         * For a boolean field named isOnline, the getter is isIsOnline and the setter is
         * setIsOnline. JavaBeans introspection therefore sees a property called isOnline, which
         * matches this field. When unset, it reads false.
         */
        public boolean isIsOnline() { return isOnline; }

        public void setDoctor_dep(String doctor_dep) { this.doctor_dep = doctor_dep; }

        public void setDoctor_id(int doctor_id) { this.doctor_id = doctor_id; }

        public void setDoctor_img(String doctor_img) { this.doctor_img = doctor_img; }

        public void setDoctor_intr(String doctor_intr) { this.doctor_intr = doctor_intr; }

        public void setDoctor_name(String doctor_name) { this.doctor_name = doctor_name; }

        public void setDoctor_title(String doctor_title) { this.doctor_title = doctor_title; }

        public void setHxusername(String hxusername) { this.hxusername = hxusername; }

        public void setIsOnline(boolean isOnline) { this.isOnline = isOnline; }
    }
}
