/*
 * Carries an id code, a user name and an int relationship as plain fields with no validation.
 * relationship reads 0 when never set, the same value the sample above shows.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;

public class PatientInformationInfo implements Serializable {

    /**
     * idCode : 333
     * relationship : 0
     * userName : 444
     */

    private String idCode;
    private int relationship;
    private String userName;

    public String getIdCode() {
        return idCode;
    }

    public int getRelationship() {
        return relationship;
    }

    public String getUserName() {
        return userName;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
