/*
 * Response body whose Data holds one set of amounts: sum_money, yuegong, over_bzj and deposit as
 * ints, and bzj as a String.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.io.Serializable;

public class BuyFinanceBean extends BaseResponse {

    private Data data;




    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data implements Serializable {

        private int sum_money;
        private int yuegong;
        /**
         * bzj is text while the related over_bzj is an int, so comparing or adding them requires
         * parsing bzj first.
         */
        private String bzj;
        private int over_bzj;
        /**
         * An int here, while the deposit fields in BuyTypeBean and AllBuyProject are double and
         * keep fractions.
         */
        private int deposit;

        public int getSum_money() {
            return sum_money;
        }

        public void setSum_money(int sum_money) {
            this.sum_money = sum_money;
        }

        public int getYuegong() {
            return yuegong;
        }

        public void setYuegong(int yuegong) {
            this.yuegong = yuegong;
        }

        public String getBzj() {
            return bzj;
        }

        public void setBzj(String bzj) {
            this.bzj = bzj;
        }

        public int getOver_bzj() {
            return over_bzj;
        }

        public void setOver_bzj(int over_bzj) {
            this.over_bzj = over_bzj;
        }

        public int getDeposit() {
            return deposit;
        }

        public void setDeposit(int deposit) {
            this.deposit = deposit;
        }
    }
}
