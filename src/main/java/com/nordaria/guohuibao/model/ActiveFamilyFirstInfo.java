/*
 * Models a response that lists family members. ErrorResponse supplies the error fields, personList
 * holds one PersonListBean per person, and each person can embed a PersonCorpBeans record for its
 * corporation. The classes only store values through getters and setters. Nothing validates,
 * converts or links the fields, so any rule about codes lives with the caller.
 */
package com.nordaria.guohuibao.model;

import java.util.ArrayList;

public class ActiveFamilyFirstInfo extends ErrorResponse {

    /**
     * Declared as ArrayList rather than List, so the setter needs that concrete type. It is null
     * until set, and the getter returns the stored list itself.
     */
    private ArrayList<PersonListBean> personList;

    public ArrayList<PersonListBean> getPersonList() {
        return personList;
    }

    public void setPersonList(ArrayList<PersonListBean> personList) {
        this.personList = personList;
    }

    /**
     * A non-static inner class: every instance is tied to an enclosing ActiveFamilyFirstInfo, so
     * code outside this class creates it as outer.new PersonListBean().
     */
    public class PersonListBean {
        /**
         * familyRelation holds a numeric code and familyRelationDisplay a separate text. They are
         * set independently, so nothing keeps them consistent.
         */
        private int familyRelation;
        private String familyRelationDisplay;
        private String personAddress;
        private String personAreacode;
        /**
         * The three bank fields are plain strings with no masking or checks.
         */
        private String personBankaccount;
        private String personBankcardno;
        private String personBankname;
        private String personBelongBranchCompany;
        private String personBelongDepartment;
        /**
         * Birthday and update time are stored as text; no date parsing happens here.
         */
        private String personBirthday;
        /**
         * Certificate id and its type are separate; personCerttype is an int code read as given.
         */
        private String personCertid;
        private int personCerttype;
        /**
         * Province, city and area codes are kept apart, as strings.
         */
        private String personCitycode;
        private String personCode;
        /**
         * personCorp is a nested object while personCorpcode is a separate string; the two are not
         * tied together here.
         */
        private PersonCorpBeans personCorp;
        private String personCorpcode;
        /**
         * As with the other int fields, 0 is returned both when the value is 0 and when it was
         * never set.
         */
        private int personDeleted;
        private String personDept;
        private String personDeptcode;
        private String personEmail;
        /**
         * Gender is an int code; this class does not interpret its values.
         */
        private int personGender;
        private int personId;
        private String personInsucode;
        private String personMemo;
        /**
         * The two mobile numbers, the phone and the email are independent fields; any may be null.
         */
        private String personMobile1;
        private String personMobile2;
        private String personName;
        private String personPhone;
        private String personProvincecode;
        /**
         * personStatus and personDeleted are ints and are never checked against each other.
         */
        private int personStatus;
        private String personUpdatetime;

        public int getFamilyRelation() {
            return familyRelation;
        }

        public String getFamilyRelationDisplay() {
            return familyRelationDisplay;
        }

        public String getPersonAddress() {
            return personAddress;
        }

        public String getPersonAreacode() {
            return personAreacode;
        }

        public String getPersonBankaccount() {
            return personBankaccount;
        }

        public String getPersonBankcardno() {
            return personBankcardno;
        }

        public String getPersonBankname() {
            return personBankname;
        }

        public String getPersonBelongBranchCompany() {
            return personBelongBranchCompany;
        }

        public String getPersonBelongDepartment() {
            return personBelongDepartment;
        }

        public String getPersonBirthday() {
            return personBirthday;
        }

        public String getPersonCertid() {
            return personCertid;
        }

        public int getPersonCerttype() {
            return personCerttype;
        }

        public String getPersonCitycode() {
            return personCitycode;
        }

        public String getPersonCode() {
            return personCode;
        }

        /**
         * Returns the embedded object itself, so edits made through it change this person.
         */
        public PersonCorpBeans getPersonCorp() {
            return personCorp;
        }

        public String getPersonCorpcode() {
            return personCorpcode;
        }

        public int getPersonDeleted() {
            return personDeleted;
        }

        public String getPersonDept() {
            return personDept;
        }

        public String getPersonDeptcode() {
            return personDeptcode;
        }

        public String getPersonEmail() {
            return personEmail;
        }

        public int getPersonGender() {
            return personGender;
        }

        public int getPersonId() {
            return personId;
        }

        public String getPersonInsucode() {
            return personInsucode;
        }

        public String getPersonMemo() {
            return personMemo;
        }

        public String getPersonMobile1() {
            return personMobile1;
        }

        public String getPersonMobile2() {
            return personMobile2;
        }

        public String getPersonName() {
            return personName;
        }

        public String getPersonPhone() {
            return personPhone;
        }

        public String getPersonProvincecode() {
            return personProvincecode;
        }

        public int getPersonStatus() {
            return personStatus;
        }

