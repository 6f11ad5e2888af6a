/*
 * Plain text message content whose text is fixed at construction.
 */
package com.sytatia.botlib;

public class MessageContentText extends MessageContent {
    private String text;

    public MessageContentText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
