// Stand-in for React Native (com.facebook.react), whose JavaScript engine and bridge cannot run here:
// makes the native views that JavaScript places by the manager's name.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View> {
    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);
}
