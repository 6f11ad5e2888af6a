// Stand-in for the Shanyan one-key sign-in SDK (com.chuanglan.shanyan_sdk), a sign-in service not rebuilt here:
// told how starting the SDK went (1022: ready).
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
