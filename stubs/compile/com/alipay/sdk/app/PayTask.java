// Stand-in for the Alipay SDK's PayTask (billing, not rebuilt here): no payment is ever made, so every
// order answers unpaid (resultStatus 4000, with a memo). Only a test's own call to setResultStatusForTests
// may make it answer another status, such as 9000 (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String UNPAID = "4000";
    private static volatile String testResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the status later payments answer; null restores the unpaid answer. */
    public static void setResultStatusForTests(String resultStatus) {
        testResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = testResultStatus == null ? UNPAID : testResultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "9000".equals(status) ? "" : "支付服务不可用，订单未支付");
        return result;
    }
}
