/*
 * Serializable holder for three strings naming an account-opening bank, a bank code and an entry
 * name. Each is set and read through plain accessors with no validation, and unset values stay
 * null.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;

public class ClaimInformationInfo implements Serializable{
    private String accountOpeningBank;
    private String bankCode;
    private String entryName;

    public String getAccountOpeningBank() {
        return accountOpeningBank;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getEntryName() {
        return entryName;
    }

    public void setAccountOpeningBank(String accountOpeningBank) {
        this.accountOpeningBank = accountOpeningBank;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }
}
