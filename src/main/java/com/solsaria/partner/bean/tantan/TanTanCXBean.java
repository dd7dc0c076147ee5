/*
 * Response whose data is a list of car model entries. Each entry holds an int is_exist flag, an
 * image URL, a vehicle name, a model title and a list of Vehicle rows. Each Vehicle row carries
 * its own id plus the model id, vehicle id and a market-or-special type, all as ints. Fields are
 * named after the JSON keys Gson reads, so renaming one changes which key fills it.
 */
package com.solsaria.partner.bean.tantan;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class TanTanCXBean extends BaseResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public class Data {

        private int is_exist;
        private String img_url;
        private String vehicle_name;
        private String cx_title;
        private List<Vehicle> user_vehicle;

        public int getIs_exist() {
            return is_exist;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public String getCx_title() {
            return cx_title;
        }

        public List<Vehicle> getUser_vehicle() {
            return user_vehicle;
        }

        public class Vehicle {

            private int id;
            private int cx_id;
            private int vehicle_id;
            /**
             * CarDetailActivity shows a car's market_or_special_type of 1 as 市场价车 and any other
             * value as 特价车.
             */
            private int market_or_special_type;

            public int getId() {
                return id;
            }

            public int getCx_id() {
                return cx_id;
            }

            public int getVehicle_id() {
                return vehicle_id;
            }

            public int getMarket_or_special_type() {
                return market_or_special_type;
            }
        }
    }
}
