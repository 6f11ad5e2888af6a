// Stand-in for the Shanyan one-key sign-in SDK (com.chuanglan.shanyan_sdk), a sign-in service not rebuilt here:
// told how fetching the phone's number went (1022: fetched).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
