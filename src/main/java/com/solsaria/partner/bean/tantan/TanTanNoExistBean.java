/*
 * Mutable pair of a model id and model title, with setters as well as getters, unlike the response
 * beans beside it.
 */
package com.solsaria.partner.bean.tantan;

public class TanTanNoExistBean {

    private int cx_id;
    private String cx_title;

    public int getCx_id() {
        return cx_id;
    }

    public void setCx_id(int cx_id) {
        this.cx_id = cx_id;
    }

    public String getCx_title() {
        return cx_title;
    }

    public void setCx_title(String cx_title) {
        this.cx_title = cx_title;
    }
}
