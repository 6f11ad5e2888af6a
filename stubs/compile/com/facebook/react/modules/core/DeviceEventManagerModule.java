// Stand-in for React Native (com.facebook.react), whose JavaScript engine and bridge cannot run here:
// the JavaScript module that receives device events (see ReactContext.getJSCalls()).
package com.facebook.react.modules.core;

public class DeviceEventManagerModule {
    public interface RCTDeviceEventEmitter {
        void emit(String eventName, Object data);
    }
}
