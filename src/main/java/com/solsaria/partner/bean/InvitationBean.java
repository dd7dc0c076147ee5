/*
 * Response whose one Data payload carries just a nick_name string, read via
 * getData().getNick_name().
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

public class InvitationBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private String nick_name;

        public String getNick_name() {
            return nick_name;
        }
    }
}
