/*
 * Holds a response with two daily counters, a base_url string, a list of Circle entries and a list
 * of DayInfo points: RecentHotSpotsBean extends BaseResponse and wraps one Data that owns those
 * values. Circle and DayInfo are inner classes of Data, so the nesting runs bean, then Data, then
 * the lists, and each level is a plain field holder. Nothing here joins base_url to img, sums the
 * DayInfo values or orders either list.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class RecentHotSpotsBean extends BaseResponse {
    /**
     * Null until setData is called; callers reach the lists through getData() first, so both
     * levels need null checks.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        private int dayvisitor;
        private int daynum;
        /**
         * base_url is stored separately from each Circle.img; this class does not combine them, so
         * any joining happens in the caller.
         */
        private String base_url;
        /**
         * circle and day_info stay null until set, and the setters keep the very list objects
         * passed in, with no copy.
         */
        private List<Circle> circle;
        private List<DayInfo> day_info;//访问数据总和

        public String getBase_url() {
            return base_url;
        }

        public void setBase_url(String base_url) {
            this.base_url = base_url;
        }

        public int getDayvisitor() {
            return dayvisitor;
        }

        public void setDayvisitor(int dayvisitor) {
            this.dayvisitor = dayvisitor;
        }

        public int getDaynum() {
            return daynum;
        }

        public void setDaynum(int daynum) {
            this.daynum = daynum;
        }

        public List<Circle> getCircle() {
            return circle;
        }

        public void setCircle(List<Circle> circle) {
            this.circle = circle;
        }

        public List<DayInfo> getDay_info() {
            return day_info;
        }

        public void setDay_info(List<DayInfo> day_info) {
            this.day_info = day_info;
        }

        /**
         * Inner class of an inner class: a Circle needs an enclosing Data, which itself needs an
         * enclosing RecentHotSpotsBean, so plain code creates one as data.new Circle().
         */
        public class Circle {
            private int circle_id ;//圈子ID
            private String vehicle_title ;//车系名称
            /**
             * guide_price and pt_price are kept as text, so parse them before any arithmetic.
             */
            private String guide_price ;//区间指导价
            private String pt_price ;//区间全款价
            private String img ;//图片路径
            private int uv_id;//车系ID
            private int ct_id;//经纪人ID
            private int profit;//佣金
            /**
             * order_type is a string holding coded values, so test it with equals("1") rather than
             * comparing it to the int 1.
             */
            private String order_type;//类型（1预约看车，0普通预约)
            /**
             * An int that reads 0 when unset, which is neither of its listed values.
             */
            private int is_newcar;//是否新车（1：新车 2：即将上市）
            private int today_see;//今日浏览数
            private int week_see;//本周浏览数

            public int getCircle_id() {
                return circle_id;
            }

            public void setCircle_id(int circle_id) {
                this.circle_id = circle_id;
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

            public int getProfit() {
                return profit;
            }

            public void setProfit(int profit) {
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

            public int getToday_see() {
                return today_see;
            }

            public void setToday_see(int today_see) {
                this.today_see = today_see;
            }

            public int getWeek_see() {
                return week_see;
            }

            public void setWeek_see(int week_see) {
                this.week_see = week_see;
            }
        }

        /**
         * Pairs a day string with an int total; the day text is kept as given and not parsed as a
         * date.
         */
        public class DayInfo {
            private String day ;//日期
            private int value ;//范围内的各个日期的数据总和

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
