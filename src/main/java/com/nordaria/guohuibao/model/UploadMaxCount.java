/*
 * Response with a single int maxCount, which stays 0 if unset.
 */
package com.nordaria.guohuibao.model;

/**
 * The most images one upload may hold.
 */
public class UploadMaxCount extends ErrorResponse {

    private int maxCount;

    public int getMaxCount() {
        return maxCount;
    }
}
