/*
 * Response with team earnings: total and month contribution as floats, the user name, member and
 * subordinate counts, a per-month lists, and a top_total_contribution_money ranking.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class TeamEarnDetailBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private float total_contribution_money;
        private float month_contribution_money;
        private String user_name;
        private int team_member_num;
        private int subordinate_num;
        /**
         * Public with no getter, as is top_total_contribution_money, so both lists are read as
         * fields.
         */
        public List<Lists> lists;
        public List<top_total_contribution_money> top_total_contribution_money;

        public float getTotal_contribution_money() {
            return total_contribution_money;
        }

        public float getMonth_contribution_money() {
            return month_contribution_money;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getTeam_member_num() {
            return team_member_num;
        }

        public int getSubordinate_num() {
            return subordinate_num;
        }

        public class Lists {

            private float this_month_contribution_money;

            public float getThis_month_contribution_money() {
                return this_month_contribution_money;
            }
        }

        /**
         * This nested class shares its name with the list field above; in a type position the name
         * means the class.
         */
        public class top_total_contribution_money {

            private float total_contribution_money;
            /**
             * percent is a String beside the float amount, and it is not computed from
             * total_contribution_money here.
             */
            private String percent;
            private String user_name;

            public float getTotal_contribution_money() {
                return total_contribution_money;
            }

            public String getPercent() {
                return percent;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }
}
