// Stand-in for React Native (com.facebook.react), whose JavaScript engine and bridge cannot run here:
// what runs when JavaScript leaves a back press to the activity.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
