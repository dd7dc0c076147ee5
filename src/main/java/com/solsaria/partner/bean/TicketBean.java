/*
 * Holds a list response of tickets: the inherited BaseResponse part plus a list of Data entries.
 * Each entry is one ticket with its order, value, validity window, state codes and third-party
 * link fields. Nothing is derived or validated here. The integer fields carry coded values whose
 * meanings are listed beside them, and callers branch on those codes themselves.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class TicketBean extends BaseResponse {

    /**
     * Null until setData runs. The getter hands back the same list reference, so any change made
     * through it shows up in this bean.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each Data instance belongs to a TicketBean instance. Unlike the
     * team member bean, it does not implement Serializable.
     */
    public class Data {

        private String order_no;//订单编号
        private String ticket_id;//奖券ID
        private String ticket_flag;//奖券唯一标识
        private String ticket_name;//奖券名称
        /**
         * Stored as the raw type keyword, and a string outside the listed ones is kept without
         * complaint.
         */
        private String ticket_type;//奖券大类 discount:折扣券 fixed:金额券 prepaid:预付券 weal:福利券
        /**
         * ticket_amount is a double while ticket_parvalue is an int, so the face value can only
         * hold whole numbers, and a fractional value has to be truncated before it reaches the
         * setter.
         */
        private double ticket_amount;//奖券金额
        private int ticket_parvalue;//面值
        /**
         * Expiry and start times are plain strings. Comparing either with the current time needs
         * parsing, and this class does none.
         */
        private String ticket_expire;//失效时间
        /**
         * Both status fields default to 0 when unset, which lies outside the codes listed beside
         * them. Code that switches on them needs a branch for unknown values.
         */
        private int ticket_status;//奖券状态1 ：未使用 2：已使用
        private int ticket_order_status;//订单状态1 ：支付中 2：已取消 3：已支付
        /**
         * Read together with ticket_use_value, which is a String. With condition 1, for example,
         * the threshold amount arrives as text and must be parsed before any comparison with an
         * order total.
         */
        private int ticket_use_condition;//使用条件，0：无；1：满多少金额;8:电影票
        private String ticket_use_value;//条件值
        private String ticket_begin;//生效时间
        /**
         * The link and its label make a pair, and both stay null when the response carries
         * neither.
         */
        private String ticket_thrid_url;//第三方链接
        private String ticket_thrid_text;//第三方名称
        private int ticket_exchange;//奖券兑换状态
        /**
         * Going by the listed codes, the channel (1, 2 or 3) sits in the field whose name ends in
         * _status, while ticket_exchange holds the exchange state, so the two must not be swapped
         * when mapping them.
         */
        private int ticket_exchange_status;//奖券兑换渠道//1:钱包入账;2:华润;3:购物卡
        private String ticket_source;//奖券来源
        private String ticket_order_time;//奖券订单时间

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getTicket_id() {
            return ticket_id;
        }

        public void setTicket_id(String ticket_id) {
            this.ticket_id = ticket_id;
        }

        public String getTicket_flag() {
            return ticket_flag;
        }

        public void setTicket_flag(String ticket_flag) {
            this.ticket_flag = ticket_flag;
        }

        public String getTicket_name() {
            return ticket_name;
        }

        public void setTicket_name(String ticket_name) {
            this.ticket_name = ticket_name;
        }

        public String getTicket_type() {
            return ticket_type;
        }

        public void setTicket_type(String ticket_type) {
            this.ticket_type = ticket_type;
        }

        public double getTicket_amount() {
            return ticket_amount;
        }

        public void setTicket_amount(double ticket_amount) {
            this.ticket_amount = ticket_amount;
        }

        public int getTicket_parvalue() {
            return ticket_parvalue;
        }

        public void setTicket_parvalue(int ticket_parvalue) {
            this.ticket_parvalue = ticket_parvalue;
        }

        public String getTicket_expire() {
            return ticket_expire;
        }

        public void setTicket_expire(String ticket_expire) {
            this.ticket_expire = ticket_expire;
        }

        public int getTicket_status() {
            return ticket_status;
        }

        public void setTicket_status(int ticket_status) {
            this.ticket_status = ticket_status;
        }

        public int getTicket_order_status() {
            return ticket_order_status;
        }

        public void setTicket_order_status(int ticket_order_status) {
            this.ticket_order_status = ticket_order_status;
        }

        public int getTicket_use_condition() {
            return ticket_use_condition;
        }

        public void setTicket_use_condition(int ticket_use_condition) {
            this.ticket_use_condition = ticket_use_condition;
        }

        public String getTicket_use_value() {
            return ticket_use_value;
        }

        public void setTicket_use_value(String ticket_use_value) {
            this.ticket_use_value = ticket_use_value;
        }

        public String getTicket_begin() {
            return ticket_begin;
        }

        public void setTicket_begin(String ticket_begin) {
            this.ticket_begin = ticket_begin;
        }

        public String getTicket_thrid_url() {
            return ticket_thrid_url;
        }

        public void setTicket_thrid_url(String ticket_thrid_url) {
            this.ticket_thrid_url = ticket_thrid_url;
        }

        public String getTicket_thrid_text() {
            return ticket_thrid_text;
        }

        public void setTicket_thrid_text(String ticket_thrid_text) {
            this.ticket_thrid_text = ticket_thrid_text;
        }

        public int getTicket_exchange() {
            return ticket_exchange;
        }

        public void setTicket_exchange(int ticket_exchange) {
            this.ticket_exchange = ticket_exchange;
        }

        public int getTicket_exchange_status() {
            return ticket_exchange_status;
        }

        public void setTicket_exchange_status(int ticket_exchange_status) {
            this.ticket_exchange_status = ticket_exchange_status;
        }

        public String getTicket_source() {
            return ticket_source;
        }

        public void setTicket_source(String ticket_source) {
            this.ticket_source = ticket_source;
        }

        public String getTicket_order_time() {
            return ticket_order_time;
        }

        public void setTicket_order_time(String ticket_order_time) {
            this.ticket_order_time = ticket_order_time;
        }
    }
}
