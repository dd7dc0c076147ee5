/*
 * Response listing team members, each with a user id, type, partner and nick names, an access
 * count and a completed order count.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class TeamMemberItemBean extends BaseResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public class Data {

        private int user_id;
        private int type;
        /**
         * partner_name and nick_name are separate strings, and nothing here picks one over the
         * other.
         */
        private String partner_name;
        private String nick_name;
        /**
         * Both counts are ints that default to 0 when unset.
         */
        private int access_num;
        private int complete_order_num;

        public int getUser_id() {
            return user_id;
        }

        public int getType() {
            return type;
        }

        public String getPartner_name() {
            return partner_name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getAccess_num() {
            return access_num;
        }

        public int getComplete_order_num() {
            return complete_order_num;
        }
    }
}
