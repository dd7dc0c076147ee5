/*
 * Response grouping a zn_name with a list of ProvinceBean, each holding its own CityBean list, so
 * the data forms a province-then-city tree.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class EnterCityBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private String zn_name;
        private List<ProvinceBean> lists;

        public String getZn_name() {
            return zn_name;
        }

        public List<ProvinceBean> getLists() {
            return lists;
        }
    }
}
