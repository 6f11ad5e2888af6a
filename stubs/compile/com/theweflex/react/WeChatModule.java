// Stand-in for react-native-wechat's native module (com.theweflex.react), which no registry here serves:
// the WeChat entry activity hands each intent on to the WeChat API, and WeChat's answers go back to
// JavaScript as "WeChat_Resp" events, a sign-in answer's with its code and state.
package com.theweflex.react;

import android.content.Intent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WeChatModule extends ReactContextBaseJavaModule implements IWXAPIEventHandler {
    private static final List<WeChatModule> modules = new CopyOnWriteArrayList<>();
    private final IWXAPI api;

    public WeChatModule(ReactApplicationContext context) {
        super(context);
        api = WXAPIFactory.createWXAPI(context, null, true);
        modules.add(this);
    }

    @Override
    public String getName() {
        return "RCTWeChat";
    }

    /** Hands the intent to the WeChat API of each module. */
    public static void handleIntent(Intent intent) {
        for (WeChatModule module : modules) {
            module.api.handleIntent(intent, module);
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WritableMap map = Arguments.createMap();
        map.putString("errCode", String.valueOf(resp.errCode));
        map.putString("errStr", resp.errStr);
        map.putString("type", String.valueOf(resp.getType()));
        if (resp instanceof SendAuth.Resp) {
            map.putString("code", ((SendAuth.Resp) resp).code);
            map.putString("state", ((SendAuth.Resp) resp).state);
        }
        getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("WeChat_Resp", map);
    }
}
