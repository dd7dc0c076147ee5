/*
 * Pairs a resource id with a display name, both fixed in the constructor and read through getters.
 */
package com.solsaria.partner.bean;

public class MyItemBean {

    private int resId;
    private String name;

    public MyItemBean(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }
}
