package com.solsaria.partner.bean;

/**
 * Floating ad of the home page (HomeBean ad_lists).
 */
public class AdvertisementBean {

    private int belong_position;
    private String image;
    private String url;

    public int getBelong_position() {
        return belong_position;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
