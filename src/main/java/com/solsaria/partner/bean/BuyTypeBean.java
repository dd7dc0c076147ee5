/*
 * Response body with a single Data of amounts. Each field is read and written only through plain
 * getters and setters, and no totals are derived.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.io.Serializable;

public class BuyTypeBean extends BaseResponse{

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class: each Data refers to its BuyTypeBean, and Java serialization of a
     * Data writes that outer object too.
     */
    public class Data implements Serializable{


        /**
         * Whole-number amounts; service_money and deposit are double, so only those two keep
         * fractions.
         */
        private int purchase_money;
        private int insurance_money;
        private int trading_money;
        private double service_money;
        private int sum_money;
        private int overpay_money;
        private int total_money;
        private double deposit;
        /**
         * A String here but an int in AllBuyProject.projectBean, so code moving a value between
         * them must convert it.
         */
        private String month_pay;
        /**
         * Two independent int amounts; nothing here adds them or checks them against sum_money or
         * total_money.
         */
        private int pay_money_1;
        private int pay_money_2;
        /**
         * Found only in this class among the buy beans here; reads 0 when never set.
         */
        private int rebate_money;

        public int getPurchase_money() {
            return purchase_money;
        }

        public void setPurchase_money(int purchase_money) {
            this.purchase_money = purchase_money;
        }

        public int getInsurance_money() {
            return insurance_money;
        }

        public void setInsurance_money(int insurance_money) {
            this.insurance_money = insurance_money;
        }

        public int getTrading_money() {
            return trading_money;
        }

        public void setTrading_money(int trading_money) {
            this.trading_money = trading_money;
        }

        public double getService_money() {
            return service_money;
        }

        public void setService_money(double service_money) {
            this.service_money = service_money;
        }

        public int getSum_money() {
            return sum_money;
        }

        /**
         * Changes no other field; totals are stored, not computed, so each one must be set on its
         * own.
         */
        public void setSum_money(int sum_money) {
            this.sum_money = sum_money;
        }

        public int getOverpay_money() {
            return overpay_money;
        }

        public void setOverpay_money(int overpay_money) {
            this.overpay_money = overpay_money;
        }

        public int getTotal_money() {
            return total_money;
        }

        public void setTotal_money(int total_money) {
            this.total_money = total_money;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public String getMonth_pay() {
            return month_pay;
        }

        public void setMonth_pay(String month_pay) {
            this.month_pay = month_pay;
        }

        public int getPay_money_1() {
            return pay_money_1;
        }

        public void setPay_money_1(int pay_money_1) {
            this.pay_money_1 = pay_money_1;
        }

        public int getPay_money_2() {
            return pay_money_2;
        }

        public void setPay_money_2(int pay_money_2) {
            this.pay_money_2 = pay_money_2;
        }

        public int getRebate_money() {
            return rebate_money;
        }

        public void setRebate_money(int rebate_money) {
            this.rebate_money = rebate_money;
        }
    }
}
