/*
 * Wraps a store's profile response. The outer bean extends BaseResponse and adds one Data payload.
 * Data holds the store's name, images, introduction, level and view count, and its public collects
 * list holds the store's vehicle entries. Every class here only stores values, with no checks or
 * derived fields. Entries are nested two levels deep: a collects object exists only inside a Data,
 * which exists only inside a StoreIncomeBean.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class StoreIncomeBean extends BaseResponse {

    /**
     * Null until setData is called, and getData returns it as stored, so callers must check for
     * null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so plain Java code must create it as bean.new Data(). It declares
     * Serializable itself rather than inheriting it.
     */
    public class Data implements Serializable{

        /**
         * base_url and head_img_url are raw strings; nothing here joins them or checks their form.
         */
        private String base_url;
        private String head_img_url;
        private int level;
        /**
         * A plain int counter; nothing in this class increments it.
         */
        private int see_count;
        private String shop_name;
        private String introduce;
        private String store_background;

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getStore_background() {
            return store_background;
        }

        public void setStore_background(String store_background) {
            this.store_background = store_background;
        }

        /**
         * Public field with no getter or setter, read and written directly. Its element type is
         * the nested collects class declared below, so the field and its type share the name
         * collects. It is null until assigned.
         */
        public  List<collects> collects;

        public String getHead_img_url() {
            return head_img_url;
        }

        public void setHead_img_url(String head_img_url) {
            this.head_img_url = head_img_url;
        }

        public String getBase_url() {
            return base_url;
        }

        public void setBase_url(String base_url) {
            this.base_url = base_url;
        }

        public int getSee_count() {
            return see_count;
        }

        public void setSee_count(int see_count) {
            this.see_count = see_count;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
        /**
         * Non-static class nested in Data, so creating one in plain Java needs a Data instance, as
         * in data.new collects().
         */
        public class collects{

            /**
             * Prices, profit and order_type are strings, while ids and flags are ints, so callers
             * must convert the strings before doing arithmetic.
             */
            private String bzj;
            private int cx_id;
            private int ct_id;
            private String guide_price;
            private String pt_price;
            private String vehicle_title;
            /**
             * is_newcar is an int, not a boolean, and the class does not restrict it to any set of
             * values.
             */
            private int is_newcar;
            private int market_or_special_type;
            private String order_type;
            private String profit;
            private int type;
            private int vehicle_id;
            private String vehicle_name;
            private String yuegong;
            private String img;
            /**
             * The only boolean here; it defaults to false and is read through isSelect rather than
             * a get method.
             */
            private boolean select;
            private int uv_id;

            public String getVehicle_title() {
                return vehicle_title;
            }

            public void setVehicle_title(String vehicle_title) {
                this.vehicle_title = vehicle_title;
            }

            public String getGuide_price() {
                return guide_price;
            }

            public void setGuide_price(String guide_price) {
                this.guide_price = guide_price;
            }

            public String getPt_price() {
                return pt_price;
            }

            public void setPt_price(String pt_price) {
                this.pt_price = pt_price;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getUv_id() {
                return uv_id;
            }

            public void setUv_id(int uv_id) {
                this.uv_id = uv_id;
            }

            public int getCt_id() {
                return ct_id;
            }

            public void setCt_id(int ct_id) {
                this.ct_id = ct_id;
            }

            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

            public String getOrder_type() {
                return order_type;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }

            public int getIs_newcar() {
                return is_newcar;
            }

            public void setIs_newcar(int is_newcar) {
                this.is_newcar = is_newcar;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public int getCx_id() {
                return cx_id;
            }

            public void setCx_id(int cx_id) {
                this.cx_id = cx_id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getVehicle_id() {
                return vehicle_id;
            }

            public void setVehicle_id(int vehicle_id) {
                this.vehicle_id = vehicle_id;
            }

            public int getMarket_or_special_type() {
                return market_or_special_type;
            }

            public void setMarket_or_special_type(int market_or_special_type) {
                this.market_or_special_type = market_or_special_type;
            }

            public String getVehicle_name() {
                return vehicle_name;
            }

            public void setVehicle_name(String vehicle_name) {
                this.vehicle_name = vehicle_name;
            }


            public String getBzj() {
                return bzj;
            }

            public void setBzj(String bzj) {
                this.bzj = bzj;
            }

            public String getYuegong() {
                return yuegong;
            }

            public void setYuegong(String yuegong) {
                this.yuegong = yuegong;
            }
        }

    }
}
