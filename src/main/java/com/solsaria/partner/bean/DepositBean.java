/*
 * Response whose single Data payload holds a deposit value kept as a String, read through
 * getData().getDeposit().
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class DepositBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private String deposit;

        public String getDeposit() {
            return deposit;
        }
    }
}
