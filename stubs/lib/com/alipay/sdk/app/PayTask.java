// Stand-in for the Alipay SDK's PayTask (the vendor SDK can't be had here, and no payment happens).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers every order the way the SDK answers a payment the user didn't make: resultStatus
 * "6001" (用户中途取消). Like the SDK's, the call blocks, so callers run it off the main thread.
 */
public class PayTask {

    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "用户中途取消");
        return result;
    }
}
