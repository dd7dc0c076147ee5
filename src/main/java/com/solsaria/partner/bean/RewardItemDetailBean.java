/*
 * Wraps one reward item detail as a response bean. The outer class extends BaseResponse and adds a
 * single Data payload. Data holds the item's values as plain fields, each with one getter and one
 * setter and no logic. Callers read the payload through getData, which returns null until setData
 * has been called.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.io.Serializable;

public class RewardItemDetailBean extends BaseResponse {

    /**
     * Null by default and stays null if the payload is never set, so callers must check it before
     * reading any Data field.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing RewardItemDetailBean, and
     * plain Java code must create it as outer.new Data().
     */
    public class Data implements Serializable{

        /**
         * Times, money amounts and the order number are all kept as raw strings, so any arithmetic
         * or date handling needs the caller to parse them first.
         */
        private String ctime;
        private String earning_money;
        private String order_no;
        private String p_enlist;
        private String p_level;
        private String p_mobile;
        private String p_nickname;
        private String p_type;
        private String pt_price;
        private String tiche_time;
        /**
         * The only numeric field in Data; it defaults to 0 when never set.
         */
        private int user_id;
        private String vehicle_title;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getTiche_time() {
            return tiche_time;
        }

        public void setTiche_time(String tiche_time) {
            this.tiche_time = tiche_time;
        }

        public String getVehicle_title() {
            return vehicle_title;
        }

        public void setVehicle_title(String vehicle_title) {
            this.vehicle_title = vehicle_title;
        }

        public String getPt_price() {
            return pt_price;
        }

        public void setPt_price(String pt_price) {
            this.pt_price = pt_price;
        }

        public String getEarning_money() {
            return earning_money;
        }

        public void setEarning_money(String earning_money) {
            this.earning_money = earning_money;
        }

        public String getP_level() {
            return p_level;
        }

        public void setP_level(String p_level) {
            this.p_level = p_level;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getP_type() {
            return p_type;
        }

        public void setP_type(String p_type) {
            this.p_type = p_type;
        }

        public String getP_nickname() {
            return p_nickname;
        }

        public void setP_nickname(String p_nickname) {
            this.p_nickname = p_nickname;
        }

        public String getP_mobile() {
            return p_mobile;
        }

        public void setP_mobile(String p_mobile) {
            this.p_mobile = p_mobile;
        }

        public String getP_enlist() {
            return p_enlist;
        }

        public void setP_enlist(String p_enlist) {
            this.p_enlist = p_enlist;
        }
    }
}
