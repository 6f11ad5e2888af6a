// Stand-in for React Native (com.facebook.react), whose JavaScript engine and bridge cannot run here:
// the answer a module method gives to a JavaScript call.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String message);

    void reject(String code, String message, Throwable throwable);
}
