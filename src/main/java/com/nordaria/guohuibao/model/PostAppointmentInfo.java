/*
 * Collects fifteen String values covering product, shop, amount, time, user and contact details,
 * with no logic of its own. No constructor is declared, so the default one leaves every field
 * null, and each setter stores its argument unchanged. Nothing is validated here, so any format
 * rules for these values must be enforced by whoever fills or reads the object.
 */
package com.nordaria.guohuibao.model;

public class PostAppointmentInfo {
	private String orderProductId;
	private String orderProductCode;
	/**
	 * idCard, userMarried and userSex are free Strings rather than enums, so whatever spelling the
	 * caller uses is kept as is.
	 */
	private String idCard;
	private String userMarried;
	private String userSex;
	private String mecShopId;
	private String mecShopName;
	private String mecShopAddress;
	/**
	 * The amount is a String too, so it must be parsed before any arithmetic. For example, "12.50"
	 * and "12.5" are unequal as Strings though equal as numbers.
	 */
	private String orderAmount;
	private String checkupTime;
	private String checkupUserName;
	private String checkupTel;
	/**
	 * checkupType and checkupTypeValue are set separately, and nothing here ties one to the other.
	 * A change to one should come with the matching change to the other.
	 */
	private String checkupType;
	private String checkupTypeValue;
	private String orderMerchant;

	public String getOrderProductId(){ return orderProductId; }
	public String getOrderProductCode(){
		return orderProductCode;
	}
	public String getIdCard(){
		return idCard;
	}
	public String getUserMarried(){
		return userMarried;
	}
	public String getUserSex(){
		return userSex;
	}
	public String getMecShopId(){
		return mecShopId;
	}
	public String getMecShopName(){
		return mecShopName;
	}
	public String getMecShopAddress(){
		return mecShopAddress;
	}
	public String getOrderAmount(){
		return orderAmount;
	}
	public String getCheckupTime(){
		return checkupTime;
	}
	public String getCheckupUserName(){
		return checkupUserName;
	}
	public String getCheckupTel(){
		return checkupTel;
	}
	public String getCheckupType(){
		return checkupType;
	}
	public String getCheckupTypeValue(){
		return checkupTypeValue;
	}
	public String getOrderMerchant(){
		return orderMerchant;
	}

	public void setOrderProductId(String orderProductId){ this.orderProductId = orderProductId; }
	public void setOrderProductCode(String orderProductCode){ this.orderProductCode = orderProductCode; }
	public void setIdCard(String idCard){ this.idCard = idCard; }
	public void setUserMarried(String userMarried){ this.userMarried = userMarried; }
	public void setUserSex(String userSex){ this.userSex = userSex; }
	public void setMecShopId(String mecShopId){ this.mecShopId = mecShopId; }
	public void setMecShopName(String mecShopName){ this.mecShopName = mecShopName; }
	public void setMecShopAddress(String mecShopAddress){ this.mecShopAddress = mecShopAddress; }
	public void setOrderAmount(String orderAmount){ this.orderAmount = orderAmount; }
	public void setCheckupTime(String checkupTime){ this.checkupTime = checkupTime; }
	public void setCheckupUserName(String checkupUserName){ this.checkupUserName = checkupUserName; }
	public void setCheckupTel(String checkupTel){ this.checkupTel = checkupTel; }
	public void setCheckupType(String checkupType){ this.checkupType = checkupType; }
	public void setCheckupTypeValue(String checkupTypeValue){ this.checkupTypeValue = checkupTypeValue; }
	public void setOrderMerchant(String orderMerchant){ this.orderMerchant = orderMerchant; }
}
