/*
 * Holds an integer response code and an integer collect flag, each with a plain getter and setter.
 */
package com.telmeRel.www.ui.homehotel.bean;

public class CollectBean {
private int code;
private int isCollect;

public int getCode() {
    return code;
}

public void setCode(int code) {
    this.code = code;
}

public int getIsCollect() {
    return isCollect;
}

public void setIsCollect(int isCollect) {
    this.isCollect = isCollect;
}
}
