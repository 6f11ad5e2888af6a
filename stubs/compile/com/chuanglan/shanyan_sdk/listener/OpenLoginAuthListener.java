// Stand-in for the Shanyan one-key sign-in SDK (com.chuanglan.shanyan_sdk), a sign-in service not rebuilt here:
// told how opening the sign-in page went (1000: opened).
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
