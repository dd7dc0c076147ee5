/*
 * Earning row made of a log id, a type code and strings for date, money, type, title and username.
 */
package com.solsaria.partner.bean;

/**
 * One earning of a month (RevenueParentBean logs).
 */
public class RevenueChildBean {

    private int log_id;
    /**
     * type is an int while earning_type is a String; they are separate fields and neither is
     * derived from the other.
     */
    private int type;
    private String earning_date;
    /**
     * earning_money is text, so sums need parsing first.
     */
    private String earning_money;
    private String earning_type;
    private String earning_title;
    private String earning_username;

    public int getLog_id() {
        return log_id;
    }

    public int getType() {
        return type;
    }

    public String getEarning_date() {
        return earning_date;
    }

    public String getEarning_money() {
        return earning_money;
    }

    public String getEarning_type() {
        return earning_type;
    }

    public String getEarning_title() {
        return earning_title;
    }

    public String getEarning_username() {
        return earning_username;
    }
}
