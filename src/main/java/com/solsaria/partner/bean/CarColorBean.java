/*
 * Response with one Data object holding a price string and two lists of colour strings, wg_color
 * and ns_color, in the order sent; the lists are not copied.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class CarColorBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private String price;
        private List<String> wg_color;
        private List<String> ns_color;

        public String getPrice() {
            return price;
        }

        public List<String> getWg_color() {
            return wg_color;
        }

        public List<String> getNs_color() {
            return ns_color;
        }
    }
}
