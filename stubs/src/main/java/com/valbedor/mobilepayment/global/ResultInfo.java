// Stand-in for the UnionPay-style payment SDK's result of the last payment attempt.
package com.valbedor.mobilepayment.global;

public class ResultInfo {
    static String orderInfo;
    private final String respCode;
    private final String respDesc;

    ResultInfo(String respCode, String respDesc) {
        this.respCode = respCode;
        this.respDesc = respDesc;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    /** The paid order, or null when nothing was paid. */
    public static String getOrderInfo() {
        return orderInfo;
    }
}
