/*
 * Holds the text fields of an identity card as a final, serializable bean. Every field starts as
 * an empty string, so a fresh instance's getters return "" rather than null. Setters store their
 * argument unchanged, including null, so after setIdCardName(null) the getter returns null.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;

/**
 * Final, so no subclass can override these accessors or change how the values are stored.
 */
public final class UserIdCardInfo implements Serializable {

    private String idCardAddress = "";
    /**
     * Dates are held as plain text; no format check or parsing happens here.
     */
    private String idCardDateOfBirth = "";
    private String idCardEffectiveDate = "";
    private String idCardEthnic = "";
    private String idCardGender = "";
    private String idCardIssuingAuthority = "";
    private String idCardName = "";
    private String identityNumber = "";

    public final String getIdCardAddress() {
        return idCardAddress;
    }

    public final String getIdCardDateOfBirth() {
        return idCardDateOfBirth;
    }

    public final String getIdCardEffectiveDate() {
        return idCardEffectiveDate;
    }

    public final String getIdCardEthnic() {
        return idCardEthnic;
    }

    public final String getIdCardGender() {
        return idCardGender;
    }

    public final String getIdCardIssuingAuthority() {
        return idCardIssuingAuthority;
    }

    public final String getIdCardName() {
        return idCardName;
    }

    public final String getIdentityNumber() {
        return identityNumber;
    }

    public final void setIdCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }

    public final void setIdCardDateOfBirth(String idCardDateOfBirth) {
        this.idCardDateOfBirth = idCardDateOfBirth;
    }

    public final void setIdCardEffectiveDate(String idCardEffectiveDate) {
        this.idCardEffectiveDate = idCardEffectiveDate;
    }

    public final void setIdCardEthnic(String idCardEthnic) {
        this.idCardEthnic = idCardEthnic;
    }

    public final void setIdCardGender(String idCardGender) {
        this.idCardGender = idCardGender;
    }

    public final void setIdCardIssuingAuthority(String idCardIssuingAuthority) {
        this.idCardIssuingAuthority = idCardIssuingAuthority;
    }

    public final void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public final void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }
}
