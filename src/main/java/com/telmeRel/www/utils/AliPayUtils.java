/*
 * Starts an Alipay payment for a prepared order string on a background thread and reports the
 * outcome. A result status of "9000" dispatches a payResultH5 event with 1 and posts an EventBus
 * Message. Any other status dispatches the event with 0 and shows the SDK's memo text when there
 * is one.
 */
package com.telmeRel.www.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.telmeRel.www.event.AppCommonEvents;
import com.telmeRel.www.event.Message;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付宝支付工具类
 */
public class AliPayUtils {

    public static void zfbPay(final Activity activity, final String orderInfo) {

        // An empty order string stops here with a toast, so no thread or PayTask is created.
        if (EmptyUtil.isEmpty(orderInfo)) {
            ToastUtils.show(activity, "支付参数无效！未生成订单，请联系客服");
            return;
        }

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                PayTask alipay = new PayTask(activity);

                // payV2 blocks until the Alipay flow ends, which is why this call runs on the
                // thread started below.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                String resultStatus = result.get("resultStatus");

                String memo = result.get("memo");

                if (TYPE_PAY_SUCCESS.equals(resultStatus)) { //支付成功

                    new AppCommonEvents<>("payResultH5", 1).dispatch();
                    EventBus.getDefault().post(new Message("CreateOrderActivity"));
                } else { //支付失败

                    new AppCommonEvents<>("payResultH5", 0).dispatch();

                    if (!EmptyUtil.isEmpty(memo)) {
                        ToastUtils.show(activity, memo);
                    }
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝支付返回码-成功,状态：代码9000
     */
    public static final String TYPE_PAY_SUCCESS = "9000";
}
