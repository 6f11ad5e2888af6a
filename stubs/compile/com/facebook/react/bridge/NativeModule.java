// Stand-in for React Native (com.facebook.react), whose JavaScript engine and bridge cannot run here:
// a Java module that JavaScript calls by its name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
