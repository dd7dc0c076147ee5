/*
 * Wraps one reward record in a response: RewardItemBean extends BaseResponse and holds a Data with
 * an amount, type, time and remark, plus a public list of logs entries. Every method is a plain
 * getter or setter.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class RewardItemBean extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * An inner class that is Serializable, so writing a Data also writes its enclosing
     * RewardItemBean, which must then be serializable too.
     */
    public class Data implements Serializable {
        /**
         * earning_money is a float while the other three fields are strings, so only the amount
         * can be used in arithmetic without parsing.
         */
        private float earning_money;
        private String earning_type;
        private String earning_time;
        private String earning_remark;

        /**
         * The class logs and the field logs share a name; Java reads logs as the type inside
         * List<logs> and as the field elsewhere. A logs entry needs an enclosing Data to be
         * created.
         */
        public class logs {
            private String p_nickname;
            private String vehicle_title;
            private String tiche_time;

            public String getVehicle_title() {
                return vehicle_title;
            }

            public void setVehicle_title(String vehicle_title) {
                this.vehicle_title = vehicle_title;
            }

            public String getP_nickname() {
                return p_nickname;
            }

            public void setP_nickname(String p_nickname) {
                this.p_nickname = p_nickname;
            }

            public String getTiche_time() {
                return tiche_time;
            }

            public void setTiche_time(String tiche_time) {
                this.tiche_time = tiche_time;
            }
        }

        /**
         * Public and without accessors, so callers read it directly; it stays null until assigned.
         */
        public List<logs> logs;

        public float getEarning_money() {
            return earning_money;
        }

        public void setEarning_money(float earning_money) {
            this.earning_money = earning_money;
        }

        public String getEarning_type() {
            return earning_type;
        }

        public void setEarning_type(String earning_type) {
            this.earning_type = earning_type;
        }

        public String getEarning_time() {
            return earning_time;
        }

        public void setEarning_time(String earning_time) {
            this.earning_time = earning_time;
        }

        public String getEarning_remark() {
            return earning_remark;
        }

        public void setEarning_remark(String earning_remark) {
            this.earning_remark = earning_remark;
        }
    }
}
