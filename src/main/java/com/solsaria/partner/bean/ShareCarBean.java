/*
 * Mutable holder filled field by field through setters and then read back, holding links, texts,
 * prices and an Android Bitmap.
 */
package com.solsaria.partner.bean;

import android.graphics.Bitmap;

/**
 * What a car share shows: link, texts, image and QR bitmap.
 */
public class ShareCarBean {

    /**
     * url starts null and stays so until setUrl is called; every getter returns null for a field
     * that was not set.
     */
    private String url;
    private String title;
    private String desc;
    private String imagePath;
    private String vehicleName;
    /**
     * cx_title is a separate string from title and vehicleName, and nothing here derives one from
     * another.
     */
    private String cx_title;
    /**
     * monthPayMoney, depositMoney and money are Strings, so they are shown or parsed exactly as
     * given.
     */
    private String monthPayMoney;
    private String depositMoney;
    private String money;
    /**
     * Keeps a Bitmap reference only; this class never recycles it, so that is left to whoever
     * created it.
     */
    private Bitmap codeBitmap;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getCx_title() {
        return cx_title;
    }

    public void setCx_title(String cx_title) {
        this.cx_title = cx_title;
    }

    public String getMonthPayMoney() {
        return monthPayMoney;
    }

    public void setMonthPayMoney(String monthPayMoney) {
        this.monthPayMoney = monthPayMoney;
    }

    public String getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(String depositMoney) {
        this.depositMoney = depositMoney;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public Bitmap getCodeBitmap() {
        return codeBitmap;
    }

    public void setCodeBitmap(Bitmap codeBitmap) {
        this.codeBitmap = codeBitmap;
    }
}
