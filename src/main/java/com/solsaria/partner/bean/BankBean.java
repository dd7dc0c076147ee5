/*
 * Response listing banks: each Data entry carries a numeric bank_id and a display name, taken in
 * the order of the JSON data array.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class BankBean extends BaseResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public class Data {

        private int bank_id;
        private String name;

        public int getBank_id() {
            return bank_id;
        }

        public String getName() {
            return name;
        }
    }
}
