/*
 * Read-only holder for one rich-text material: seven private String fields with getters and no
 * setters or constructor, so each field stays null unless it is set by some means other than these
 * methods.
 */
package com.sytatia.botlib.model;

public class MaterialRichText {
    private String materialId;
    private String materialTitle;
    private String materialCover;
    private String materialDigest;
    private String materialUrl;
    private String materialContent;
    private String richTextSwitch;          //是否跳转到富文本，字符串类型的"true"or "false"

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialTitle() {
        return materialTitle;
    }

    public String getMaterialCover() {
        return materialCover;
    }

    public String getMaterialDigest() {
        return materialDigest;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public String getMaterialContent() {
        return materialContent;
    }

    /**
     * Null when unset, so compare with "true".equals(...) rather than calling a method on the
     * result.
     */
    public String getRichTextSwitch() {
        return richTextSwitch;
    }
}
