/*
 * Response body for one vehicle's detail: a single Data holds ids, display texts, price-like
 * values kept as Strings, shop contact and location fields, an int collection_status, four colour
 * lists and a list of image strings. Getters return the stored objects themselves and setters keep
 * what they are given, so lists are shared with callers rather than copied.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CarDetailBean extends BaseResponse{

    /**
     * Starts null, and getData returns null until setData is called.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each Data holds a reference to its CarDetailBean, and Java
     * serialization of a Data writes that outer object as well.
     */
    public class Data implements Serializable{
        /**
         * Numeric ids read 0 when never set, so these fields alone cannot tell a 0 from a missing
         * id.
         */
        private int id;
        private int vehicle_id;
        private int cx_id;
        private String vehicle_name;
        private String vehicle_title;
        /**
         * Prices and amounts are Strings, kept exactly as set; formatting, blanks and parsing to
         * numbers are up to the caller.
         */
        private String guide_price;
        private String pt_price;
        private String sales;
        private String yuegong;
        private String bzj;
        private String serve_show;
        /**
         * A single image string, separate from the vehicle_img list below.
         */
        private String list_img;
        private String deposit_money;
        /**
         * user_vehicle_id is a separate int from id and vehicle_id; setting one leaves the others
         * unchanged.
         */
        private int user_vehicle_id;
        /**
         * A plain int; this class gives its values no meaning and accepts any number.
         */
        private int market_or_special_type;
        /**
         * shop_id is a String while every other id here is an int, so comparing it with int ids
         * needs a conversion.
         */
        private String shop_id;
        private String shop_name;
        private String shop_address;
        private String area_name;
        private String city_name;
        private String shop_mobile;
        private String earn_money;
        /**
         * lat and lng default to 0.0, so an unset location reads as the point 0,0 rather than as
         * absent.
         */
        private double lat;
        private double lng;
        /**
         * An int with no range check; callers decide what each value means.
         */
        private int collection_status;
        /**
         * Colour lists start null, not empty, so check for null before iterating or taking their
         * size.
         */
        private List<String> a_type_color;
        private List<String> a_fa_color;
        private List<String> a_ns_color;
        private List<String> a_wg_color;
        private List<String> vehicle_img;

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * Data.
         */
        public List<String> getVehicle_img() {
            return vehicle_img;
        }

        /**
         * Keeps the caller's list reference without copying, so later edits to that list show up
         * here.
         */
        public void setVehicle_img(List<String> vehicle_img) {
            this.vehicle_img = vehicle_img;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(int vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        public int getCx_id() {
            return cx_id;
        }

        public void setCx_id(int cx_id) {
            this.cx_id = cx_id;
        }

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

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }


        public String getYuegong() {
            return yuegong;
        }

        public void setYuegong(String yuegong) {
            this.yuegong = yuegong;
        }

        public String getBzj() {
            return bzj;
        }

        public void setBzj(String bzj) {
            this.bzj = bzj;
        }

        public String getServe_show() {
            return serve_show;
        }

        public void setServe_show(String serve_show) {
            this.serve_show = serve_show;
        }

        public String getList_img() {
            return list_img;
        }

        public void setList_img(String list_img) {
            this.list_img = list_img;
        }

        public String getDeposit_money() {
            return deposit_money;
        }

        public void setDeposit_money(String deposit_money) {
            this.deposit_money = deposit_money;
        }

        public int getUser_vehicle_id() {
            return user_vehicle_id;
        }

        public void setUser_vehicle_id(int user_vehicle_id) {
            this.user_vehicle_id = user_vehicle_id;
        }

        public int getMarket_or_special_type() {
            return market_or_special_type;
        }

        public void setMarket_or_special_type(int market_or_special_type) {
            this.market_or_special_type = market_or_special_type;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_address() {
            return shop_address;
        }

        public void setShop_address(String shop_address) {
            this.shop_address = shop_address;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getShop_mobile() {
            return shop_mobile;
        }

        public void setShop_mobile(String shop_mobile) {
            this.shop_mobile = shop_mobile;
        }

        public String getEarn_money() {
            return earn_money;
        }

        public void setEarn_money(String earn_money) {
            this.earn_money = earn_money;
        }

        public double getLat() {
            return lat;
        }

        /**
         * Stores any double as given, with no range or NaN check.
         */
        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public int getCollection_status() {
            return collection_status;
        }

        public void setCollection_status(int collection_status) {
            this.collection_status = collection_status;
        }

        /**
         * Like the other colour getters, returns the stored list or null, never an empty default.
         */
        public List<String> getA_wg_color() {
            return a_wg_color;
        }

        public void setA_wg_color(List<String> a_wg_color) {
            this.a_wg_color = a_wg_color;
        }

        public List<String> getA_ns_color() {
            return a_ns_color;
        }

        public void setA_ns_color(List<String> a_ns_color) {
            this.a_ns_color = a_ns_color;
        }

        public List<String> getA_fa_color() {
            return a_fa_color;
        }

        public void setA_fa_color(List<String> a_fa_color) {
            this.a_fa_color = a_fa_color;
        }

        public List<String> getA_type_color() {
            return a_type_color;
        }

        public void setA_type_color(List<String> a_type_color) {
            this.a_type_color = a_type_color;
        }

        /**
         * vehicle_name is separate from vehicle_title; each is set on its own and neither is
         * derived from the other.
         */
        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
        }
    }
}
