/*
 * Plain bean of seven recognizee fields with getters and setters and no logic; unlike the response
 * models it does not extend ErrorResponse.
 */
package com.nordaria.guohuibao.model;

public class AddOrEditPatientInfoParameter {

    private String recognizeeCertid;
    /**
     * The certificate type is a String here, while gender and relation are numbers.
     */
    private String recognizeeCerttype;
    /**
     * Gender and relation are boxed Integers, so they stay null until set instead of defaulting to
     * 0, which lets a caller leave them out. Unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer recognizeeGender;
    /**
     * Two separate image URL slots, stored without checks.
     */
    private String recognizeeImpurl1;
    private String recognizeeImpurl2;
    private String recognizeeName;
    private Integer recognizeeRelation;

    public String getRecognizeeCertid() {
        return recognizeeCertid;
    }

    public String getRecognizeeCerttype() {
        return recognizeeCerttype;
    }

    public Integer getRecognizeeGender() {
        return recognizeeGender;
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

    public Integer getRecognizeeRelation() {
        return recognizeeRelation;
    }

    public void setRecognizeeCertid(String recognizeeCertid) {
        this.recognizeeCertid = recognizeeCertid;
    }

    public void setRecognizeeCerttype(String recognizeeCerttype) {
        this.recognizeeCerttype = recognizeeCerttype;
    }

    public void setRecognizeeGender(Integer recognizeeGender) {
        this.recognizeeGender = recognizeeGender;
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

    public void setRecognizeeRelation(Integer recognizeeRelation) {
        this.recognizeeRelation = recognizeeRelation;
    }
}
