// Stand-in for React Native (com.facebook.react), whose JavaScript engine and bridge cannot run here:
// a view manager for a view with no children of its own.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class SimpleViewManager<T extends View> extends ViewManager<T> {
}
