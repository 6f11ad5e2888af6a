/*
 * A filter option with id, parent id, name and checked flag, all set in the constructor. Only id
 * and name have getters, so pid and isCheck cannot be read from outside.
 */
package com.telmeRel.www.bean;

/**
 * 区域筛选项
 */
public class HouseAreaBean {

    private int id;
    private int pid;
    private String name;
    private boolean isCheck;

    public HouseAreaBean(int id, int pid, String name, boolean isCheck) {
        this.id = id;
        this.pid = pid;
        this.name = name;
        this.isCheck = isCheck;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
