/*
 * Holds a user record as a tree of plain mutable objects: User carries card, city and account
 * fields and points to one PersonBean, which in turn points to one PersonCorpBean. Every accessor
 * reads or writes its field directly, with no validation, defaulting or copying. Any value,
 * including null, is stored as given, and a nested bean returned by a getter is the same instance
 * the holder keeps. Fields typed Object accept a value of any runtime type, while int fields read
 * as 0 until set. No order of calls is required.
 */
package com.nordaria.guohuibao.model;

/**
 * Extends ErrorResponse, so a User can be used wherever an ErrorResponse is expected and carries
 * whatever that type declares alongside the fields below.
 */
public class User extends ErrorResponse {

    private String cardCode;
    /**
     * cardState, cardType, cityId, userId and userSign are primitive ints, so an instance never
     * given them reports 0, which a caller cannot tell apart from an explicit 0.
     */
    private int cardState;
    private int cardType;
    private int cityId;
    private String cityName;
    /**
     * id is a String while userId is an int; they are separate fields and nothing here keeps them
     * consistent with each other.
     */
    private String id;
    /**
     * Stored by reference and null until setPerson runs, so getPerson on a fresh User returns null
     * and chained calls such as getPerson().getPersonName() throw NullPointerException.
     */
    private PersonBean person;
    private int userId;
    private String userName;
    private int userSign;

    public String getCardCode() {
        return cardCode;
    }

    public int getCardState() {
        return cardState;
    }

    public int getCardType() {
        return cardType;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the held PersonBean itself, so changes made through it are visible to everything
     * else holding this User.
     */
    public PersonBean getPerson() {
        return person;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserSign() {
        return userSign;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public void setCardState(int cardState) {
        this.cardState = cardState;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPerson(PersonBean person) {
        this.person = person;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSign(int userSign) {
        this.userSign = userSign;
    }

    /**
     * Static nested, so a PersonBean can be created on its own, without an enclosing User, and
     * then attached through setPerson.
     */
    public static class PersonBean {

        /**
         * The Object-typed fields (address, bank details, birthday, dept, dept code, email, memo,
         * second mobile, phone) accept any value type; a caller must check the runtime type before
         * casting, since a mismatched cast throws ClassCastException.
         */
        private Object personAddress;
        private String personAreacode;
        private Object personBankaccount;
        private Object personBankcardno;
        private Object personBankname;
        private Object personBirthday;
        private String personCertid;
        private int personCerttype;
        private String personCitycode;
        private String personCode;
        /**
         * personCorp holds a nested PersonCorpBean, while personCorpcode is a separate String;
         * nothing here keeps this code equal to personCorp's corpCode.
         */
        private PersonCorpBean personCorp;
        private String personCorpcode;
        /**
         * personDeleted, like personCerttype, personGender, personId and personStatus, is an int
         * that reads 0 until set, and nothing limits it to any range.
         */
        private int personDeleted;
        private Object personDept;
        private Object personDeptcode;
        private Object personEmail;
        private int personGender;
        private int personId;
        private String personInsucode;
        private Object personMemo;
        private String personMobile1;
        private Object personMobile2;
        private String personName;
        private Object personPhone;
        private String personProvincecode;
        private int personStatus;
        /**
         * Kept as raw text; no parsing or format check happens here, so any string, including
         * null, is accepted.
         */
        private String personUpdatetime;

        public Object getPersonAddress() {
            return personAddress;
        }

        public String getPersonAreacode() {
            return personAreacode;
        }

        public Object getPersonBankaccount() {
            return personBankaccount;
        }

        public Object getPersonBankcardno() {
            return personBankcardno;
        }

        public Object getPersonBankname() {
            return personBankname;
        }

        public Object getPersonBirthday() {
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
         * Returns the same PersonCorpBean instance that setPersonCorp stored, or null if none was
         * set.
         */
        public PersonCorpBean getPersonCorp() {
            return personCorp;
        }

        public String getPersonCorpcode() {
            return personCorpcode;
        }

        public int getPersonDeleted() {
            return personDeleted;
        }

        public Object getPersonDept() {
            return personDept;
        }

        public Object getPersonDeptcode() {
            return personDeptcode;
        }

        public Object getPersonEmail() {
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

        public Object getPersonMemo() {
            return personMemo;
        }

        public String getPersonMobile1() {
            return personMobile1;
        }

        public Object getPersonMobile2() {
            return personMobile2;
        }

        public String getPersonName() {
            return personName;
        }

        public Object getPersonPhone() {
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

        public void setPersonAddress(Object personAddress) {
            this.personAddress = personAddress;
        }

        public void setPersonAreacode(String personAreacode) {
            this.personAreacode = personAreacode;
        }

        public void setPersonBankaccount(Object personBankaccount) {
            this.personBankaccount = personBankaccount;
        }

        public void setPersonBankcardno(Object personBankcardno) {
            this.personBankcardno = personBankcardno;
        }

        public void setPersonBankname(Object personBankname) {
            this.personBankname = personBankname;
        }

        public void setPersonBirthday(Object personBirthday) {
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

        public void setPersonCorp(PersonCorpBean personCorp) {
            this.personCorp = personCorp;
        }

        public void setPersonCorpcode(String personCorpcode) {
            this.personCorpcode = personCorpcode;
        }

        public void setPersonDeleted(int personDeleted) {
            this.personDeleted = personDeleted;
        }

        public void setPersonDept(Object personDept) {
            this.personDept = personDept;
        }

        public void setPersonDeptcode(Object personDeptcode) {
            this.personDeptcode = personDeptcode;
        }

        public void setPersonEmail(Object personEmail) {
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

        public void setPersonMemo(Object personMemo) {
            this.personMemo = personMemo;
        }

        public void setPersonMobile1(String personMobile1) {
            this.personMobile1 = personMobile1;
        }

        public void setPersonMobile2(Object personMobile2) {
            this.personMobile2 = personMobile2;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setPersonPhone(Object personPhone) {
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
         * Static nested inside PersonBean, so it can be built independently and attached with
         * setPersonCorp; one PersonCorpBean instance may be shared by several PersonBeans.
         */
        public static class PersonCorpBean {

            private String corpCode;
            private int corpDeleted;
            private int corpId;
            /**
             * corpMemo is typed Object and accepts any value, unlike the other corp fields, which
             * have fixed String or int types.
             */
            private Object corpMemo;
            private String corpName;
            private int corpStatus;
            /**
             * Kept as a String, like personUpdatetime, with no parsing or validation.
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

            public Object getCorpMemo() {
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

            public void setCorpMemo(Object corpMemo) {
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
