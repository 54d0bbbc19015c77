package com.nordaria.guohuibao.model;

import java.io.Serializable;

/**
 * Base of every API response: a zero errorCode means success, anything else carries errorMessage.
 */
public class ErrorResponse implements Serializable {

    /**
     * An int left unset stays 0, which the success rule reads as success.
     */
    private int errorCode;
    private String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
