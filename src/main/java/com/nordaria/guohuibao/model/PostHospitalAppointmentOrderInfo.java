/*
 * Holds the values for a hospital registration order, each stored and returned unchanged. All are
 * Strings except registPerson.
 */
package com.nordaria.guohuibao.model;

public class PostHospitalAppointmentOrderInfo {
	/**
	 * registAmt : 123
	 * registComment : 订单
	 * registCompany : admin
	 * registDepartment : 科室名称
	 * registHosptCode : PK_HOSPT_00803
	 * registPerson : 0
	 * registTime : 2018-07-02 14:20
	 * registVisitType : 1
	 */

	private String registAmt;
	private String registComment;
	private String registCompany;
	private String registDepartment;
	private String registHosptCode;
	/**
	 * A boxed Integer, unlike the Strings around it, so it is null until set. Assigning
	 * getRegistPerson() to an int while it is null throws NullPointerException.
	 */
	private Integer registPerson;
	private String registTime;
	/**
	 * A String even though the sample holds a digit, so comparisons must use equals("1") rather
	 * than a numeric test.
	 */
	private String registVisitType;

	public String getRegistAmt() {
		return registAmt;
	}

	public String getRegistComment() {
		return registComment;
	}

	public String getRegistCompany() {
		return registCompany;
	}

	public String getRegistDepartment() {
		return registDepartment;
	}

	public String getRegistHosptCode() {
		return registHosptCode;
	}

	public Integer getRegistPerson() {
		return registPerson;
	}

	public String getRegistTime() {
		return registTime;
	}

	public String getRegistVisitType() {
		return registVisitType;
	}

	/**
	 * registAmt is a String, so an amount such as the sample 123 travels as text and must be
	 * parsed before arithmetic.
	 */
	public void setRegistAmt(String registAmt) {
		this.registAmt = registAmt;
	}

	public void setRegistComment(String registComment) {
		this.registComment = registComment;
	}

	public void setRegistCompany(String registCompany) {
		this.registCompany = registCompany;
	}

	public void setRegistDepartment(String registDepartment) {
		this.registDepartment = registDepartment;
	}

	public void setRegistHosptCode(String registHosptCode) {
		this.registHosptCode = registHosptCode;
	}

	public void setRegistPerson(Integer registPerson) {
		this.registPerson = registPerson;
	}

	public void setRegistTime(String registTime) {
		this.registTime = registTime;
	}

	public void setRegistVisitType(String registVisitType) {
		this.registVisitType = registVisitType;
	}
}
