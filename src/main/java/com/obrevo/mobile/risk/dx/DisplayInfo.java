/*
 * Wraps a Display and resolves two Display methods once, by reflection, when the class loads.
 * Their names come from StringEncryptUtils._dx_data_decrypt applied to encodedStrings with
 * arguments 18 and 5. The instance methods pass this wrapper to RiskNative.
 */
package com.obrevo.mobile.risk.dx;

import android.util.DisplayMetrics;
import android.view.Display;

import com.security.inner.risk.RiskNative;

import shaded.com.dingxiang.mobile.resen.StringEncryptUtils;

import java.lang.reflect.Method;

public final class DisplayInfo {

    private Display display;
    private static Method metricsMethod;
    private static Method noArgMethod;
    private static final String encodedStrings= "bmls~Z2V0TmFtZQ==~Z2V0UmVhbE1ldHJpY3M=~";

    static {
        // If the first lookup throws NoSuchMethodException, the second is skipped and both fields
        // stay null. If only the second throws, noArgMethod alone stays null.
        try {
            metricsMethod = Display.class.getDeclaredMethod(StringEncryptUtils._dx_data_decrypt(encodedStrings, 18).toString(), DisplayMetrics.class);
            noArgMethod = Display.class.getDeclaredMethod(StringEncryptUtils._dx_data_decrypt(encodedStrings, 5).toString());
        } catch (NoSuchMethodException e) {
            // ignore
        }
    }

    public DisplayInfo(Display display) {
        this.display = display;
    }

    public String getDisplayName() {
        return (String) RiskNative.l(39, this);
    }

    public void fillMetrics(DisplayMetrics realMetrics) {
        RiskNative.v(40, this, realMetrics);
    }

}
