/*
 * Response with one item's image, name and num: the same three fields as an ExchangeCenterBean
 * row, minus its id.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class ExchangeDetailBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private String image;
        private String name;
        private int num;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }
    }
}
