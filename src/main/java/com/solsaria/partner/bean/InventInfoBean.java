/*
 * Response with one Data payload holding a shop_name, head_img_url and nick_name, all plain
 * strings read through getters; nick_name also appears on its own in InvitationBean.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class InventInfoBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private String shop_name;
        private String head_img_url;
        private String nick_name;

        public String getShop_name() {
            return shop_name;
        }

        public String getHead_img_url() {
            return head_img_url;
        }

        public String getNick_name() {
            return nick_name;
        }
    }
}
