/*
 * Immutable EventBus payload carrying one string, set once in the constructor.
 */
package com.telmeRel.www.event;

/**
 * EventBus 消息：内容为目标页面名
 */
public class Message {

    private final String message;

    public Message(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
