// Stand-in for the UnionPay-style payment SDK's result access.
package com.valbedor.mobilepayment.utils;

import com.valbedor.mobilepayment.global.CPGlobalInfo;
import com.valbedor.mobilepayment.global.ResultInfo;

public class Utils {

    /** The last payment attempt's result, or null when there is none. */
    public static ResultInfo getResultInfo() {
        return CPGlobalInfo.getResultInfo();
    }
}
