/*
 * Holds one decoded response that adds a user's card, city and person details to the fields
 * inherited from ErrorResponse. The top-level values are plain strings and ints with matching get
 * and set methods, and the person detail is kept as a User.PersonBean. The file also declares a
 * static nested PersonBean with its own static PersonCorpBean, which hold identity, contact,
 * region and bank fields along with an attached company record. Nothing here validates or converts
 * values, so every field holds exactly what was last set or parsed, and a field never set keeps
 * Java's default: null for references, 0 for ints.
 */
package com.nordaria.guohuibao.model;

public class LoginFamilySecond extends ErrorResponse {

    /**
     * The record id is a String while userId is an int, so the two cannot be compared or swapped
     * without a conversion.
     */
    private String id;
    private String cardCode;
    private int cardState;
    private int userId;
    private String userName;
    private int userSign;
    /**
     * Typed as User.PersonBean from the User model, not the PersonBean nested below, so setPerson
     * and getPerson accept and return only that type.
     */
    private User.PersonBean person;
    private int cityId;
    private int cardType;
    /**
     * cityName and cityId are set separately, and nothing here keeps the name matched to the id.
     */
    private String cityName;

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

    public User.PersonBean getPerson() {
        // Returns the stored person object itself, so edits the caller makes to it also change
        // this response.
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

    public void setPerson(User.PersonBean person) {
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
     * A static nested class, so it can be created with new LoginFamilySecond.PersonBean() without
     * any LoginFamilySecond instance.
     */
    public static class PersonBean {

        private String personCorpcode;
        private String personUpdatetime;
        /**
         * Fields declared as Object, like this one, accept a value of any type; code reading them
         * must check the runtime type with instanceof before casting, or a wrong cast throws
         * ClassCastException.
         */
        private Object personPhone;
        private Object personMobile2;
        private String personInsucode;
        private Object personDept;
        private String personAreacode;
        private String personName;
        private Object personBirthday;
        /**
         * The three bank fields, personBankaccount, personBankcardno and personBankname, are all
         * Object, so none of them is guaranteed to hold text.
         */
        private Object personBankaccount;
        private String personCertid;
        private Object personMemo;
        /**
         * personDeleted, personGender, personStatus and personCerttype are plain ints with no
         * range check, so any value, negatives included, is stored as given, and an unset one
         * reads 0.
         */
        private int personDeleted;
        private String personProvincecode;
        private String personCitycode;
        private Object personDeptcode;
        private int personGender;
        private Object personAddress;
        private Object personEmail;
        private int personStatus;
        private Object personBankname;
        /**
         * personCode, personCertid and personInsucode are separate identifier strings, while
         * personId is a distinct int; none of them is derived from another.
         */
        private String personCode;
        private int personId;
        private Object personBankcardno;
        /**
         * Only the first mobile number is typed as String; personMobile2 and personPhone are
         * Object, so the three need different handling when read.
         */
        private String personMobile1;
        private int personCerttype;
        /**
         * Typed as User.PersonBean.PersonCorpBean rather than the PersonCorpBean nested in this
         * class, so getPersonCorp and setPersonCorp work with the User model's type.
         */
        private User.PersonBean.PersonCorpBean personCorp;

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

        public User.PersonBean.PersonCorpBean getPersonCorp() {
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

        public void setPersonCorp(User.PersonBean.PersonCorpBean personCorp) {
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
         * A static class, so a company record can be created without any PersonBean instance; it
         * pairs a numeric corpId with a string corpCode and corpName.
         */
        public static class PersonCorpBean {

            private String corpName;
            private int corpId;
            private String corpCode;
            /**
             * Update times here and in personUpdatetime are kept as raw strings, so their format
             * is neither checked nor parsed.
             */
            private String corpUpdatetime;
            /**
             * corpDeleted and corpStatus are ints stored without range checks, and each reads 0
             * when unset.
             */
            private int corpDeleted;
            /**
             * An Object field, like those in PersonBean, so reading it needs an instanceof check
             * before any cast.
             */
            private Object corpMemo;
            private int corpStatus;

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
