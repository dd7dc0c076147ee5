/*
 * Carries one response whose Data part holds a list of circle entries, each joining post text and
 * images with vehicle ids, price strings and author details. Callers go through getData(), then
 * the public circle list, then each entry's getters and setters, which read or write one field
 * apiece. Both nested types are inner classes, so an entry is tied to its Data and that Data is
 * tied to its bean.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CircleMaterialBean extends BaseResponse {

    /**
     * Null until setData runs or the field is filled by reflection; getData() then returns null,
     * and callers must check for that before reading circle.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so every Data needs an enclosing CircleMaterialBean and is created
     * by hand as bean.new Data().
     */
    public class Data implements Serializable{
        /**
         * Public and read directly as data.circle, with no accessor; it stays null until assigned.
         * Java tells this field apart from the nested type of the same name by context, so circle
         * in a type position means the class below.
         */
        public List<circle> circle;

        /**
         * Inner class of the inner Data, so an entry needs a Data instance, as in data.new
         * circle(), and through that Data it also reaches the enclosing bean.
         */
        public class circle implements Serializable {
            /**
             * Int fields such as this default to 0 when never set, so 0 also stands for a missing
             * value.
             */
            private int uv_id;//车id
            private String content;
            private String image;
            private String ctime;
            private int circle_id;
            private int vehicle_id;
            private int cx_id;
            private String vehicle_title;
            private String vehicle_name;
            /**
             * Text although the other ids are ints; "12".equals(12) is false, so matching it
             * against them needs conversion.
             */
            private String city_id;
            private int market_or_special_type;
            private String yuegong;
            /**
             * Price fields here are strings, so arithmetic needs a parse, and Float.parseFloat
             * throws NumberFormatException on empty or non-numeric text.
             */
            private String guide_price;
            private String jp_price;
            private String pt_price;
            private String bzj;
            private int type;
            private int user_id;
            private String head_img_url;
            private String nick_name;
            private int level;
            private int collection_status;
            /**
             * Public and also behind a getter and setter, so it can be replaced by either path. It
             * is null until set, and the getter returns this same list, not a copy.
             */
            public ArrayList<String> circle_imgs;
            private int share_count;
            private String vedio_url;

            public String getVehicle_title() {
                return vehicle_title;
            }

            public void setVehicle_title(String vehicle_title) {
                this.vehicle_title = vehicle_title;
            }

            public int getUv_id() {
                return uv_id;
            }

            public void setUv_id(int uv_id) {
                this.uv_id = uv_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public int getShare_count() {
                return share_count;
            }

            public void setShare_count(int share_count) {
                this.share_count = share_count;
            }

            public String getVedio_url() {
                return vedio_url;
            }

            public void setVedio_url(String vedio_url) {
                this.vedio_url = vedio_url;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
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

            public int getCollection_status() {
                return collection_status;
            }

            public void setCollection_status(int collection_status) {
                this.collection_status = collection_status;
            }

            public int getCircle_id() {
                return circle_id;
            }

            public void setCircle_id(int circle_id) {
                this.circle_id = circle_id;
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

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public int getMarket_or_special_type() {
                return market_or_special_type;
            }

            public void setMarket_or_special_type(int market_or_special_type) {
                this.market_or_special_type = market_or_special_type;
            }

            public String getYuegong() {
                return yuegong;
            }

            public void setYuegong(String yuegong) {
                this.yuegong = yuegong;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public ArrayList<String> getCircle_imgs() {
                return circle_imgs;
            }

            /**
             * Takes ArrayList, not List, so an immutable list such as one from List.of must first
             * be copied with new ArrayList<>(...).
             */
            public void setCircle_imgs(ArrayList<String> circle_imgs) {
                this.circle_imgs = circle_imgs;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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

            public String getJp_price() {
                return jp_price;
            }

            public void setJp_price(String jp_price) {
                this.jp_price = jp_price;
            }

            public String getBzj() {
                return bzj;
            }

            public void setBzj(String bzj) {
                this.bzj = bzj;
            }

            public String getVehicle_name() {
                return vehicle_name;
            }

            public void setVehicle_name(String vehicle_name) {
                this.vehicle_name = vehicle_name;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }

    }
}
