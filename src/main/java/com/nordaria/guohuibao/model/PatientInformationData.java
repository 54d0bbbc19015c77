/*
 * Holds a list of Row records alongside whatever fields ErrorResponse adds. Each Row is a flat set
 * of values read through getters and stored through setters, with no checks or conversion. Both
 * this class and Row implement Serializable, so the list can travel with the object. Fields
 * inherited from ErrorResponse are written only if that class is itself Serializable. Numeric
 * fields are primitives and read 0 when never set, while String fields read null.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class PatientInformationData extends ErrorResponse implements Serializable {

    /**
     * Null until setRow is called. getRow hands back this same list rather than a copy, so changes
     * made through it show up here.
     */
    private List<Row> row;

    public List<Row> getRow() {
        return row;
    }

    public void setRow(List<Row> row) {
        this.row = row;
    }

    /**
     * Static nested, so a Row can be created and serialized without an enclosing
     * PatientInformationData instance.
     */
    public static class Row implements Serializable {

        /**
         * certtype, gender and relation are Strings, while recognizeeGender and recognizeeRelation
         * are ints. Nothing here keeps the paired values consistent, so each must be set on its
         * own.
         */
        private String certtype;
        private String gender;
        /**
         * The two image address slots and the two impurl slots are separate fields. Each is set
         * independently and stays null if never set.
         */
        private String imgVisitAddress1;
        private String imgVisitAddress2;
        private String recognizeeCertid;
        private String recognizeeCerttype;
        private String recognizeeCode;
        /**
         * Creation and update dates stay as raw Strings with no parsing or format check, so any
         * comparison or sorting needs a conversion by the caller.
         */
        private String recognizeeCreatedate;
        /**
         * An int that defaults to 0 when absent, so an unset value and an explicit 0 cannot be
         * told apart.
         */
        private int recognizeeDelete;
        private int recognizeeGender;
        /**
         * long, like userId, so identifiers above Integer.MAX_VALUE (2147483647) fit. An unset id
         * reads 0L.
         */
        private long recognizeeId;
        private String recognizeeImpurl1;
        private String recognizeeImpurl2;
        private String recognizeeName;
        private int recognizeeRelation;
        private String recognizeeUpdatedate;
        private String relation;
        private long userId;

        public String getCerttype() {
            return certtype;
        }

        public String getGender() {
            return gender;
        }

        public String getImgVisitAddress1() {
            return imgVisitAddress1;
        }

        public String getImgVisitAddress2() {
            return imgVisitAddress2;
        }

        public String getRecognizeeCertid() {
            return recognizeeCertid;
        }

        public String getRecognizeeCerttype() {
            return recognizeeCerttype;
        }

        public String getRecognizeeCode() {
            return recognizeeCode;
        }

        public String getRecognizeeCreatedate() {
            return recognizeeCreatedate;
        }

        public int getRecognizeeDelete() {
            return recognizeeDelete;
        }

        public int getRecognizeeGender() {
            return recognizeeGender;
        }

        public long getRecognizeeId() {
            return recognizeeId;
        }

        public String getRecognizeeImpurl1() {
            return recognizeeImpurl1;
        }

        public String getRecognizeeImpurl2() {
            return recognizeeImpurl2;
        }

        public String getRecognizeeName() {
            return recognizeeName;
        }

        public int getRecognizeeRelation() {
            return recognizeeRelation;
        }

        public String getRecognizeeUpdatedate() {
            return recognizeeUpdatedate;
        }

        public String getRelation() {
            return relation;
        }

        public long getUserId() {
            return userId;
        }

        public void setCerttype(String certtype) {
            this.certtype = certtype;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setImgVisitAddress1(String imgVisitAddress1) {
            this.imgVisitAddress1 = imgVisitAddress1;
        }

        public void setImgVisitAddress2(String imgVisitAddress2) {
            this.imgVisitAddress2 = imgVisitAddress2;
        }

        public void setRecognizeeCertid(String recognizeeCertid) {
            this.recognizeeCertid = recognizeeCertid;
        }

        public void setRecognizeeCerttype(String recognizeeCerttype) {
            this.recognizeeCerttype = recognizeeCerttype;
        }

        public void setRecognizeeCode(String recognizeeCode) {
            this.recognizeeCode = recognizeeCode;
        }

        public void setRecognizeeCreatedate(String recognizeeCreatedate) {
            this.recognizeeCreatedate = recognizeeCreatedate;
        }

        public void setRecognizeeDelete(int recognizeeDelete) {
            this.recognizeeDelete = recognizeeDelete;
        }

        public void setRecognizeeGender(int recognizeeGender) {
            this.recognizeeGender = recognizeeGender;
        }

        public void setRecognizeeId(long recognizeeId) {
            this.recognizeeId = recognizeeId;
        }

        public void setRecognizeeImpurl1(String recognizeeImpurl1) {
            this.recognizeeImpurl1 = recognizeeImpurl1;
        }

        public void setRecognizeeImpurl2(String recognizeeImpurl2) {
            this.recognizeeImpurl2 = recognizeeImpurl2;
        }

        public void setRecognizeeName(String recognizeeName) {
            this.recognizeeName = recognizeeName;
        }

        public void setRecognizeeRelation(int recognizeeRelation) {
            this.recognizeeRelation = recognizeeRelation;
        }

        public void setRecognizeeUpdatedate(String recognizeeUpdatedate) {
            this.recognizeeUpdatedate = recognizeeUpdatedate;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
