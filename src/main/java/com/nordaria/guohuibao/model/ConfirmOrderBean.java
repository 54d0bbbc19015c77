/*
 * Adds a single order-code string to what ErrorResponse carries; it has only get and set.
 */
package com.nordaria.guohuibao.model;

public class ConfirmOrderBean extends ErrorResponse {

    private String geneOrderCode;


    public String getGeneOrderCode() {
        return geneOrderCode;
    }

    public void setGeneOrderCode(String geneOrderCode) {
        this.geneOrderCode = geneOrderCode;
    }
}
