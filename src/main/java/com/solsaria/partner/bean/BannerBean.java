/*
 * A read-only holder filled from JSON, with no setters or logic; besides the banner's picture,
 * title and link, it carries a share summary and a share image.
 */
package com.solsaria.partner.bean;

/**
 * Home banner item (HomeBean banner_lists).
 */
public class BannerBean {

    private String img;
    private String title;
    private String url;
    private String share_abstract;
    private String share_img;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getShare_abstract() {
        return share_abstract;
    }

    public String getShare_img() {
        return share_img;
    }
}
