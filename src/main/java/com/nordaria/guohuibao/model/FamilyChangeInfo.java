/*
 * Wraps a single family-member record and extends ErrorResponse while implementing Serializable.
 * The record keeps the name, birthday, identity card number, phone, sex, marriage, relationship
 * and state as Strings, alongside a creation date String, an Object identity card type, an Object
 * update date, its own int id and an int familyUser. Every field has a plain getter and setter.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;

public class FamilyChangeInfo extends ErrorResponse implements Serializable {

    /**
     * The nested UserFamilyBean implements Serializable, so a FamilyChangeInfo with a
     * non-null userFamily can be passed through Java serialization.
     */
    private UserFamilyBean userFamily;

    public UserFamilyBean getUserFamily() { return userFamily; }

    public void setUserFamily(UserFamilyBean userFamily) { this.userFamily = userFamily; }

    public static class UserFamilyBean implements Serializable {

        private String familyBirthday;
        /**
         * The creation date is a String while familyUpdatedate is an Object, so the two cannot be
         * compared until the latter is converted.
         */
        private String familyCreatedate;
        /**
         * familyId and familyUser are primitive ints, so an unset value reads 0 and cannot be told
         * apart from a real 0.
         */
        private int familyId;
        private String familyIdCard;
        /**
         * familyIdCardType and familyUpdatedate are typed Object. Serializing this bean throws
         * NotSerializableException if either holds an object that does not implement Serializable,
         * while null, a String or a boxed number serializes without trouble.
         */
        private Object familyIdCardType;
        private String familyMarried;
        private String familyName;
        private String familyPhone;
        private String familyRelationship;
        private String familySex;
        private String familyState;
        private Object familyUpdatedate;
        private int familyUser;

        public String getFamilyBirthday() { return familyBirthday; }

        public String getFamilyCreatedate() { return familyCreatedate; }

        public int getFamilyId() { return familyId; }

        public String getFamilyIdCard() { return familyIdCard; }

        public Object getFamilyIdCardType() { return familyIdCardType; }

        public String getFamilyMarried() { return familyMarried; }

        public String getFamilyName() { return familyName; }

        public String getFamilyPhone() { return familyPhone; }

        public String getFamilyRelationship() { return familyRelationship; }

        public String getFamilySex() { return familySex; }

        public String getFamilyState() { return familyState; }

        public Object getFamilyUpdatedate() { return familyUpdatedate; }

        public int getFamilyUser() { return familyUser; }

        public void setFamilyBirthday(String familyBirthday) { this.familyBirthday = familyBirthday; }

        public void setFamilyCreatedate(String familyCreatedate) { this.familyCreatedate = familyCreatedate; }

        public void setFamilyId(int familyId) { this.familyId = familyId; }

        public void setFamilyIdCard(String familyIdCard) { this.familyIdCard = familyIdCard; }

        public void setFamilyIdCardType(Object familyIdCardType) { this.familyIdCardType = familyIdCardType; }

        public void setFamilyMarried(String familyMarried) { this.familyMarried = familyMarried; }

        public void setFamilyName(String familyName) { this.familyName = familyName; }

        public void setFamilyPhone(String familyPhone) { this.familyPhone = familyPhone; }

        public void setFamilyRelationship(String familyRelationship) { this.familyRelationship = familyRelationship; }

        public void setFamilySex(String familySex) { this.familySex = familySex; }

        public void setFamilyState(String familyState) { this.familyState = familyState; }

        public void setFamilyUpdatedate(Object familyUpdatedate) { this.familyUpdatedate = familyUpdatedate; }

        public void setFamilyUser(int familyUser) { this.familyUser = familyUser; }
    }
}
