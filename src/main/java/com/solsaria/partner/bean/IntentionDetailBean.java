/*
 * Carries one response whose Data part is a single record of ids, ns_color and wg_color text, a
 * guide price, buy_type, qishu, a self-paid amount and id titles. Every accessor only reads or
 * writes one field. No code here links the ids to their titles or buy_type to qishu.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.io.Serializable;

public class IntentionDetailBean extends BaseResponse {

    /**
     * Null until setData runs or the field is filled by reflection.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each Data needs an enclosing IntentionDetailBean, created by hand
     * as bean.new Data().
     */
    public class Data implements Serializable {
        /**
         * Int fields default to 0 when never set, so an unset id reads as 0.
         */
        private int id;
        private int user_id;
        private int customer_id;
        private int intention_user_vehicle_id;
        private String ns_color;
        private String wg_color;
        /**
         * Held as text; Float.parseFloat throws NumberFormatException on empty or non-numeric
         * values.
         */
        private String guide_price;
        /**
         * buy_type and qishu are plain ints. Nothing here ties one to the other, and a qishu of 0
         * looks the same as a missing one.
         */
        private int buy_type;
        private int qishu;
        /**
         * Text here, while OrderDetailBean keeps a field of the same name as a float, so moving
         * the value needs Float.parseFloat, which throws on empty text.
         */
        private String self_pay_money;
        private int brand_id;
        private int vehicle_id;
        private int cx_id;
        /**
         * Kept apart from brand_id; no code here keeps the two in step, so setting one leaves the
         * other unchanged.
         */
        private String brand_id_title;
        private String vehicle_id_title;
        private String vehicle_title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(int customer_id) {
            this.customer_id = customer_id;
        }

        public int getIntention_user_vehicle_id() {
            return intention_user_vehicle_id;
        }

        public void setIntention_user_vehicle_id(int intention_user_vehicle_id) {
            this.intention_user_vehicle_id = intention_user_vehicle_id;
        }

        public String getNs_color() {
            return ns_color;
        }

        public void setNs_color(String ns_color) {
            this.ns_color = ns_color;
        }

        public String getWg_color() {
            return wg_color;
        }

        public void setWg_color(String wg_color) {
            this.wg_color = wg_color;
        }

        public String getGuide_price() {
            return guide_price;
        }

        public void setGuide_price(String guide_price) {
            this.guide_price = guide_price;
        }

        public int getBuy_type() {
            return buy_type;
        }

        public void setBuy_type(int buy_type) {
            this.buy_type = buy_type;
        }

        public int getQishu() {
            return qishu;
        }

        public void setQishu(int qishu) {
            this.qishu = qishu;
        }

        public String getSelf_pay_money() {
            return self_pay_money;
        }

        public void setSelf_pay_money(String self_pay_money) {
            this.self_pay_money = self_pay_money;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public int getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(int vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        public int getCx_id() {
            return cx_id;
        }

        public void setCx_id(int cx_id) {
            this.cx_id = cx_id;
        }

        public String getBrand_id_title() {
            return brand_id_title;
        }

        public void setBrand_id_title(String brand_id_title) {
            this.brand_id_title = brand_id_title;
        }

        public String getVehicle_id_title() {
            return vehicle_id_title;
        }

        public void setVehicle_id_title(String vehicle_id_title) {
            this.vehicle_id_title = vehicle_id_title;
        }

        public String getVehicle_title() {
            return vehicle_title;
        }

        public void setVehicle_title(String vehicle_title) {
            this.vehicle_title = vehicle_title;
        }
    }
}
