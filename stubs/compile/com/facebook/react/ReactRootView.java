// Stand-in for React Native (com.facebook.react), whose JavaScript engine and bridge cannot run here:
// the view a React Native screen is drawn in; it keeps the component name and launch options that the
// JavaScript side would be started with.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
    private final String jsModuleName;
    private final Bundle appProperties;

    /**
     * React Native's own constructor takes no module name or properties.
     */
    public ReactRootView(Context context, String jsModuleName, Bundle appProperties) {
        super(context);
        this.jsModuleName = jsModuleName;
        this.appProperties = appProperties;
    }

    public String getJSModuleName() {
        return jsModuleName;
    }

    public Bundle getAppProperties() {
        return appProperties;
    }
}
