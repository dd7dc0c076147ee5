/*
 * Carries one list response: whatever BaseResponse holds plus a list of Data entries, each a flat
 * record of ids, text, price strings and int flags for one vehicle listing. Callers reach the
 * values through getData() and then each entry's getters. Every accessor only reads or writes one
 * field, so nothing here is parsed, checked, copied or sorted. Price and amount fields are
 * strings, so any arithmetic on them is left to the caller.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class CarItemBean extends BaseResponse {

    /**
     * Null until setData runs or the field is filled by reflection, so callers must tell a missing
     * list (null) from an empty one.
     */
    private List<Data> data;

    /**
     * Hands back the stored list itself, not a copy, so adding or removing entries through the
     * result changes this bean.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Keeps the given reference as is: a null argument clears the list, and later edits to the
     * caller's list show up here.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Declared without static, so each Data is bound to an enclosing CarItemBean; building one by
     * hand needs an existing bean, as in bean.new Data().
     */
    public class Data {
        /**
         * Int fields default to 0 when never set, so an absent id and an id of 0 cannot be told
         * apart.
         */
        private int id;
        private int cx_id;
        private int brand_id;
        private String cx_title;
        private int vehicle_id;
        private String bzj;
        /**
         * Held as text, like the other price fields here. Float.parseFloat("12.5") gives 12.5, but
         * empty or non-numeric text throws NumberFormatException and null throws
         * NullPointerException.
         */
        private String guide_price;
        private String yuegong;//月供
        private int type;
        private int sort;
        /**
         * Stored as an int rather than a boolean; nothing here limits it to 0 or 1.
         */
        private int is_promotion;
        /**
         * Text here, while MinMonthPayBean keeps its up_sale_time as a long, so moving values
         * between the two needs conversion.
         */
        private String up_sale_time;
        private String search;
        private String pt_price;
        private String jp_price;
        private String sales;
        private int market_or_special_type;
        private String reduce_price;
        private String real_price;
        private String market_price;
        private String list_img;
        private int is_shangxing;
        /**
         * Text although the other ids are ints, so comparing them needs conversion:
         * "12".equals(12) is false.
         */
        private String city_id;
        /**
         * Text here but an int in MinMonthPayBean, and an int cannot keep a fractional amount such
         * as 12.5.
         */
        private String earn_money;
        private String vehicle_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCx_id() {
            return cx_id;
        }

        public void setCx_id(int cx_id) {
            this.cx_id = cx_id;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public String getCx_title() {
            return cx_title;
        }

        public void setCx_title(String cx_title) {
            this.cx_title = cx_title;
        }

        public int getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(int vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        public String getBzj() {
            return bzj;
        }

        public void setBzj(String bzj) {
            this.bzj = bzj;
        }

        public String getGuide_price() {
            return guide_price;
        }

        public void setGuide_price(String guide_price) {
            this.guide_price = guide_price;
        }

        public String getYuegong() {
            return yuegong;
        }

        public void setYuegong(String yuegong) {
            this.yuegong = yuegong;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getIs_promotion() {
            return is_promotion;
        }

        public void setIs_promotion(int is_promotion) {
            this.is_promotion = is_promotion;
        }

        public String getUp_sale_time() {
            return up_sale_time;
        }

        public void setUp_sale_time(String up_sale_time) {
            this.up_sale_time = up_sale_time;
        }

        public String getSearch() {
            return search;
        }

        public void setSearch(String search) {
            this.search = search;
        }

        public String getPt_price() {
            return pt_price;
        }

        public void setPt_price(String pt_price) {
            this.pt_price = pt_price;
        }

        public String getJp_price() {
            return jp_price;
        }

        public void setJp_price(String jp_price) {
            this.jp_price = jp_price;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public int getMarket_or_special_type() {
            return market_or_special_type;
        }

        public void setMarket_or_special_type(int market_or_special_type) {
            this.market_or_special_type = market_or_special_type;
        }

        public String getReduce_price() {
            return reduce_price;
        }

        public void setReduce_price(String reduce_price) {
            this.reduce_price = reduce_price;
        }

        public String getReal_price() {
            return real_price;
        }

        public void setReal_price(String real_price) {
            this.real_price = real_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getList_img() {
            return list_img;
        }

        public void setList_img(String list_img) {
            this.list_img = list_img;
        }

        public int getIs_shangxing() {
            return is_shangxing;
        }

        public void setIs_shangxing(int is_shangxing) {
            this.is_shangxing = is_shangxing;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getEarn_money() {
            return earn_money;
        }

        public void setEarn_money(String earn_money) {
            this.earn_money = earn_money;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }
    }
}
