/*
 * Keeps one lazily created WeChat API object registered with the app's WeChat app id. It uses that
 * object to send a payment request copied field by field from a prepaid order bean. The API is
 * built from SPUtils.context on the first getApi call.
 */
package com.telmeRel.www.utils;

import com.telmeRel.www.bean.GoPayBean;
import com.telmeRel.www.constant.AppConstant;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Describe: 微信开放平台接口与微信支付
 */
public class WxUtils {

    private static IWXAPI api;

    /**
     * Synchronized so that concurrent first calls create and register only one API instance.
     */
    public static synchronized IWXAPI getApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(SPUtils.context, AppConstant.WX_APP_ID, true);
            api.registerApp(AppConstant.WX_APP_ID);
        }
        return api;
    }

    public static void wxpay(GoPayBean bean) {
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        getApi().sendReq(req);
    }
}
