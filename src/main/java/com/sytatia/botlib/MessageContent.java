package com.sytatia.botlib;

/**
 * 消息内容基类：子类的字段由 Gson 存入 contentData
 */
public abstract class MessageContent {
}
