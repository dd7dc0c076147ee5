/*
 * Response whose one Data payload carries an int scores value, read via getData().getScores().
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class ExchangePersonBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private int scores;

        public int getScores() {
            return scores;
        }
    }
}
