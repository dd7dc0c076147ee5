/*
 * Response for a screen assembled from several sections in one Data payload. It holds banners,
 * ads, special-price and limited-time-sale blocks, an unread message count, the user id and filter
 * conditions. The conditions nest two levels deeper, as price and brand option lists under
 * Condition. Section types other than Condition come from the same package.
 */
package com.solsaria.partner.bean;

import com.solsaria.partner.base.BaseResponse;

import java.util.List;

public class HomeBean extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {

        private List<BannerBean> banner_lists;
        private int user_id;
        /**
         * An int count, which reads zero when never set because int fields default to 0.
         */
        private int no_read_message_num;
        /**
         * Despite the _lists suffix, this and limit_time_sale_lists each hold a single bean, not a
         * list.
         */
        private SpecialPriceBean special_price_lists;
        private SeckillBean limit_time_sale_lists;
        private Condition condition_lists;
        private List<AdvertisementBean> ad_lists;

        public List<BannerBean> getBanner_lists() {
            return banner_lists;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getNo_read_message_num() {
            return no_read_message_num;
        }

        public SpecialPriceBean getSpecial_price_lists() {
            return special_price_lists;
        }

        public SeckillBean getLimit_time_sale_lists() {
            return limit_time_sale_lists;
        }

        public Condition getCondition_lists() {
            return condition_lists;
        }

        public List<AdvertisementBean> getAd_lists() {
            return ad_lists;
        }

        /**
         * Inner class of Data, which is itself inner to HomeBean, so every Condition, Price and
         * Brand keeps a chain of references back to its enclosing HomeBean.
         */
        public class Condition {

            private List<Price> price;
            private List<Brand> brand;

            public List<Price> getPrice() {
                return price;
            }

            public List<Brand> getBrand() {
                return brand;
            }

            public class Price {

                /**
                 * The same shaixuan_id and name pair as a PriceBean row, plus a type int.
                 */
                private int shaixuan_id;
                private int type;
                private String name;

                public int getShaixuan_id() {
                    return shaixuan_id;
                }

                public int getType() {
                    return type;
                }

                public String getName() {
                    return name;
                }
            }

            public class Brand {

                private int brand_id;
                private String brand_name;
                private String brand_car_logo;

                public int getBrand_id() {
                    return brand_id;
                }

                public String getBrand_name() {
                    return brand_name;
                }

                public String getBrand_car_logo() {
                    return brand_car_logo;
                }
            }
        }
    }
}
