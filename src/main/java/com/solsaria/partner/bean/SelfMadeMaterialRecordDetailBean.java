/*
 * Response with one record's media and vehicle details: a vedio_url, a circle_imgs list of
 * strings, status, content, vehicle title, two prices and a vehicle image.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class SelfMadeMaterialRecordDetailBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private String vedio_url;
        /**
         * A list of plain strings; it stays null, not empty, when never set.
         */
        private List<String> circle_imgs;
        private int status;
        private String content;
        private String vehicle_title;
        /**
         * pt_price and guide_price are both Strings, so comparing them needs parsing first.
         */
        private String pt_price;
        private String guide_price;
        private String vehicle_img;

        public String getVedio_url() {
            return vedio_url;
        }

        public List<String> getCircle_imgs() {
            return circle_imgs;
        }

        public int getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public String getVehicle_title() {
            return vehicle_title;
        }

        public String getPt_price() {
            return pt_price;
        }

        public String getGuide_price() {
            return guide_price;
        }

        public String getVehicle_img() {
            return vehicle_img;
        }
    }
}