        public String getPersonUpdatetime() {
            return personUpdatetime;
        }

        /**
         * Setters follow the getters' order and assign values unchanged.
         */
        public void setFamilyRelation(int familyRelation) {
            this.familyRelation = familyRelation;
        }

        public void setFamilyRelationDisplay(String familyRelationDisplay) {
            this.familyRelationDisplay = familyRelationDisplay;
        }

        public void setPersonAddress(String personAddress) {
            this.personAddress = personAddress;
        }

        public void setPersonAreacode(String personAreacode) {
            this.personAreacode = personAreacode;
        }

        public void setPersonBankaccount(String personBankaccount) {
            this.personBankaccount = personBankaccount;
        }

        public void setPersonBankcardno(String personBankcardno) {
            this.personBankcardno = personBankcardno;
        }

        public void setPersonBankname(String personBankname) {
            this.personBankname = personBankname;
        }

        public void setPersonBelongBranchCompany(String personBelongBranchCompany) {
            this.personBelongBranchCompany = personBelongBranchCompany;
        }

        public void setPersonBelongDepartment(String personBelongDepartment) {
            this.personBelongDepartment = personBelongDepartment;
        }

        public void setPersonBirthday(String personBirthday) {
            this.personBirthday = personBirthday;
        }

        public void setPersonCertid(String personCertid) {
            this.personCertid = personCertid;
        }

        public void setPersonCerttype(int personCerttype) {
            this.personCerttype = personCerttype;
        }

        public void setPersonCitycode(String personCitycode) {
            this.personCitycode = personCitycode;
        }

        public void setPersonCode(String personCode) {
            this.personCode = personCode;
        }

        public void setPersonCorp(PersonCorpBeans personCorp) {
            this.personCorp = personCorp;
        }

        public void setPersonCorpcode(String personCorpcode) {
            this.personCorpcode = personCorpcode;
        }

        public void setPersonDeleted(int personDeleted) {
            this.personDeleted = personDeleted;
        }

        public void setPersonDept(String personDept) {
            this.personDept = personDept;
        }

        public void setPersonDeptcode(String personDeptcode) {
            this.personDeptcode = personDeptcode;
        }

        public void setPersonEmail(String personEmail) {
            this.personEmail = personEmail;
        }

        public void setPersonGender(int personGender) {
            this.personGender = personGender;
        }

        public void setPersonId(int personId) {
            this.personId = personId;
        }

        public void setPersonInsucode(String personInsucode) {
            this.personInsucode = personInsucode;
        }

        public void setPersonMemo(String personMemo) {
            this.personMemo = personMemo;
        }

        public void setPersonMobile1(String personMobile1) {
            this.personMobile1 = personMobile1;
        }

        public void setPersonMobile2(String personMobile2) {
            this.personMobile2 = personMobile2;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setPersonPhone(String personPhone) {
            this.personPhone = personPhone;
        }

        public void setPersonProvincecode(String personProvincecode) {
            this.personProvincecode = personProvincecode;
        }

        public void setPersonStatus(int personStatus) {
            this.personStatus = personStatus;
        }

        public void setPersonUpdatetime(String personUpdatetime) {
            this.personUpdatetime = personUpdatetime;
        }

        /**
         * Also an inner class, of PersonListBean, so each instance needs a PersonListBean to
         * exist; from outside it is created as person.new PersonCorpBeans().
         */
        public class PersonCorpBeans {

            private String corpCode;
            /**
             * corpDeleted and corpStatus are int values stored as given; both default to 0.
             */
            private int corpDeleted;
            private int corpId;
            private String corpMemo;
            private String corpName;
            private int corpStatus;
            /**
             * Update time as text, like personUpdatetime.
             */
            private String corpUpdatetime;

            public String getCorpCode() {
                return corpCode;
            }

            public int getCorpDeleted() {
                return corpDeleted;
            }

            public int getCorpId() {
                return corpId;
            }

            public String getCorpMemo() {
                return corpMemo;
            }

            public String getCorpName() {
                return corpName;
            }

            public int getCorpStatus() {
                return corpStatus;
            }

            public String getCorpUpdatetime() {
                return corpUpdatetime;
            }

            public void setCorpCode(String corpCode) {
                this.corpCode = corpCode;
            }

            public void setCorpDeleted(int corpDeleted) {
                this.corpDeleted = corpDeleted;
            }

            public void setCorpId(int corpId) {
                this.corpId = corpId;
            }

            public void setCorpMemo(String corpMemo) {
                this.corpMemo = corpMemo;
            }

            public void setCorpName(String corpName) {
                this.corpName = corpName;
            }

            public void setCorpStatus(int corpStatus) {
                this.corpStatus = corpStatus;
            }

            public void setCorpUpdatetime(String corpUpdatetime) {
                this.corpUpdatetime = corpUpdatetime;
            }
        }
    }
}
