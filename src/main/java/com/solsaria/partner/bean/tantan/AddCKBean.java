/*
 * Response listing id and name entries, each read through getters only; Gson fills the private
 * fields from JSON keys.
 */
package com.solsaria.partner.bean.tantan;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class AddCKBean extends BaseResponse {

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
