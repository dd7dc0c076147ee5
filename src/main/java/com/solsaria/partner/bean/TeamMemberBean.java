/*
 * Response with two team counts, month_add_user and total_user, plus a public lists field of
 * member rows with id, type, name, level and completed order count.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class TeamMemberBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private int month_add_user;
        private int total_user;
        /**
         * Field and nested class are both named lists: List<lists> names the class and data.lists
         * the field, which has no getter.
         */
        public List<lists> lists;

        public int getMonth_add_user() {
            return month_add_user;
        }

        public int getTotal_user() {
            return total_user;
        }

        public class lists {

            private int user_id;
            private int type;
            private String user_name;
            private int level;
            /**
             * An int count that reads 0 if never set.
             */
            private int complete_order_num;

            public int getUser_id() {
                return user_id;
            }

            public int getType() {
                return type;
            }

            public String getUser_name() {
                return user_name;
            }

            public int getLevel() {
                return level;
            }

            public int getComplete_order_num() {
                return complete_order_num;
            }
        }
    }
}
