/*
 * Holds a list of order records as a response object: OrderItemBean extends BaseResponse and adds
 * one data list whose entries are inner Data objects. Each Data is a plain field holder with one
 * getter and one setter per field, and nothing validates or derives a value. The accessor names
 * keep the underscored field spelling, such as getOrder_no, so those spellings are the bean
 * property names and renaming a field renames its property.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class OrderItemBean extends BaseResponse {
    /**
     * Stays null until setData is called, so callers iterating it should check for null first; an
     * empty list is stored as given.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing OrderItemBean and plain
     * code must create it as outer.new Data(). Because it is Serializable, writing a Data out also
     * writes that enclosing object, which then has to be serializable too.
     */
    public class Data implements Serializable {
        private int id;
        /**
         * Kept as text rather than a number, so leading zeros or letters in the value survive
         * unchanged.
         */
        private String order_no;
        private int uv_id;
        private int type;
        private String kh_name;
        private String mobile;
        private String sp_address;
        private String vehicle_title;
        private String created_at;
        /**
         * Amounts are mixed: sum_money, yuegong and earning_money are strings and must be parsed
         * before any arithmetic, while deposit_money is a float.
         */
        private String sum_money;
        private int buy_type;
        private int qishu;
        private String yuegong;
        private String earning_money;
        /**
         * status and pay_status are separate ints that read 0 when never set; nothing here ties
         * one to the other.
         */
        private int status;
        /**
         * A float holds decimal amounts only approximately; 0.1f, for example, is stored as about
         * 0.100000001, so format it before display or comparison.
         */
        private float deposit_money;
        private int pay_status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public int getUv_id() {
            return uv_id;
        }

        public void setUv_id(int uv_id) {
            this.uv_id = uv_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getKh_name() {
            return kh_name;
        }

        public void setKh_name(String kh_name) {
            this.kh_name = kh_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getSp_address() {
            return sp_address;
        }

        public void setSp_address(String sp_address) {
            this.sp_address = sp_address;
        }

        public String getVehicle_title() {
            return vehicle_title;
        }

        public void setVehicle_title(String vehicle_title) {
            this.vehicle_title = vehicle_title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getSum_money() {
            return sum_money;
        }

        public void setSum_money(String sum_money) {
            this.sum_money = sum_money;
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

        public String getYuegong() {
            return yuegong;
        }

        public void setYuegong(String yuegong) {
            this.yuegong = yuegong;
        }

        public String getEarning_money() {
            return earning_money;
        }

        public void setEarning_money(String earning_money) {
            this.earning_money = earning_money;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public float getDeposit_money() {
            return deposit_money;
        }

        public void setDeposit_money(float deposit_money) {
            this.deposit_money = deposit_money;
        }
    }
}
