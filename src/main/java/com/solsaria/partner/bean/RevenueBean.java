/*
 * Response with an int total and a collects list of RevenueParentBean, the month groups that
 * RevenueChildBean rows belong to.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class RevenueBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private int total;
        private List<RevenueParentBean> collects;

        public int getTotal() {
            return total;
        }

        public List<RevenueParentBean> getCollects() {
            return collects;
        }
    }
}
