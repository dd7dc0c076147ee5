/*
 * Wraps a team earnings response. The outer bean extends BaseResponse and adds one Data payload.
 * Data holds this month's earning plus two lists: one of Lists rows and one of Contribute rows for
 * top contributors. Both row types describe a team member with an id, name, member count and
 * contribution amounts, but they are separate classes, and some shared fields have different
 * types. Nothing here sorts, sums or checks the rows.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class TeamLogsBean extends BaseResponse {

    /**
     * Null until setData is called, so callers must check it before reading the lists.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so plain Java code must create it as bean.new Data(), and its nested
     * rows as data.new Lists() or data.new Contribute().
     */
    public class Data{

        /**
         * Money amounts here are floats and default to 0 when unset.
         */
        private float this_month_earn;
        /**
         * Both lists are null until their setters run, and the getters return the stored list
         * objects, not copies.
         */
        private List<Lists> lists;
        private List<Contribute> top_user_contribution_money;

        public float getThis_month_earn() {
            return this_month_earn;
        }

        public void setThis_month_earn(float this_month_earn) {
            this.this_month_earn = this_month_earn;
        }

        public List<Contribute> getTop_user_contribution_money() {
            return top_user_contribution_money;
        }

        public void setTop_user_contribution_money(List<Contribute> top_user_contribution_money) {
            this.top_user_contribution_money = top_user_contribution_money;
        }
        public List<Lists> getLists() {
            return lists;
        }

        public void setLists(List<Lists> lists) {
            this.lists = lists;
        }
        /**
         * Every contribution amount in this row is a float, including the total.
         */
        public class Lists{

            private float this_month_contribution_money;
            private int team_member_num;
            private float total_contribution_money;
            private int user_id;
            private String user_name;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public float getThis_month_contribution_money() {
                return this_month_contribution_money;
            }

            public void setThis_month_contribution_money(float this_month_contribution_money) {
                this.this_month_contribution_money = this_month_contribution_money;
            }

            public float getTotal_contribution_money() {
                return total_contribution_money;
            }

            public void setTotal_contribution_money(float total_contribution_money) {
                this.total_contribution_money = total_contribution_money;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public int getTeam_member_num() {
                return team_member_num;
            }

            public void setTeam_member_num(int team_member_num) {
                this.team_member_num = team_member_num;
            }
        }
        /**
         * Shares user_id, user_name, team_member_num and both contribution fields with Lists, but
         * total_contribution_money is a String here and a float in Lists. Copying a Contribute
         * into a Lists row therefore needs Float.parseFloat, which throws NumberFormatException on
         * non-numeric text and NullPointerException on null.
         */
        public class Contribute{

            /**
             * percent is a string, so the bean neither checks its range nor computes it from the
             * amounts.
             */
            private String percent;
            private int team_member_num;
            private float this_month_contribution_money;
            private String total_contribution_money;
            private int user_id;
            private String user_name;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public float getThis_month_contribution_money() {
                return this_month_contribution_money;
            }

            public void setThis_month_contribution_money(float this_month_contribution_money) {
                this.this_month_contribution_money = this_month_contribution_money;
            }

            public String getTotal_contribution_money() {
                return total_contribution_money;
            }

            public void setTotal_contribution_money(String total_contribution_money) {
                this.total_contribution_money = total_contribution_money;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public int getTeam_member_num() {
                return team_member_num;
            }

            public void setTeam_member_num(int team_member_num) {
                this.team_member_num = team_member_num;
            }

            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }
        }
    }
}
