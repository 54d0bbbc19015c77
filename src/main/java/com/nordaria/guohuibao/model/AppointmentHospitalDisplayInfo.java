/*
 * Holds the display text for one hospital appointment: amount, date, department, type, hospital
 * name and address, and the user's name and phone. All are Strings in a response object that
 * extends ErrorResponse.
 */
package com.nordaria.guohuibao.model;

/**
 * With no constructor declared, every field starts as null, so each getter returns null until its
 * setter runs.
 */
public class AppointmentHospitalDisplayInfo extends ErrorResponse {
    /**
     * The amount is a String, not a number, so it is shown as given. Sorting such values orders
     * them by characters: "100" comes before "20".
     */
    private String appointmentAmt;
    private String appointmentDate;
    private String appointmentDepartment;
    private String appointmentType;
    private String hospitalAddress;
    private String hospitalName;
    private String userName;
    private String userPhone;

    public String getAppointmentAmt() {
        return appointmentAmt;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmentDepartment() {
        return appointmentDepartment;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setAppointmentAmt(String appointmentAmt) {
        this.appointmentAmt = appointmentAmt;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmentDepartment(String appointmentDepartment) {
        this.appointmentDepartment = appointmentDepartment;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
