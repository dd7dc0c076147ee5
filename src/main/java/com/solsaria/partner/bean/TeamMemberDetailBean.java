/*
 * Holds one team member's detail response as plain fields: the inherited BaseResponse part plus a
 * single Data object that groups four sections, namely the member's profile, contribution amounts,
 * activity counters and earnings. Callers go through getData() and then read the public section
 * fields. Nothing is computed or checked here, and every getter returns exactly what the matching
 * setter or field assignment last stored.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.io.Serializable;

public class TeamMemberDetailBean extends BaseResponse implements Serializable {

    /**
     * Null until setData is called, and getData returns it unchanged, so callers must check for
     * null before reaching into any section.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data and the four section classes are non-static inner classes, so each instance is bound to
     * an enclosing instance. Code that builds them by hand needs bean.new Data() and then data.new
     * user_info(), and serializing a section also carries the objects that enclose it.
     */
    public class Data implements Serializable{
        /**
         * Each section field has the same name as its type, which Java allows because types and
         * variables live in separate namespaces. All four are public and start out null, so a
         * response without a section leaves that field null.
         */
        public user_info user_info;
        public contribution_info contribution_info;
        public operative_info operative_info;
        public earn_info earn_info;

        public class user_info implements Serializable {

            /**
             * The int fields default to 0, so an unset level or team_member_num cannot be told
             * apart from a real zero.
             */
            private int level;
            private String mobile;
            private String high_name;
            /**
             * Kept as a raw string; this class does no parsing or format check, so any date
             * handling happens in the caller.
             */
            private String created_at;
            private int team_member_num;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getHigh_name() {
                return high_name;
            }

            public void setHigh_name(String high_name) {
                this.high_name = high_name;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getTeam_member_num() {
                return team_member_num;
            }

            public void setTeam_member_num(int team_member_num) {
                this.team_member_num = team_member_num;
            }
        }

        public class contribution_info implements Serializable {

            /**
             * The contribution amounts are float, so they read 0.0 when never set. Only about
             * seven significant digits survive, so a value like 123456.78 may come back slightly
             * off.
             */
            private float this_month_self;
            private float total_self;
            private float this_month_team;
            private float total_team;

            public float getThis_month_self() {
                return this_month_self;
            }

            public void setThis_month_self(float this_month_self) {
                this.this_month_self = this_month_self;
            }

            public float getTotal_self() {
                return total_self;
            }

            public void setTotal_self(float total_self) {
                this.total_self = total_self;
            }

            public float getThis_month_team() {
                return this_month_team;
            }

            public void setThis_month_team(float this_month_team) {
                this.this_month_team = this_month_team;
            }

            public float getTotal_team() {
                return total_team;
            }

            public void setTotal_team(float total_team) {
                this.total_team = total_team;
            }
        }

        public class operative_info implements Serializable {

            /**
             * Plain int counters with no range checks: a negative value passed to a setter is
             * stored as is, and an unset counter reads 0.
             */
            private int this_month_recruit_num;
            private int this_month_share_num;
            private int this_month_access_num;
            private int this_month_complete_order_num;

            public int getThis_month_recruit_num() {
                return this_month_recruit_num;
            }

            public void setThis_month_recruit_num(int this_month_recruit_num) {
                this.this_month_recruit_num = this_month_recruit_num;
            }

            public int getThis_month_share_num() {
                return this_month_share_num;
            }

            public void setThis_month_share_num(int this_month_share_num) {
                this.this_month_share_num = this_month_share_num;
            }

            public int getThis_month_access_num() {
                return this_month_access_num;
            }

            public void setThis_month_access_num(int this_month_access_num) {
                this.this_month_access_num = this_month_access_num;
            }

            public int getThis_month_complete_order_num() {
                return this_month_complete_order_num;
            }

            public void setThis_month_complete_order_num(int this_month_complete_order_num) {
                this.this_month_complete_order_num = this_month_complete_order_num;
            }
        }

        public class earn_info implements Serializable {

            /**
             * Handled the same way as the contribution amounts: 0.0 when never set, and float
             * precision only.
             */
            private float this_month_earn;
            private float total_earn;

            public float getThis_month_earn() {
                return this_month_earn;
            }

            public void setThis_month_earn(float this_month_earn) {
                this.this_month_earn = this_month_earn;
            }

            public float getTotal_earn() {
                return total_earn;
            }

            public void setTotal_earn(float total_earn) {
                this.total_earn = total_earn;
            }
        }
    }

}
