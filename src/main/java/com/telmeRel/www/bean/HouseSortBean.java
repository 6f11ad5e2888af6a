/*
 * A sort option pairing a display name with a string id. The constructor takes the name first and
 * the id second.
 */
package com.telmeRel.www.bean;

/**
 * 排序选项
 */
public class HouseSortBean {

    private String name;
    private String id;

    public HouseSortBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
