/*
 * Response whose own field is a list of strings, read through getRow, plus the inherited error
 * code and message.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

/**
 * The banks a payee account may be opened with.
 */
public class AccountOpeningBankInfo extends ErrorResponse {

    private List<String> row;

    public List<String> getRow() {
        return row;
    }
}
