// Stand-in for React Native (com.facebook.react), whose JavaScript engine and bridge cannot run here:
// a map that JavaScript hands to Java.
package com.facebook.react.bridge;

public interface ReadableMap {
    String getString(String name);

    int getInt(String name);
}
