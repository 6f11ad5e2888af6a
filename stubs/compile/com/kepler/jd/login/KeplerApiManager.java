// Stand-in for the JD Kepler SDK (com.kepler.jd, com.jd.kepler), which no registry here serves:
// the JD app is never installed here, so opening a page answers status 3 with the url.
package com.kepler.jd.login;

import android.app.Activity;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final int JD_APP_ABSENT = 3;
    private static final WebViewService WEB_VIEW_SERVICE = new WebViewService();

    public static WebViewService getWebViewService() {
        return WEB_VIEW_SERVICE;
    }

    public static class WebViewService {
        public void openAppWebViewPage(Activity activity, String url, KeplerAttachParameter parameter, OpenAppAction action) {
            action.onStatus(JD_APP_ABSENT, url);
        }
    }
}
