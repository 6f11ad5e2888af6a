/*
 * Hands WeChat SDK callback intents to the shared IWXAPI handler and, depending on the global
 * AppConstant.IS_RN_OPTIONS flag, also to the React Native WeChat module. When the flag is false,
 * only the native handler sees the intent. The flag is then set true, so later creations forward
 * to the React module and close at once.
 */
package com.telmeRel.www.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.theweflex.react.WeChatModule;
import com.telmeRel.www.constant.AppConstant;
import com.telmeRel.www.utils.ToastUtils;
import com.telmeRel.www.utils.WxUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WxUtils.getApi();
        api.handleIntent(getIntent(), this);
        // On the first creation with the flag false, the activity stays open until onResp finishes
        // it.
        if (AppConstant.IS_RN_OPTIONS) {
            WeChatModule.handleIntent(getIntent());
            finish();
        } else {
            AppConstant.IS_RN_OPTIONS = true;
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the getIntent() call below return the new intent rather than the one
        // from onCreate.
        setIntent(intent);
        api = WxUtils.getApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Success and failure are treated the same: the response's error string is toasted and the
        // activity closes.
        ToastUtils.show(this,baseResp.errStr);
        finish();
    }
}
