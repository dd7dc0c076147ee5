// Stand-in for the Alipay SDK's PayTask. Billing stand-in: there is no Alipay here, so payV2 always
// answers NOT paid (resultStatus "6001", memo "未支付"). Only test code can switch it to paid
// (resultStatus "9000"), by setting the private field `paid` through reflection.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean paid;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "支付成功" : "未支付");
        result.put("result", paid ? orderInfo : "");
        return result;
    }
}
