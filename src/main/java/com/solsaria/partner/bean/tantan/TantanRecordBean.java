/*
 * Response whose data lists records, each with an int is_feedback flag, an update time kept as
 * text and the vehicles it covers. Each Vehicle carries only its model title. Fields match JSON
 * keys by name, so the snake_case names must stay as they are.
 */
package com.solsaria.partner.bean.tantan;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class TantanRecordBean extends BaseResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public class Data {

        private int is_feedback;
        private String updated_at;
        private List<Vehicle> tantan_vehicle;

        public int getIs_feedback() {
            return is_feedback;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public List<Vehicle> getTantan_vehicle() {
            return tantan_vehicle;
        }

        public class Vehicle {

            private String cx_title;

            public String getCx_title() {
                return cx_title;
            }
        }
    }
}
