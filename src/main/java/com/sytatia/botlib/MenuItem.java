/*
 * Holds the text of one suggestion entry, set only in the constructor.
 */
package com.sytatia.botlib;

/**
 * 菜单项（建议列表）
 */
public class MenuItem {
    private String content;

    public MenuItem(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
