/*
 * Workorder message content holding one message string, fixed when constructed.
 */
package com.sytatia.botlib;

public class MessageContentWorkorder extends MessageContent {
    private String message;

    public MessageContentWorkorder(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
