/*
 * Each Data entry is only an id and a name with no parent link, so the request made decides which
 * level a list belongs to.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

/**
 * Brands, series or models (one level of the cascade).
 */
public class CarBrandBean extends BaseResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public class Data {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
