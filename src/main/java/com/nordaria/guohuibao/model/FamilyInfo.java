/*
 * Holds a list of family-member records. FamilyInfo does not declare Serializable itself, but each
 * PkecUserFamilyBean does, so a single record can go through Java serialization on its own.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class FamilyInfo extends ErrorResponse {

    private List<PkecUserFamilyBean> pkecUserFamily;

    public List<PkecUserFamilyBean> getPkecUserFamily() { return pkecUserFamily; }

    /**
     * The setter stores the list as given, so the caller and this object share the same list.
     */
    public void setPkecUserFamily(List<PkecUserFamilyBean> pkecUserFamily) { this.pkecUserFamily = pkecUserFamily; }

    /**
     * Compared with UserFamilyBean in FamilyChangeInfo, this record adds familyHeight,
     * familyNation and familyWeight, lacks the creation and update dates, and types familyState as
     * Object rather than String.
     */
    public static class PkecUserFamilyBean implements Serializable {

        private String familyBirthday;
        /**
         * Height and weight are Strings, so any numeric check or unit handling is left to the
         * caller.
         */
        private String familyHeight;
        /**
         * familyId and familyUser are ints that read 0 when they are never set.
         */
        private int familyId;
        private String familyIdCard;
        /**
         * familyIdCardType and familyState are typed Object. Serializing a record throws
         * NotSerializableException if either holds an object that does not implement Serializable.
         */
        private Object familyIdCardType;
        private String familyMarried;
        private String familyName;
        private String familyNation;
        private String familyPhone;
        private String familyRelationship;
        private String familySex;
        private Object familyState;
        private int familyUser;
        private String familyWeight;

        public String getFamilyBirthday() { return familyBirthday; }

        public String getFamilyHeight() { return familyHeight; }

        public int getFamilyId() { return familyId; }

        public String getFamilyIdCard() { return familyIdCard; }

        public Object getFamilyIdCardType() { return familyIdCardType; }

        public String getFamilyMarried() { return familyMarried; }

        public String getFamilyName() { return familyName; }

        public String getFamilyNation() { return familyNation; }

        public String getFamilyPhone() { return familyPhone; }

        public String getFamilyRelationship() { return familyRelationship; }

        public String getFamilySex() { return familySex; }

        public Object getFamilyState() { return familyState; }

        public int getFamilyUser() { return familyUser; }

        public String getFamilyWeight() { return familyWeight; }

        public void setFamilyBirthday(String familyBirthday) { this.familyBirthday = familyBirthday; }

        public void setFamilyHeight(String familyHeight) { this.familyHeight = familyHeight; }

        public void setFamilyId(int familyId) { this.familyId = familyId; }

        public void setFamilyIdCard(String familyIdCard) { this.familyIdCard = familyIdCard; }

        public void setFamilyIdCardType(Object familyIdCardType) { this.familyIdCardType = familyIdCardType; }

        public void setFamilyMarried(String familyMarried) { this.familyMarried = familyMarried; }

        public void setFamilyName(String familyName) { this.familyName = familyName; }

        public void setFamilyNation(String familyNation) { this.familyNation = familyNation; }

        public void setFamilyPhone(String familyPhone) { this.familyPhone = familyPhone; }

        public void setFamilyRelationship(String familyRelationship) { this.familyRelationship = familyRelationship; }

        public void setFamilySex(String familySex) { this.familySex = familySex; }

        public void setFamilyState(Object familyState) { this.familyState = familyState; }

        public void setFamilyUser(int familyUser) { this.familyUser = familyUser; }

        public void setFamilyWeight(String familyWeight) { this.familyWeight = familyWeight; }
    }
}
