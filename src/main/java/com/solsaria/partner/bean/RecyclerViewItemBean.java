/*
 * Pairs a resource id with a description, both set in the constructor and only read afterwards.
 */
package com.solsaria.partner.bean;

public class RecyclerViewItemBean {

    private int resId;
    private String desc;

    public RecyclerViewItemBean(int resId, String desc) {
        this.resId = resId;
        this.desc = desc;
    }

    public int getResId() {
        return resId;
    }

    public String getDesc() {
        return desc;
    }
}
