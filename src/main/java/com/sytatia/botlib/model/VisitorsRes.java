/*
 * Pairs a visitor's string id with an Integer tenant id that may be null, both read through
 * getters.
 */
package com.sytatia.botlib.model;

public class VisitorsRes {
    private String visitorId;
    private Integer tenantId;

    public Integer getTenantId() {
        return tenantId;
    }

    public String getVisitorId() {
        return visitorId;
    }
}
