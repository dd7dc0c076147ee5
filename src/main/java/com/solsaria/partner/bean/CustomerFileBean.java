/*
 * Response whose payload is a list of customer rows, each with customer_id, type, user name and
 * mobile.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class CustomerFileBean extends BaseResponse {

    /**
     * Only a getter exists, so this list stays null unless filled reflectively; callers should
     * expect null as well as empty.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public class Data {

        private int customer_id;
        private int type;
        private String user_name;
        private String user_mobile;

        public int getCustomer_id() {
            return customer_id;
        }

        public int getType() {
            return type;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_mobile() {
            return user_mobile;
        }
    }
}
