/*
 * Response listing filter options, each a shaixuan_id with a name; HomeBean's Condition.Price
 * repeats this pair and adds a type.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class PriceBean extends BaseResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public class Data {

        private int shaixuan_id;
        private String name;

        public int getShaixuan_id() {
            return shaixuan_id;
        }

        public String getName() {
            return name;
        }
    }
}
