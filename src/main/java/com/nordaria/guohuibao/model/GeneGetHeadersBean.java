/*
 * Stores three values, API_HASH, API_ID and API_TIME, in addition to the ErrorResponse fields.
 * Accessors keep the upper-case field names in their method names.
 */
package com.nordaria.guohuibao.model;

public class GeneGetHeadersBean extends ErrorResponse{

    private String API_HASH;
    private String API_ID;
    /**
     * A long that reads 0 when never set. No unit or clock is applied here.
     */
    private long API_TIME;

    public String getAPI_HASH() {
        return API_HASH;
    }

    public void setAPI_HASH(String API_HASH) {
        this.API_HASH = API_HASH;
    }

    public String getAPI_ID() {
        return API_ID;
    }

    public void setAPI_ID(String API_ID) {
        this.API_ID = API_ID;
    }

    public long getAPI_TIME() {
        return API_TIME;
    }

    public void setAPI_TIME(long API_TIME) {
        this.API_TIME = API_TIME;
    }
}
