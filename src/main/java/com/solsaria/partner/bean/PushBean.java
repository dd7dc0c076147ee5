/*
 * Holds a type code, a url and an order id, all read-only through getters; order_id reads 0 when
 * never set.
 */
package com.solsaria.partner.bean;

/**
 * Custom payload of a push message.
 */
public class PushBean {

    private int type;
    private String url;
    private int order_id;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getOrder_id() {
        return order_id;
    }
}
