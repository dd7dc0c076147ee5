/*
 * Response with one Data payload describing a card: name, mobile, wechat_code and head_img_url,
 * all plain strings.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class PartnerCardBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private String card_name;
        /**
         * card_mobile is a String, so any leading zeros or formatting are kept exactly as
         * received.
         */
        private String card_mobile;
        private String wechat_code;
        private String head_img_url;

        public String getCard_name() {
            return card_name;
        }

        public String getCard_mobile() {
            return card_mobile;
        }

        public String getWechat_code() {
            return wechat_code;
        }

        public String getHead_img_url() {
            return head_img_url;
        }
    }
}
