/*
 * Response with the account holder's real name and balance; balance is a string, so any arithmetic
 * must parse it first.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class CashMoneyBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private String real_name;
        private String balance;

        public String getReal_name() {
            return real_name;
        }

        public String getBalance() {
            return balance;
        }
    }
}
