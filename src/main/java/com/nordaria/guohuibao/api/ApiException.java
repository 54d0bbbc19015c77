/*
 * Unchecked error for a server-reported failure; the message goes to its own field rather than to
 * the superclass, so getMessage stays null and callers must use getErrorMessage.
 */
package com.nordaria.guohuibao.api;

public class ApiException extends RuntimeException {

    private String errorMessage;

    public ApiException(String errorMessage) {
        super();
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
