// Stand-in for the UnionPay-style payment SDK (云闪付) the cashier uses. Billing stand-in: there is no
// payment service here, so every payment attempt is recorded as NOT paid (respCode "9999", "未支付").
// Only test code can switch it to paid, by setting the private field `paid` through reflection.
package com.valbedor.mobilepayment.global;

import android.content.Context;
import android.widget.Toast;

public class CPGlobalInfo {
    private static boolean paid;
    private static ResultInfo resultInfo;

    /** Clears the last result. */
    public static void init() {
        resultInfo = null;
        ResultInfo.orderInfo = null;
    }

    /** Takes the order; the caller reads the result through Utils.getResultInfo() when it resumes. */
    public static void pay(Context context, String orderInfo) {
        if (paid) {
            ResultInfo.orderInfo = orderInfo;
            resultInfo = new ResultInfo("0000", "支付成功");
        } else {
            ResultInfo.orderInfo = null;
            resultInfo = new ResultInfo("9999", "未支付");
            Toast.makeText(context, resultInfo.getRespDesc(), Toast.LENGTH_SHORT).show();
        }
    }

    public static ResultInfo getResultInfo() {
        return resultInfo;
    }
}
