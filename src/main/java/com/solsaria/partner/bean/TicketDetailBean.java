/*
 * Holds a single ticket's detail response: the inherited BaseResponse part plus one Data object.
 * Data repeats most fields of the TicketBean list entry, but it has no ticket_id. It adds a
 * description, usage rules, QR code content, a source link, a third-party code and an image field.
 * Its order-status codes also run on to refund states 4 to 6. Values pass unchanged between
 * setters and getters, and no field is checked or derived.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class TicketDetailBean extends BaseResponse {

    /**
     * Null until setData is called. getData returns this same reference, so callers check it
     * before use.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A non-static inner class tied to its TicketDetailBean instance, and it does not implement
     * Serializable. Fields shared with the list entry keep the same names and types.
     */
    public class Data {

        private String order_no;//订单编号
        /**
         * This class has no ticket_id, so order_no and this flag are the only identifiers a caller
         * can use to match the detail with a list entry.
         */
        private String ticket_flag;//奖券keyID
        private String ticket_name;//卡券名称
        private String ticket_type;//卡卷大类 discount:折扣券 fixed:金额券 prepaid:预付券 weal:福利券
        private double ticket_amount;//奖券金额
        private int ticket_parvalue;//面值
        private String ticket_expire;//失效时间
        /**
         * Reads 0 when unset, and 0 matches none of the listed states.
         */
        private int ticket_status;//奖券状态1 ： 2：已使用
        /**
         * Codes 4 to 6 are refund states that the list bean's comment does not list, so display
         * logic written for codes 1 to 3 needs extra cases for them.
         */
        private int ticket_order_status;//订单状态1:支付中 2:已取消 3:已支付 4:退款中 5:退款成功 6:退款失败
        private int ticket_use_condition;//使用条件，0：无；1：满多少金额;8:电影票
        /**
         * A String regardless of the condition code, so a threshold amount must be parsed before
         * it can be compared.
         */
        private String ticket_use_value;//条件值
        private String ticket_des;//奖券描述
        private String ticket_use_rule;//使用规则
        private String ticket_begin;//生效时间
        /**
         * Holds the QR code content as text, not as an image. Turning it into a scannable picture
         * is the caller's job.
         */
        private String ticket_qrcode;//二维码信息
        private String ticket_url;//奖券来源链接地址
        private String ticket_source;//三方网站名称
        private String ticket_thrid_url;//三方网站链接地址
        private String ticket_thrid_text;//按钮文字
        /**
         * The third-party code is kept as an opaque string, and this class does nothing to format
         * or validate it.
         */
        private String ticket_source_code;//第三方券码
        private String ticket_order_time;//奖券订单时间
        /**
         * Held as one String, and this class does not split it into separate entries.
         */
        private String ticket_images;//奖券图片
        /**
         * The int default of 0 equals the code listed for exchange in progress. A detail whose
         * exchange state was never set therefore reads as in progress.
         */
        private int ticket_exchange;//奖券兑换状态0:兑换中
        private int ticket_exchange_status;//奖券兑换渠道//1:钱包入账;2:华润;3:购物卡

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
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

        public String getTicket_des() {
            return ticket_des;
        }

        public void setTicket_des(String ticket_des) {
            this.ticket_des = ticket_des;
        }

        public String getTicket_begin() {
            return ticket_begin;
        }

        public void setTicket_begin(String ticket_begin) {
            this.ticket_begin = ticket_begin;
        }

        public String getTicket_qrcode() {
            return ticket_qrcode;
        }

        public void setTicket_qrcode(String ticket_qrcode) {
            this.ticket_qrcode = ticket_qrcode;
        }

        public String getTicket_use_rule() {
            return ticket_use_rule;
        }

        public void setTicket_use_rule(String ticket_use_rule) {
            this.ticket_use_rule = ticket_use_rule;
        }

        public String getTicket_url() {
            return ticket_url;
        }

        public void setTicket_url(String ticket_url) {
            this.ticket_url = ticket_url;
        }

        public String getTicket_source() {
            return ticket_source;
        }

        public void setTicket_source(String ticket_source) {
            this.ticket_source = ticket_source;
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

        public String getTicket_source_code() {
            return ticket_source_code;
        }

        public void setTicket_source_code(String ticket_source_code) {
            this.ticket_source_code = ticket_source_code;
        }

        public String getTicket_order_time() {
            return ticket_order_time;
        }

        public void setTicket_order_time(String ticket_order_time) {
            this.ticket_order_time = ticket_order_time;
        }

        public String getTicket_images() {
            return ticket_images;
        }

        public void setTicket_images(String ticket_images) {
            this.ticket_images = ticket_images;
        }
    }
}
