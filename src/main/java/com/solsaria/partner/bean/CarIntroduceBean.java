/*
 * Response whose only payload is a string-to-string map of car parameters, so new keys need no
 * change here.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.Map;

public class CarIntroduceBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        private Map<String, String> params; // a_rank, a_engine … as in the parameter list

        public Map<String, String> getParams() {
            return params;
        }
    }
}
