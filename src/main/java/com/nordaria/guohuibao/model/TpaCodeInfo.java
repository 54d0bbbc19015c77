/*
 * Response with a single code string, plus the inherited error status.
 */
package com.nordaria.guohuibao.model;

/**
 * A new claim code.
 */
public class TpaCodeInfo extends ErrorResponse {

    private String code;

    public String getCode() {
        return code;
    }
}
