/*
 * Response wrapper that adds one Data payload to BaseResponse, holding a city id and a status int
 * read through getData.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class CityInfoBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private int city_id;
        private int status;

        public int getCity_id() {
            return city_id;
        }

        public int getStatus() {
            return status;
        }
    }
}
