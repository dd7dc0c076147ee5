package com.solsaria.partner.utils;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.valbedor.mobilepayment.global.CPGlobalInfo;

import java.util.Map;

/**
 * Hands an order string from the server to Alipay or UnionPay (云闪付).
 */
public class PayUtils {

    /** Message what the cashier's handler treats as a finished Alipay payment. */
    public static final int SDK_PAY_FLAG = 1;

    /**
     * Alipay must run off the main thread. Only a paid result (resultStatus "9000") reaches the
     * handler as SDK_PAY_FLAG; any other result only shows a toast.
     */
    public static void alipay(final Activity activity, final Handler handler, final String orderInfo) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            if ("9000".equals(result.get("resultStatus"))) {
                handler.sendMessage(handler.obtainMessage(SDK_PAY_FLAG, result));
            } else {
                handler.post(() -> Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    /**
     * The UnionPay result is read back by the caller's onResume through Utils.getResultInfo().
     */
    public static void unionpay(Activity activity, String orderInfo) {
        CPGlobalInfo.pay(activity, orderInfo);
    }
}
