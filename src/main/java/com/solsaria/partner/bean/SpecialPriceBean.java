/*
 * Describes one timed activity and the Special items listed under it. The outer bean holds the
 * activity's name, type, and begin and end times. Each Special stores its item values with one
 * getter and setter per field. Like SeckillBean, it neither extends BaseResponse nor implements
 * Serializable, and it performs no validation or computation.
 */
package com.solsaria.partner.bean;

import java.util.List;

public class SpecialPriceBean {

    /**
     * Both times are raw longs that default to 0; nothing here checks that the end comes after the
     * begin or fixes their unit.
     */
    private long active_begin_time;
    private long active_end_time;
    private String active_name;
    private int active_type;
    /**
     * Null until setLists runs, and getLists hands back the stored list itself rather than a copy,
     * so edits made through it change this bean.
     */
    private List<Special> lists;

    public String getActive_name() {
        return active_name;
    }

    public void setActive_name(String active_name) {
        this.active_name = active_name;
    }

    public long getActive_begin_time() {
        return active_begin_time;
    }

    public void setActive_begin_time(long active_begin_time) {
        this.active_begin_time = active_begin_time;
    }

    public long getActive_end_time() {
        return active_end_time;
    }

    public void setActive_end_time(long active_end_time) {
        this.active_end_time = active_end_time;
    }

    public int getActive_type() {
        return active_type;
    }

    public void setActive_type(int active_type) {
        this.active_type = active_type;
    }

    public List<Special> getLists() {
        return lists;
    }

    public void setLists(List<Special> lists) {
        this.lists = lists;
    }

    /**
     * Non-static inner class that needs an enclosing SpecialPriceBean, created as bean.new
     * Special() in plain Java. Its fields match SeckillBean.Seckill one for one, but no shared
     * type links them, so code handling both must treat them separately.
     */
    public class Special {

        /**
         * Price-like values are strings, while jp_price and earn_money are ints, so mixing the two
         * kinds requires parsing the strings.
         */
        private String image;
        private String real_price;
        private String market_price;
        private String cash_deposit;
        /**
         * Kept as a string, unlike the int ids below.
         */
        private String city_id;
        private int jp_price;
        private int id;
        private int vehicle_id;
        /**
         * Any int is accepted; the class defines no allowed values for it.
         */
        private int market_or_special_type;
        private String vehicle_name;
        private int cx_id;
        private String cx_title;
        /**
         * Only stored; the outer bean does not sort lists by this value.
         */
        private int sort;
        private int brand_id;
        private String bzj;
        private String on_sell_price;
        private int type;
        private int earn_money;
        private String reduce_price;
        /**
         * Defaults to 0 when unset and is never compared with the activity times here.
         */
        private long up_sale_time;
        private String yuegong;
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

        public int getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(int vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCx_title() {
            return cx_title;
        }

        public void setCx_title(String cx_title) {
            this.cx_title = cx_title;
        }

        public String getCash_deposit() {
            return cash_deposit;
        }

        public void setCash_deposit(String cash_deposit) {
            this.cash_deposit = cash_deposit;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getYuegong() {
            return yuegong;
        }

        public void setYuegong(String yuegong) {
            this.yuegong = yuegong;
        }

        public String getReal_price() {
            return real_price;
        }

        public void setReal_price(String real_price) {
            this.real_price = real_price;
        }

        public int getJp_price() {
            return jp_price;
        }

        public void setJp_price(int jp_price) {
            this.jp_price = jp_price;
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

        public long getUp_sale_time() {
            return up_sale_time;
        }

        public void setUp_sale_time(long up_sale_time) {
            this.up_sale_time = up_sale_time;
        }

        public int getMarket_or_special_type() {
            return market_or_special_type;
        }

        public void setMarket_or_special_type(int market_or_special_type) {
            this.market_or_special_type = market_or_special_type;
        }

        public String getOn_sell_price() {
            return on_sell_price;
        }

        public void setOn_sell_price(String on_sell_price) {
            this.on_sell_price = on_sell_price;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getReduce_price() {
            return reduce_price;
        }

        public void setReduce_price(String reduce_price) {
            this.reduce_price = reduce_price;
        }

        public int getEarn_money() {
            return earn_money;
        }

        public void setEarn_money(int earn_money) {
            this.earn_money = earn_money;
        }

        public String getBzj() {
            return bzj;
        }

        public void setBzj(String bzj) {
            this.bzj = bzj;
        }
    }
}
