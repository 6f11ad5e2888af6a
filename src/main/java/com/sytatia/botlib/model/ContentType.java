/*
 * Gives nine content kinds as public String constants rather than an enum, so checks against them
 * need string equality; RichText's value, for instance, is "RICH_TEXT".
 */
package com.sytatia.botlib.model;

public class ContentType {
    public static final String Text = "TEXT";
    public static final String Video = "VIDEO";
    public static final String Audio = "AUDIO";
    public static final String Image = "IMAGE";
    public static final String RichText = "RICH_TEXT";
    public static final String Workorder = "WORKORDER";
    public static final String Evaluate = "EVALUATE";
    public static final String Tip = "TIP";
    public static final String Menu = "MENU";

}
