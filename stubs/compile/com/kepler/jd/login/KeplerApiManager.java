// Stand-in for the JD Kepler SDK (com.kepler.jd, com.jd.kepler), which no registry here serves:
// the JD app is never installed here, so opening a page answers status 3 with the url. Initialising it
// keeps the app's key and secret, where a run can read them, and answers success.
package com.kepler.jd.login;

import android.app.Activity;
import android.app.Application;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final int JD_APP_ABSENT = 3;
    private static final WebViewService WEB_VIEW_SERVICE = new WebViewService();
    private static String appKey;
    private static String appSecret;

    public static void asyncInitSdk(Application application, String appKey, String appSecret, AsyncInitListener listener) {
        KeplerApiManager.appKey = appKey;
        KeplerApiManager.appSecret = appSecret;
        // Always succeeds and calls back before returning, unlike the SDK's asynchronous init.
        listener.onSuccess();
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static WebViewService getWebViewService() {
        return WEB_VIEW_SERVICE;
    }

    public static class WebViewService {
        public void openAppWebViewPage(Activity activity, String url, KeplerAttachParameter parameter, OpenAppAction action) {
            action.onStatus(JD_APP_ABSENT, url);
        }
    }
}
