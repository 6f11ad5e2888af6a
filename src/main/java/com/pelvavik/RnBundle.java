/*
 * Describes one bundle source; AsyncReactActivity reads all three fields when loading it.
 */
package com.pelvavik;

import com.facebook.react.AsyncReactActivity;

/**
 * 一个RN bundle包：加载方式、本地路径和地址
 */
public class RnBundle {
    public AsyncReactActivity.ScriptType scriptType;
    public String scriptPath;
    public String scriptUrl;
}
