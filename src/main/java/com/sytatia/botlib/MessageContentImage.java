/*
 * Image content holding the path of its data, set once at construction.
 */
package com.sytatia.botlib;

public class MessageContentImage extends MessageContent {
    private String dataPath;

    public MessageContentImage(String dataPath) {
        this.dataPath = dataPath;
    }

    public String getDataPath() {
        return dataPath;
    }
}
