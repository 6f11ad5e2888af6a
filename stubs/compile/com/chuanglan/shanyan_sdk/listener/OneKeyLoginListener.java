// Stand-in for the Shanyan one-key sign-in SDK (com.chuanglan.shanyan_sdk), a sign-in service not rebuilt here:
// told how the sign-in went (1000: signed in, the result JSON holds the "token").
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
