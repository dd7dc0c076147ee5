/*
 * Holds one promoted vehicle entry as a flat, Serializable set of fields: ids, names, an image
 * path, several prices, ordering and timing values, and earn_money. Every method is a plain getter
 * or setter, and nothing converts between the string prices and the int ones or checks any value.
 */
package com.solsaria.partner.bean;

import java.io.Serializable;

/**
 * A top-level class whose fields are all primitives or strings, so default Java serialization can
 * write an instance without any enclosing object.
 */
public class PromotionBean implements Serializable {
    private int id;//促销id
    private int cx_id;//促销车型ID
    private int vehicle_id;
    private int brand_id;
    private String vehicle_name;
    private String image;//车辆默认显示图路径
    private String cx_title;//车型名称
    /**
     * cash_deposit, market_price, real_price, on_sell_price, reduce_price and yuegong are strings,
     * so compare or sum them only after parsing; plain string order puts "100" before "99".
     */
    private String cash_deposit;//车辆保证金
    private String market_price;//卖家价格
    private String real_price;//车系指导价
    /**
     * jp_price and earn_money are ints, so unlike the string prices they hold whole numbers only.
     */
    private int jp_price;//阶梯价格
    /**
     * An unset type reads 0, which matches neither listed value.
     */
    private int type;//1为阶梯2普通
    /**
     * A plain int; this class does not sort anything itself and only carries the value.
     */
    private int sort;//排序
    /**
     * A long, so it can hold values beyond the int range used by the other numeric fields.
     */
    private long up_sale_time;//开始时间
    private int market_or_special_type;
    private String on_sell_price;
    /**
     * city_id is text although the other ids are ints, so compare it with equals, not ==.
     */
    private String city_id;
    private String reduce_price;//减价阶梯
    private String yuegong;//月供
    private int earn_money;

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
}
