package com.solsaria.partner.bean;

/**
 * An id and its label, as picker options.
 */
public class StringBean {

    private int number;
    private String string;

    public StringBean(int number, String string) {
        this.number = number;
        this.string = string;
    }

    public int getNumber() {
        return number;
    }

    public String getString() {
        return string;
    }
}
