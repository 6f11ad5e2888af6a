// Stand-in for the Shanyan one-key sign-in SDK (com.chuanglan.shanyan_sdk), a sign-in service not rebuilt here:
// the service can't be reached, so every step answers 1023 (unavailable) and no sign-in page opens.
// Only a test's own call to setTokenForTests makes every step succeed, signing in with that token.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONObject;

public class OneKeyLoginManager {
    private static final int UNAVAILABLE = 1023;
    private static final String UNAVAILABLE_TEXT = "{\"innerCode\":" + UNAVAILABLE + ",\"innerDesc\":\"one-key sign-in service unavailable\"}";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private static volatile String testToken;

    private ShanYanUIConfig authThemeConfig;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** For tests only: with a token, every step succeeds and sign-in answers it; null restores "unavailable". */
    public static void setTokenForTests(String token) {
        testToken = token;
    }

    public void init(Context context, String appKey, InitListener listener) {
        listener.getInitStatus(testToken == null ? UNAVAILABLE : 1022, testToken == null ? UNAVAILABLE_TEXT : "{\"appKey\":\"" + appKey + "\"}");
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(testToken == null ? UNAVAILABLE : 1022, testToken == null ? UNAVAILABLE_TEXT : "{}");
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        authThemeConfig = config;
    }

    /** The look of the sign-in page, with the views the app added to it. */
    public ShanYanUIConfig getAuthThemeConfig() {
        return authThemeConfig;
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        String token = testToken;
        if (token == null) {
            openListener.getOpenLoginAuthStatus(UNAVAILABLE, UNAVAILABLE_TEXT);
            return;
        }
        openListener.getOpenLoginAuthStatus(1000, "{}");
        loginListener.getOneKeyLoginStatus(1000, "{\"token\":" + JSONObject.quote(token) + "}");
    }

    /** Closes the sign-in page; none is ever shown here. */
    public void finishAuthActivity() {
    }
}
