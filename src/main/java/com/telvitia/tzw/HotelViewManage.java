/*
 * Exposes HotelListView to JS as a native view named "HotelViewManage", creating one per use with
 * the themed context and declaring no props.
 */
package com.telvitia.tzw;

import android.widget.LinearLayout;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.telmeRel.www.widget.HotelListView;

public class HotelViewManage extends SimpleViewManager<LinearLayout> {

    @Override
    protected LinearLayout createViewInstance(ThemedReactContext reactContext) {
        return new HotelListView(reactContext);
    }


    @Override
    public String getName() {
        return "HotelViewManage";
    }
}
