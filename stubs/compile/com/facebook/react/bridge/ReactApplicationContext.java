// Stand-in for React Native (com.facebook.react), whose JavaScript engine and bridge cannot run here:
// the application-wide context of the native modules.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context);
    }
}
