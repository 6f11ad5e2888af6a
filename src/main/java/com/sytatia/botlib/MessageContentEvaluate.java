/*
 * Evaluation content carrying one message string, set only in the constructor.
 */
package com.sytatia.botlib;

public class MessageContentEvaluate extends MessageContent {
    private String message;

    public MessageContentEvaluate(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
