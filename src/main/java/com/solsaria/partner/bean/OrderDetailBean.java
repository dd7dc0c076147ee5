/*
 * Carries one response whose Data part describes a single order: ids, an order number, kh_name,
 * mobile and address text, buy_type, qishu, status codes and several money figures. Callers read
 * it through getData() and the Data getters, each of which reads or writes one field. Money fields
 * are floats except sum_money, which is text, so totals and formatting are left to the caller.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.io.Serializable;

public class OrderDetailBean extends BaseResponse {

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
     * Non-static inner class, so each Data needs an enclosing OrderDetailBean, created by hand as
     * bean.new Data().
     */
    public class Data implements Serializable {
        private int id;
        private String order_no;
        private int uv_id;
        private int type;
        private String kh_name;
        private String mobile;
        private String sp_address;
        private String vehicle_title;
        /**
         * Text; nothing here parses or checks its format.
         */
        private String created_at;
        /**
         * Text, unlike the float money fields below. Float.parseFloat("1200.50") gives 1200.5,
         * while empty text throws NumberFormatException.
         */
        private String sum_money;
        private int buy_type;
        /**
         * An int here but text in MoreFanganBean, so moving values between them needs
         * Integer.parseInt or String.valueOf.
         */
        private int qishu;
        private String address;
        private String job;
        /**
         * Money fields from here on are floats, exact to only about seven significant digits:
         * 1234567.89f is stored as 1234567.875, so sums of them can drift.
         */
        private float earning_money;
        private float deposit_money;
        /**
         * A float here but text in IntentionDetailBean.Data, so copying needs Float.parseFloat.
         */
        private float self_pay_money;
        private float over_bzj;
        private float yuegong;
        /**
         * status and pay_status are plain ints. No code here limits their range, and an unset one
         * reads as 0.
         */
        private int status;
        private int pay_status;
        /**
         * Another float amount; no code here relates it to the other money fields or to sum_money.
         */
        private float money;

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public float getEarning_money() {
            return earning_money;
        }

        public void setEarning_money(float earning_money) {
            this.earning_money = earning_money;
        }

        public float getDeposit_money() {
            return deposit_money;
        }

        public void setDeposit_money(float deposit_money) {
            this.deposit_money = deposit_money;
        }

        public float getSelf_pay_money() {
            return self_pay_money;
        }

        public void setSelf_pay_money(float self_pay_money) {
            this.self_pay_money = self_pay_money;
        }

        public float getOver_bzj() {
            return over_bzj;
        }

        public void setOver_bzj(float over_bzj) {
            this.over_bzj = over_bzj;
        }

        public float getYuegong() {
            return yuegong;
        }

        public void setYuegong(float yuegong) {
            this.yuegong = yuegong;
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

        public float getMoney() {
            return money;
        }

        public void setMoney(float money) {
            this.money = money;
        }
    }
}
