/*
 * Carries one order_string in a public static Data, read directly without accessors.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class PayPriceBean extends BaseResponse {
    public Data data;

    public static class Data {
        public String order_string;
    }
}
