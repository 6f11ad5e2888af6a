/*
 * A filter group whose title is fixed in the constructor. Its option list stays null until
 * setItemChoose is called. ItemChoose pairs a string id with a name and has no accessors.
 */
package com.telmeRel.www.bean;

import java.util.List;

/**
 * 筛选分组：标题与选项
 */
public class HouseChooseBean {

    private String title;
    private List<ItemChoose> itemChoose;

    public HouseChooseBean(String title) {
        this.title = title;
    }

    public void setItemChoose(List<ItemChoose> itemChoose) {
        this.itemChoose = itemChoose;
    }

    public static class ItemChoose {
        private String id;
        private String name;

        public ItemChoose(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
