/*
 * Models a person-center response: PersonCenterBean extends BaseResponse and holds a single Data
 * with profile, balance, earnings, counts and status codes, plus three nested groups of figures,
 * silver_p, gold_p and diamond_p. Most Data fields are private with a getter and setter each,
 * while the three groups are public fields typed by inner classes of the same names and are read
 * directly. No method computes or checks values; any int or float left unset reads as 0 and any
 * object as null.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.io.Serializable;

public class PersonCenterBean extends BaseResponse {
    /**
     * Null until setData is called, and toString then shows it as data=null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data declares no toString, so the output shows Object's default class-name-and-hash form for
     * data rather than its fields.
     */
    @Override
    public String toString() {
        return "PersonCenterBean{" +
                "data=" + data +
                '}';
    }

    /**
     * Non-static inner class: creating one needs an enclosing PersonCenterBean, as outer.new
     * Data(), and serializing it also writes that enclosing object, so serialization only succeeds
     * if PersonCenterBean is serializable as well.
     */
    public class Data implements Serializable {
        private String nick_name;//用户昵称
        private String mobile;//手机号
        private String head_img_url;//头像Url
        private int level;//用户等级
        private int user_id;//用户id
        private String invitation_code;//邀请码
        /**
         * balance, month_earnings and total_revenue are floats, so decimal amounts are
         * approximate; format them before showing or comparing.
         */
        private float balance;//余额
        private float month_earnings;//当月收益
        private float total_revenue;//总收益
        private int see_count;//预约看车人数
        /**
         * Each group field is declared with a type of the same name; Java resolves silver_p as the
         * field in expressions and as the class in type positions. These three have no accessors
         * and stay null until assigned.
         */
        public silver_p silver_p;
        public gold_p gold_p;
        public diamond_p diamond_p;
        private int notice_count;//消息中心未读条数
        /**
         * is_addcard, type and real_auth_status are coded ints whose values are listed beside
         * them; an unset value reads 0, which each of those lists includes as its first case.
         */
        private int is_addcard;//是否添加银行卡 0:未添加  1：以添加
        private int type;//（0：普通用户 1：店长 2：城市合伙人 3：没审核城市合伙人）
        /**
         * shop_name and shop_invitation_code are strings and stay null until set.
         */
        private String shop_name;//申请的店铺名称
        private String shop_invitation_code;//城市合伙人的邀请码
        private int real_auth_status;//用户是否认证（0未实名1实名审核中2已实名）


        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getHead_img_url() {
            return head_img_url;
        }

        public void setHead_img_url(String head_img_url) {
            this.head_img_url = head_img_url;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getInvitation_code() {
            return invitation_code;
        }

        public void setInvitation_code(String invitation_code) {
            this.invitation_code = invitation_code;
        }

        public float getBalance() {
            return balance;
        }

        public void setBalance(float balance) {
            this.balance = balance;
        }

        public float getMonth_earnings() {
            return month_earnings;
        }

        public void setMonth_earnings(float month_earnings) {
            this.month_earnings = month_earnings;
        }

        public float getTotal_revenue() {
            return total_revenue;
        }

        public void setTotal_revenue(float total_revenue) {
            this.total_revenue = total_revenue;
        }

        public int getSee_count() {
            return see_count;
        }

        public void setSee_count(int see_count) {
            this.see_count = see_count;
        }

        public int getNotice_count() {
            return notice_count;
        }

        public void setNotice_count(int notice_count) {
            this.notice_count = notice_count;
        }

        public int getIs_addcard() {
            return is_addcard;
        }

        public void setIs_addcard(int is_addcard) {
            this.is_addcard = is_addcard;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Inner class of Data, so a silver_p needs an enclosing Data, created as data.new
         * silver_p(); all four counters are ints that read 0 when unset.
         */
        public class silver_p {

            private int invitation_count;//邀请人数
            private int sale_count;//销售车辆
            private int already_sale;//成交合同
            private int already_invited;

            public int getInvitation_count() {
                return invitation_count;
            }

            public void setInvitation_count(int invitation_count) {
                this.invitation_count = invitation_count;
            }

            public int getSale_count() {
                return sale_count;
            }

            public void setSale_count(int sale_count) {
                this.sale_count = sale_count;
            }

            public int getAlready_invited() {
                return already_invited;
            }

            public void setAlready_invited(int already_invited) {
                this.already_invited = already_invited;
            }

            public int getAlready_sale() {
                return already_sale;
            }

            public void setAlready_sale(int already_sale) {
                this.already_sale = already_sale;
            }

        }

        /**
         * gold_p repeats sale_count and already_sale from silver_p and adds monthly and pre counts
         * plus yuexin; the two classes share no type, so values must be copied field by field
         * between them.
         */
        public class gold_p {
            private int sale_count;
            private int already_sale;
            private int monthly_sale;
            /**
             * Kept as an int, so only whole values fit here, unlike float fields of Data such as
             * balance.
             */
            private int pre_monthly_salary;
            private int pre_count;
            private int yuexin;

            public int getSale_count() {
                return sale_count;
            }

            public void setSale_count(int sale_count) {
                this.sale_count = sale_count;
            }

            public int getAlready_sale() {
                return already_sale;
            }

            public void setAlready_sale(int already_sale) {
                this.already_sale = already_sale;
            }

            public int getMonthly_sale() {
                return monthly_sale;
            }

            public void setMonthly_sale(int monthly_sale) {
                this.monthly_sale = monthly_sale;
            }

            public int getPre_monthly_salary() {
                return pre_monthly_salary;
            }

            public void setPre_monthly_salary(int pre_monthly_salary) {
                this.pre_monthly_salary = pre_monthly_salary;
            }

            public int getPre_count() {
                return pre_count;
            }

            public void setPre_count(int pre_count) {
                this.pre_count = pre_count;
            }

            public int getYuexin() {
                return yuexin;
            }

            public void setYuexin(int yuexin) {
                this.yuexin = yuexin;
            }
        }

        /**
         * diamond_p shares monthly_sale, pre_monthly_salary, pre_count and yuexin with gold_p but
         * is a separate class; it adds year_num and pre_num.
         */
        public class diamond_p {
            private int monthly_sale;
            private int pre_monthly_salary;
            private int pre_count;
            private int year_num;
            private int pre_num;
            private int yuexin;

            public int getMonthly_sale() {
                return monthly_sale;
            }

            public void setMonthly_sale(int monthly_sale) {
                this.monthly_sale = monthly_sale;
            }

            public int getPre_monthly_salary() {
                return pre_monthly_salary;
            }

            public void setPre_monthly_salary(int pre_monthly_salary) {
                this.pre_monthly_salary = pre_monthly_salary;
            }

            public int getPre_count() {
                return pre_count;
            }

            public void setPre_count(int pre_count) {
                this.pre_count = pre_count;
            }

            public int getYear_num() {
                return year_num;
            }

            public void setYear_num(int year_num) {
                this.year_num = year_num;
            }

            public int getPre_num() {
                return pre_num;
            }

            public void setPre_num(int pre_num) {
                this.pre_num = pre_num;
            }

            public int getYuexin() {
                return yuexin;
            }

            public void setYuexin(int yuexin) {
                this.yuexin = yuexin;
            }
        }

        /**
         * These accessors belong to Data, not to diamond_p, even though they follow the nested
         * classes.
         */
        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_invitation_code() {
            return shop_invitation_code;
        }

        public void setShop_invitation_code(String shop_invitation_code) {
            this.shop_invitation_code = shop_invitation_code;
        }

        public int getReal_auth_status() {
            return real_auth_status;
        }

        public void setReal_auth_status(int real_auth_status) {
            this.real_auth_status = real_auth_status;
        }
    }
}
