/*
 * Response resolving one car to its brand and vehicle: each has a numeric id and a display name,
 * plus cx_title, all held in a single Data object behind getData.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class CarIdDetailBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private int brand_id;
        private String brand_name;
        private int vehicle_id;
        private String vehicle_name;
        private String cx_title;

        public int getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public int getVehicle_id() {
            return vehicle_id;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public String getCx_title() {
            return cx_title;
        }
    }
}
