/*
 * Response carrying one customer's profile plus two vehicle lists: orders and IntentionUserVehicle
 * entries. Profile fields are read through getters. The two lists are public fields read directly,
 * because Data has no getters for them. Both row types keep a mutable select flag beside their
 * read-only values, so a caller can mark rows without touching the other fields.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class CustomerOrderBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing
     * CustomerOrderBean and can only be built through one.
     */
    public class Data {

        private String user_name;
        private String user_mobile;
        private String sex;
        private String birthday;
        /**
         * age is a String here, not a number, so any arithmetic needs parsing first.
         */
        private String age;
        private int type;
        private String job;
        private String job_id;
        private String address;
        private int address_id;
        private String remark;
        /**
         * The field and the nested class below are both named orders; Java keeps type and variable
         * names apart, so List<orders> names the class and data.orders the field.
         */
        public List<orders> orders;
        /**
         * Same name clash as orders: IntentionUserVehicle is both this field and the nested class
         * it holds.
         */
        public List<IntentionUserVehicle> IntentionUserVehicle;

        public String getUser_name() {
            return user_name;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAge() {
            return age;
        }

        public int getType() {
            return type;
        }

        public String getJob() {
            return job;
        }

        public String getJob_id() {
            return job_id;
        }

        public String getAddress() {
            return address;
        }

        public int getAddress_id() {
            return address_id;
        }

        public String getRemark() {
            return remark;
        }

        public class orders {

            /**
             * Only field with a setter; it starts false and is the one value on a row that callers
             * can change.
             */
            private boolean select;
            private String vehicle_title;
            private String order_no;
            private String flow;
            private String ctime;
            private String wg_color;
            private String ns_color;
            private String pt_price;
            private String sp_address;
            /**
             * buy_type is an int while qishu and yuegong stay Strings; check the types before
             * mixing them.
             */
            private int buy_type;
            private String qishu;
            private String yuegong;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getVehicle_title() {
                return vehicle_title;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getFlow() {
                return flow;
            }

            public String getCtime() {
                return ctime;
            }

            public String getWg_color() {
                return wg_color;
            }

            public String getNs_color() {
                return ns_color;
            }

            public String getPt_price() {
                return pt_price;
            }

            public String getSp_address() {
                return sp_address;
            }

            public int getBuy_type() {
                return buy_type;
            }

            public String getQishu() {
                return qishu;
            }

            public String getYuegong() {
                return yuegong;
            }
        }

        public class IntentionUserVehicle {

            private boolean select;
            private int id;
            /**
             * Kept apart from id; the two are distinct ints and this class does not tie them
             * together.
             */
            private int intention_user_vehicle_id;
            private String vehicle_title;
            private String created_at;
            private String wg_color;
            private String ns_color;
            private String guide_price;
            private int buy_type;
            /**
             * Unlike orders.qishu, this qishu is an int, so the two row types cannot share code
             * for this field.
             */
            private int qishu;
            private String self_pay_money;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public int getId() {
                return id;
            }

            public int getIntention_user_vehicle_id() {
                return intention_user_vehicle_id;
            }

            public String getVehicle_title() {
                return vehicle_title;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getWg_color() {
                return wg_color;
            }

            public String getNs_color() {
                return ns_color;
            }

            public String getGuide_price() {
                return guide_price;
            }

            public int getBuy_type() {
                return buy_type;
            }

            public int getQishu() {
                return qishu;
            }

            public String getSelf_pay_money() {
                return self_pay_money;
            }
        }
    }
}
