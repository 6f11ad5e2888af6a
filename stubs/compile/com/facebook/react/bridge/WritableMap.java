// Stand-in for React Native (com.facebook.react), whose JavaScript engine and bridge cannot run here:
// a map that Java fills for JavaScript.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putString(String key, String value);

    void putInt(String key, int value);
}
