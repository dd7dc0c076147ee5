/*
 * Response body carrying a list of Data groups, each with a name, an int value and its projects;
 * each projectBean holds the money amounts for one entry plus its own name and value. All members
 * are plain fields whose getters and setters store and return values as given, with no copies or
 * checks.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class AllBuyProject extends BaseResponse{

    /**
     * Starts null, and getData returns it as is, so callers check for null before iterating.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Stores the list reference itself, so later changes to that list show through getData.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }





    /**
     * Non-static inner class: each Data keeps a hidden reference to its AllBuyProject, and Java
     * serialization of a Data writes that enclosing object too.
     */
    public class Data implements Serializable {

        private String name;
        private int value;
        /**
         * projectBean implements Serializable, so the projects list is serialized along with its
         * Data.
         */
        private List<projectBean> projects;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public List<projectBean> getProjects() {
            return projects;
        }

        public void setProjects(List<projectBean> projects) {
            this.projects = projects;
        }

        /**
         * Also non-static, so each projectBean refers to its Data and, through it, to the outer
         * response.
         */
        public class projectBean implements Serializable {
            /**
             * Integer fields hold whole amounts only; service_money and deposit are double and
             * self_pay_money is float, so only those three keep a fractional part.
             */
            private int sum_money;
            private int total_money;
            private int trading_money;
            private double service_money;
            private int overpay_money;
            private int purchase_money;
            private int insurance_money;
            private double deposit;
            private int month_pay;
            /**
             * A float keeps about seven significant digits, so 123456.78 is stored as
             * 123456.78125, unlike in the double fields.
             */
            private float self_pay_money;
            /**
             * Two pairs of int amounts numbered 1 and 2; they are independent fields and no total
             * is computed from them.
             */
            private int wx_pay_money_1;
            private int wx_pay_money_2;
            private int ali_pay_money_1;
            private int ali_pay_money_2;

            /**
             * name and value repeat, per project, the pair that Data holds for the group.
             */
            private String name;
            private int value;

            public int getSum_money() {
                return sum_money;
            }

            /**
             * Setters accept any int, including zero and negatives; changing a part recomputes
             * nothing, so sum_money and total_money change only through their own setters.
             */
            public void setSum_money(int sum_money) {
                this.sum_money = sum_money;
            }

            public int getTotal_money() {
                return total_money;
            }

            public void setTotal_money(int total_money) {
                this.total_money = total_money;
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

            public int getOverpay_money() {
                return overpay_money;
            }

            public void setOverpay_money(int overpay_money) {
                this.overpay_money = overpay_money;
            }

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

            public double getDeposit() {
                return deposit;
            }

            public void setDeposit(double deposit) {
                this.deposit = deposit;
            }

            public int getMonth_pay() {
                return month_pay;
            }

            public void setMonth_pay(int month_pay) {
                this.month_pay = month_pay;
            }

            public float getSelf_pay_money() {
                return self_pay_money;
            }

            public void setSelf_pay_money(float self_pay_money) {
                this.self_pay_money = self_pay_money;
            }

            public int getWx_pay_money_1() {
                return wx_pay_money_1;
            }

            public void setWx_pay_money_1(int wx_pay_money_1) {
                this.wx_pay_money_1 = wx_pay_money_1;
            }

            public int getWx_pay_money_2() {
                return wx_pay_money_2;
            }

            public void setWx_pay_money_2(int wx_pay_money_2) {
                this.wx_pay_money_2 = wx_pay_money_2;
            }

            public int getAli_pay_money_1() {
                return ali_pay_money_1;
            }

            public void setAli_pay_money_1(int ali_pay_money_1) {
                this.ali_pay_money_1 = ali_pay_money_1;
            }

            public int getAli_pay_money_2() {
                return ali_pay_money_2;
            }

            public void setAli_pay_money_2(int ali_pay_money_2) {
                this.ali_pay_money_2 = ali_pay_money_2;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
