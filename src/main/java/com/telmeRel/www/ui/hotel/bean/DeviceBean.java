/*
 * Mutable id and title pair for one facility filter option; both stay null until set.
 */
package com.telmeRel.www.ui.hotel.bean;

/**
 * 设施筛选项
 */
public class DeviceBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
