/*
 * Response listing items, each with an id, image, name and num.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class ExchangeCenterBean extends BaseResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public class Data {

        /**
         * ExchangeDetailBean.Data has image, name and num but no id, so a row's id is kept only
         * here.
         */
        private int id;
        private String image;
        private String name;
        private int num;

        public int getId() {
            return id;
        }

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
